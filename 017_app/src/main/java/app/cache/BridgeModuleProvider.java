/*
 * Looks up the module registered under the name TMESKRBridgeModule, the same string that
 * TMESKRBridgeModule.a() returns, and casts it.
 */
package app.cache;

import b.b.a.a.j.t;

public final class BridgeModuleProvider extends b.b.a.a.a.h {
    public static final BridgeModuleProvider INSTANCE = new BridgeModuleProvider();

    public final TMESKRBridgeModule getBridgeModule() {
        return (TMESKRBridgeModule) ((t) b.b.a.a.g.b_2.d.c(b.b.a.a.g.a.c_3.a())).b("TMESKRBridgeModule");
    }
}
