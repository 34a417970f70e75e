/*
 * Resolves the BridgeModule of whichever page PagerManager reports as current at call time. It
 * looks the module up by the same name that BridgeModule.getModuleName returns.
 */
package app.pager.base;

import app.core.ModuleRegistry;
import app.core.PagerManager;
import app.view.layout.BasePage;

public final class BridgeModuleProvider {
    public static final BridgeModuleProvider INSTANCE;

    public final BridgeModule getBridgeModule() {
        BasePage page = (BasePage) ModuleRegistry.companion.getRegistry(PagerManager.Companion.getCurrentPagerId());
        return (BridgeModule) page.getModule("TMESKRBridgeModule");
    }

    static {
        BridgeModuleProvider provider = new BridgeModuleProvider();
        INSTANCE = provider;
    }
}
