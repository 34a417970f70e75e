/*
 * Fetches the module registered as "TMESKRBridgeModule" and casts it to BasePager2 for key-code
 * filter registration.
 */
package app.jalderel.bridge2;

import c.b.a.a.j.t;

public final class BridgeModuleHolder extends c.b.a.a.a.h {
    public static final BridgeModuleHolder INSTANCE = new BridgeModuleHolder();

    public final BasePager2 getBridgeModule() {
        return (BasePager2) ((t) c.b.a.a.g.b.d_3.c(c.b.a.a.g.a.c_3.a())).b("TMESKRBridgeModule");
    }
}
