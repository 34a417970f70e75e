/*
 * Zero-argument Kotlin function whose invoke returns a freshly built GlobalNotifyHandler2 each
 * time; INSTANCE offers a shared factory object so callers need not allocate one.
 */
package app.jalderel.bridge2;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class GlobalNotifyHandlerFactory extends Lambda implements Function0 {
    public static final GlobalNotifyHandlerFactory INSTANCE = new GlobalNotifyHandlerFactory();

    @Override
    public Object invoke() {
        return new GlobalNotifyHandler2();
    }

    public GlobalNotifyHandlerFactory() {
        super(0);
    }
}
