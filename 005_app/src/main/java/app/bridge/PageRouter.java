/*
 * Closes pages and shows toasts by forwarding JSON requests to the native bridge, reading per-page
 * flags and parameters from the BasePage config.
 */
package app.bridge;

import app.json.array.JsonObject;
import app.manager.PagerIdProvider;
import app.manager.PagerManager;
import app.module.RouterModule;
import app.pager.base.BridgeModuleProvider;
import app.view.layout.BasePage;
import app.view.layout.PageConfig;
import app.view.layout.Pager;

public final class PageRouter {
    public static final PageRouter INSTANCE = new PageRouter();

    /**
     * The two checks are independent. A page with no config skips the router close but still sends
     * the native close, while a configured page may do either, both or neither, depending on
     * routerEnabled and closeEnabled.
     */
    public final void closePage(Pager pager) {
        BasePage page = (BasePage) pager;
        // The router module is taken from the pager that is current now, not from the pager
        // argument, so the two can differ.
        if (page.config != null && page.config.routerEnabled) {
            ((RouterModule) ((BasePage) PagerManager.INSTANCE.getPager(PagerIdProvider.INSTANCE.currentPagerId())).getModule("KRRouterModule")).closeRouter();
        }
        if (page.config == null || page.config.closeEnabled) {
            JsonObject params = new JsonObject();
            params.put("pageInstanceId", getPageInstanceId(pager));
            params.put("pageName", page.pageName);
            PageConfig config = page.config;
            // Falls back to an empty string when there is no config or no params, the same
            // fallback getPageInstanceId uses.
            params.put("closePageCallback", config != null && config.getParams() != null ? page.config.getParams().getString("closePageCallback") : "");
            BridgeModuleProvider.INSTANCE.getBridgeModule().callAsync("closePage", params, null);
        }
    }

    public final String getPageInstanceId(Pager pager) {
        return ((BasePage) pager).config == null ? "" : ((BasePage) pager).config.getParams() != null ? ((BasePage) pager).config.getParams().getString("pageInstanceId") : "";
    }

    public final void showToast(String content, int duration) {
        JsonObject params = new JsonObject();
        params.map.put("toastContent", content);
        params.map.put("toastDuration", duration);
        BridgeModuleProvider.INSTANCE.getBridgeModule().callAsync("toast", params, null);
    }
}
