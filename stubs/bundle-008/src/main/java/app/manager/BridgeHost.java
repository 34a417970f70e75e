// Stands in for the DSL's page manager under the readable name this bundle's parts give it: the live page of an instance id.
package app.manager;

import com.tencent.kuikly.core.manager.BridgeManager;

public final class BridgeHost {
    public static final BridgeHost instance = new BridgeHost();
    public static final BridgeHost companion = instance;

    /** pager: an instance id, or NativeBridge2 for the page now running. */
    public Object resolve(Object pager) {
        return BridgeManager.INSTANCE.pager(pager instanceof NativeBridge2 ? ((NativeBridge2) pager).getCurrentPagerId() : (String) pager);
    }

    public Object getBridge(Object pager) {
        return resolve(pager);
    }

    public Object getModuleManager(Object pager) {
        return resolve(pager);
    }
}
