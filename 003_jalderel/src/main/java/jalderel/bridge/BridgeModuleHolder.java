/*
 * Singleton that returns the object obtained under the name "TMESKRBridgeModule", cast to
 * KrBridgeModule, whose a() reports that same name.
 */
package jalderel.bridge;

import j.b.a.a.j.t;

public final class BridgeModuleHolder extends j.b.a.a.a.j_2 {
    public static final BridgeModuleHolder instance = new BridgeModuleHolder();

    public final KrBridgeModule getBridgeModule() {
        j.b.a.a.g.a.c adapterManager = j.b.a.a.g.a.c.a();
        return (KrBridgeModule) ((t) j.b.a.a.g.b.d.c(adapterManager)).b("TMESKRBridgeModule");
    }
}
