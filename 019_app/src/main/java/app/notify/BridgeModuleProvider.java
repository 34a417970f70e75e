/*
 * A singleton that finds the pager for the current pager id and returns that pager's module
 * registered under the bridge module's name, cast to BridgeModule.
 */
package app.notify;

import app.nativebridge.BridgeHost;
import app.nativebridge.NativeBridge2;
import app.node.PageNodeManager;
import app.util3.BaseNode2;

public final class BridgeModuleProvider extends BaseNode2 {
    public static final BridgeModuleProvider instance = new BridgeModuleProvider();

    public final BridgeModule getBridgeModule() {
        return (BridgeModule) ((PageNodeManager) BridgeHost.instance.getPager(NativeBridge2.instance.currentPagerId())).getModule("TMESKRBridgeModule");
    }
}
