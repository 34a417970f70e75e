/*
 * Function0 whose invoke builds a fresh GlobalNotifyHandler2; GlobalNotifyHandler2 passes INSTANCE
 * to createLazy for its shared instance.
 */
package app.jalderel.bridge2;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class GlobalNotifyFactory extends Lambda implements Function0<GlobalNotifyHandler2> {
    public static final GlobalNotifyFactory INSTANCE = new GlobalNotifyFactory();

    public GlobalNotifyFactory() {
        super(0);
    }

    public final GlobalNotifyHandler2 invoke() {
        return new GlobalNotifyHandler2();
    }
}
