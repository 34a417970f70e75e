/*
 * Gives page code one shared accessor, reached through either static field, for router and toast
 * actions on the page whose id NativeBridge2 reports as current. openPage copies picVer from the
 * current page's config into the caller's params and then has the router module open the target
 * page. onPageClose may close the router, then sends a closePage call with the page's instance id,
 * name and closePageCallback through the bridge module. showToast sends a toast call the same way.
 */
package app.jalderel.bridge3;

import app.json2.JsonObject;
import app.jalderel.bridge2.BridgeModuleHolder;
import c.b.a.a.i.b.a.c_2;
import app.manager.BridgeHost;
import app.manager.NativeBridge2;
import app.module.RouterModule;
import app.pager.NodeManager;
import app.pager.PageConfig;
import app.pager.PageNodeManager;
import app.util3.BaseNode2;

public final class ConfigAccessor extends BaseNode2 {
    public static final ConfigAccessor instance = new ConfigAccessor();
    public static final ConfigAccessor INSTANCE = instance;

    public final RouterModule getRouterModule() {
        // The object resolved for the current pager id is cast to PageNodeManager, so any other
        // type there throws ClassCastException; the router is then looked up by the module name
        // KRRouterModule.
        PageNodeManager pageManager = (PageNodeManager) BridgeHost.instance.resolve(NativeBridge2.instance.getCurrentPagerId());
        RouterModule routerModule = (RouterModule) pageManager.getModule("KRRouterModule");
        return routerModule;
    }

    public final void openPage(String pageName, com.tencent.kuikly.core.nvi.serialization.json.JSONObject param, String callbackId) {
        PageConfig pageConfig = ((PageNodeManager) BridgeHost.instance.resolve(NativeBridge2.instance.getCurrentPagerId())).config;
        if (pageConfig != null) {
            JsonObject config = pageConfig.getJson();
            // When either the config JSON or param is null nothing is copied, but param, even a
            // null one, is still handed to the router below.
            if (!(config == null || param == null)) {
                String key = "picVer";
                // 将当前页面配置中的 picVer 传给新页面，缺省为空串
                String defaultPicVer = config.optString("picVer", "");
                // Any picVer the caller already set is overwritten; a config of {"picVer":"3"}
                // gives the new page "3".
                param.put(key, defaultPicVer);
            }
        }
        RouterModule routerModule = getRouterModule();
        routerModule.openPage(pageName, param, callbackId);
    }

    public final void onPageClose(NodeManager pager) {
        PageNodeManager pageManager = (PageNodeManager) pager;
        // Closing the router needs a config with closeRouter set, while the notice below is also
        // sent when config is missing, so a page without config is announced but its router stays
        // open.
        if (pageManager.config != null && pageManager.config.closeRouter) {
            RouterModule routerModule = getRouterModule();
            routerModule.close();
        }

        if (pageManager.config == null || pageManager.config.notifyClose) {
            String method = "closePage";
            c_2 data = new c_2();
            String pageInstanceId = this.getPageInstanceId(pager);
            data.put("pageInstanceId", pageInstanceId);
            data.put("pageName", pageManager.pageName);
            String callbackKey = "closePageCallback";
            PageConfig config = pageManager.config;
            // With no config, or a config without JSON, the callback key is sent as an empty
            // string.
            String closePageCallback = config != null && config.getJson() != null ? pageManager.config.getJson().getString(callbackKey) : "";
            data.put(callbackKey, closePageCallback);
            BridgeModuleHolder.INSTANCE.getBridgeModule2().call(method, data, null);
        }
    }

    public final String getPageInstanceId(NodeManager pager) {
        PageNodeManager pageManager = (PageNodeManager) pager;
        PageConfig config = pageManager.config;
        if (config == null) {
            return "";
        }

        if (config.getJson() == null) {
            return "";
        }

        return pageManager.config.getJson().getString("pageInstanceId");
    }

    // default-argument bridge: bit 2 of the mask means the duration was left out
    public static void showToast$default(ConfigAccessor accessor, String content, int duration, int mask) {
        // For example, mask 2 with duration 500 shows for 2000, and mask 0 keeps 500.
        accessor.showToast(content, (mask & 2) != 0 ? 2000 : duration);
    }

    public final void showToast(String content, int duration) {
        String method = "toast";
        c_2 data = new c_2();
        data.map.put("toastContent", content);
        data.map.put("toastDuration", duration);
        BridgeModuleHolder.INSTANCE.getBridgeModule2().call(method, data, null);
    }
}
