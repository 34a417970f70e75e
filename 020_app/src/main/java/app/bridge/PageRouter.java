/*
 * Closes a page through the bridge. It first clears the router module of the current page when the
 * pager's config asks for that, then sends an async "closePage" call carrying the pager's instance
 * id, name and close callback name. getPageInstanceId gives the id from the config params, or ""
 * when the config or its params are null. Both methods cast the given IPager to BasePage.
 */
package app.bridge;

import app.json.array.JsonObject;
import app.manager.BridgeManager;
import app.manager.PagerManager;
import app.module.RouterModule;
import app.pager.base.BridgeModuleProvider;
import app.util.BaseBridge;
import app.view.layout.BasePage;
import app.view.layout.IPager;
import app.view.layout.PageConfig;

public final class PageRouter extends BaseBridge {

    public static final PageRouter INSTANCE = new PageRouter();

    public PageRouter() {
    }

    public final void intercepted(IPager pager) {
        BasePage basePage = (BasePage) pager;

        // A null config skips clearing the router, but because of the null check below it still
        // lets the close request be sent.
        if (basePage.config != null && basePage.config.clearRouterOnClose) {
            // The router module is taken from the current page, not from the pager passed in.
            RouterModule routerModule =
                    (RouterModule) ((BasePage) PagerManager.INSTANCE.getPager(BridgeManager.INSTANCE.getCurrentPageId()))
                            .getModule("KRRouterModule");
            routerModule.clear();
        }

        if (basePage.config == null || basePage.config.closePageEnabled) {
            JsonObject params = new JsonObject();
            params.put("pageInstanceId", (Object) getPageInstanceId(pager));
            params.put("pageName", (Object) basePage.pageName);
            PageConfig config = basePage.config;
            // Falls back to "" when the config or its params are null, so the key is always
            // present in the close request.
            params.put("closePageCallback", config != null && config.getParams() != null
                    ? (Object) basePage.config.getParams().getString("closePageCallback")
                    : "");
            BridgeModuleProvider.INSTANCE.getBridgeModule2().callAsync("closePage", params, null);
        }
    }

    public final String getPageInstanceId(IPager pager) {
        BasePage basePage = (BasePage) pager;
        PageConfig config = basePage.config;
        if (config == null) {
            return "";
        }
        if (config.getParams() == null) {
            return "";
        }
        // The config was null-checked above; reading basePage.config again assumes it does not
        // change in between.
        return basePage.config.getParams().getString("pageInstanceId");
    }
}
