/*
 * Zero-argument function that the GlobalNotifyManager lazy invokes to create its instance. Every
 * invoke returns a new manager.
 */
package app.pager.base;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class GlobalNotifyManagerFactory extends Lambda implements Function0 {
    public static final GlobalNotifyManagerFactory instance = new GlobalNotifyManagerFactory();

    public GlobalNotifyManagerFactory() {
      super(0);
    }

    @Override
    public final GlobalNotifyManager invoke() {
      return new GlobalNotifyManager();
    }
}
