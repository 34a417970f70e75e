/*
 * Singleton holder whose getter fetches the module registered under the key "TMESKRBridgeModule"
 * and casts it to BasePager2.
 */
package app.jalderel.bridge2;

import app.util3.h;
import c.b.a.a.j.t;

public final class BridgeModuleHolder extends h {
    public static final BridgeModuleHolder INSTANCE = new BridgeModuleHolder();

    public final BasePager2 getBridgeModule2() {
        return (BasePager2) ((t) c.b.a.a.g.b.d_3.c(c.b.a.a.g.a.c_3.a())).b("TMESKRBridgeModule");
    }
}
