/*
 * Closes a page on request. If the page config enables routerCloseEnabled, the router module is
 * cleared first. Then a "closePage" command is sent to native with the page instance id, page name
 * and close callback, unless a config is present and disables closePageEnabled. A page with no
 * config therefore skips the router clear but is still closed.
 */
package app.bridge3;

import app.host.BridgeHost;
import app.host.Platform;
import app.json2.JsonObject;
import app.modules.RouterModule;
import app.notify.BridgeModuleProvider;
import app.page.NodeManager;
import app.page.PageConfig;
import app.page.PageNodeManager;
import app.util3.BaseNode2;

import d.p.c.g;

/**
 * 关闭页面
 */
public final class PageCloser extends BaseNode2 {
    public static final PageCloser instance = new PageCloser();

    /**
     * 主动关闭页面
     */
    public final void closePage(NodeManager pager) {

        g.c(pager, "pager");
        PageNodeManager nodeManager = (PageNodeManager) pager;


        PageConfig config = nodeManager.pageConfig;

        // The router is cleared only when a config exists and enables it.
        if (config != null && config.routerCloseEnabled) {

            RouterModule routerModule = (RouterModule) ((PageNodeManager) BridgeHost.Companion.getPager(Platform.Companion.getPagerId())).getModule("KRRouterModule");

            routerModule.clear();
        }


        // A missing config counts as permission to close.
        if (config == null || config.closePageEnabled) {

            JsonObject data = new JsonObject();
            data.put("pageInstanceId", getPageInstanceId(pager));
            data.put("pageName", nodeManager.pageName);
            PageConfig pageConfig = nodeManager.pageConfig;
            // With no config or no params, the callback is sent as "".
            data.put("closePageCallback", (pageConfig == null || pageConfig.getParams() == null) ? "" : nodeManager.pageConfig.getParams().getString("closePageCallback"));

            // 发送关闭页面的命令
            BridgeModuleProvider.instance.getBridgeModule().send("closePage", data, null);
        }
    }

    /**
     * 获取当前页面的 pageInstanceId
     */
    public final String getPageInstanceId(NodeManager pager) {
        g.c(pager, "pager");
        PageNodeManager page = (PageNodeManager) pager;

        PageConfig pageConfig = page.pageConfig;
        // Without a config or params the id is "", so the closePage command still carries the
        // field.
        if (pageConfig == null) {
            return "";
        }
        if (pageConfig.getParams() == null) {
            return "";
        }


        return page.pageConfig.getParams().getString("pageInstanceId");
    }
}
