/*
 * Singleton that encodes a string through the "KRCodecModule" module, which it looks up the same
 * way NotifyBridge looks up its notify module.
 */
package app.jalderel.bridge2;

import c.b.a.a.j.t;
import kotlin.jvm.internal.Intrinsics;

public final class KeyCodeBridgeModule extends c.b.a.a.a.h {
    public static final KeyCodeBridgeModule instance = new KeyCodeBridgeModule();

    public final String encode(String string) {
        Intrinsics.checkNotNullParameter(string, "string");
        return ((c.b.a.a.h.b) ((t) c.b.a.a.g.b.d_3.c(c.b.a.a.g.a.c_3.a())).b("KRCodecModule")).c(string);
    }
}
