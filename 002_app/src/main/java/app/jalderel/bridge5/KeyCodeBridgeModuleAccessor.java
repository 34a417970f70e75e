/*
 * Finds the key-code bridge module attached to whichever pager is current when getKeyCodeModule is
 * called; the cast throws if another module type is registered under that name.
 */
package app.jalderel.bridge5;

import app.bridge4.Pager;
import app.manager.current.PagerContext;
import app.manager.registry.PagerRegistry;
import app.view.base.BaseAccessor;

public final class KeyCodeBridgeModuleAccessor extends BaseAccessor {
    public static final KeyCodeBridgeModuleAccessor INSTANCE = new KeyCodeBridgeModuleAccessor();

    public KeyCodeBridgeModuleAccessor() {
    }

    public final KeyCodeBridgeModule getKeyCodeModule() {
        return (KeyCodeBridgeModule) ((Pager) PagerRegistry.getPager(PagerContext.currentPagerId())).getModule("TMESKRBridgeModule");
    }
}
