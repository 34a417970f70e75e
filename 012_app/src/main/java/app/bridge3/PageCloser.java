/*
 * Closes and opens pages through the native bridge and the router module. closePage reads the
 * flags and params in the given pager's PageInfo to decide whether to close everything, close this
 * page, or both. openPage copies the current page's picVer value into the params of the page being
 * opened.
 */
package app.bridge3;

import app.json2.JsonObject;
import app.manager.PageContext;
import app.manager.PagerManager;
import app.module.RouterModule;
import app.notify.BridgeModuleProvider;
import app.pager.NodeManager;
import app.pager.PageInfo;
import app.pager.PageNodeManager;
import app.util3.BaseNode2;

// Interact with native code
public final class PageCloser extends BaseNode2{
    public static final PageCloser instance = new PageCloser();

    public final void closePage(NodeManager pager) {
        // needCloseAll and needClosePage are checked separately, so one call can run closeAll and
        // also send closePage.
        if (((PageNodeManager)pager).pageInfo != null && ((PageNodeManager)pager).pageInfo.needCloseAll) {
            getRouterModule().closeAll();
        }

        // A pager with no PageInfo is always closed through the bridge, with an empty instance id
        // and an empty callback.
        if (((PageNodeManager)pager).pageInfo == null || ((PageNodeManager)pager).pageInfo.needClosePage) {
            JsonObject params = new JsonObject();
            params.set("pageInstanceId", getPageInstanceId(pager));
            params.set("pageName", (((PageNodeManager)pager).pageName));
            PageInfo pageInfo = ((PageNodeManager)pager).pageInfo;
            // The callback name falls back to an empty string when PageInfo or its params are
            // missing.
            String cb = pageInfo != null && pageInfo.getParams() != null ? ((PageNodeManager)pager).pageInfo.getParams().getString("closePageCallback") : "";
            params.set("closePageCallback", cb);
            BridgeModuleProvider.INSTANCE.getBridgeModule().call("closePage", params, null);
        }
    }

    public final String getPageInstanceId(NodeManager pager) {
        String instanceId;
        if (((PageNodeManager)pager).pageInfo == null) {
            instanceId = "";
        } else if (((PageNodeManager)pager).pageInfo.getParams() == null) {
            instanceId = "";
        } else {
            instanceId = ((PageNodeManager)pager).pageInfo.getParams().getString("pageInstanceId");
        }
        return instanceId;
    }

    public final RouterModule getRouterModule() {
        // Uses the current page's router module, not one taken from the pager passed to closePage.
        return (RouterModule) ((PageNodeManager) PagerManager.INSTANCE.getPager(PageContext.Companion.getCurrentPageId())).getModule("KRRouterModule");
    }

    public final void openPage(String pageName, JsonObject params, String callbackKey) {
        PageInfo pageInfo = ((PageNodeManager) PagerManager.INSTANCE.getPager(PageContext.Companion.getCurrentPageId())).pageInfo;
        if (pageInfo != null) {
            JsonObject data = pageInfo.getParams();
            // The caller's params object is changed in place, and a missing picVer is written as
            // an empty string. Nothing is copied when either object is null.
            if (data != null && params != null) {
                params.set("picVer", data.optString("picVer", ""));
            }
        }
        getRouterModule().openPage(pageName, params, callbackKey);
    }
}
