/*
 * Routes page actions for the current pager. Opening and closing pages go through the router
 * module or a native "closePage" message, and toasts go to native as a "toast" message. The
 * $default methods fill skipped arguments from a bit mask.
 */
package app.jalderel.bridge3;

import app.json2.JsonObject;
import app.jalderel.bridge2.GlobalNotifyHandler;
import app.manager.BridgeHost;
import app.manager.PagerIdHolder;
import app.module.RouterModule;
import app.pager.NodeManager;
import app.pager.PageData;
import app.pager.PageNodeManager;
import app.util3.BaseNode2;

public final class NativeBridge2 extends BaseNode2 {
    public static final NativeBridge2 instance = new NativeBridge2();

    /**
     * The two checks are independent. A page flagged for both router and native closing is closed
     * by the router and also reported to native, and a page without pageData only gets the native
     * message.
     */
    public void handlePager(NodeManager pager){
        PageNodeManager pageNodeManager = (PageNodeManager) pager;
        if(pageNodeManager.pageData != null && pageNodeManager.pageData.closeByRouter){
            getRouterModule().closePage();
        }
        if(pageNodeManager.pageData == null || pageNodeManager.pageData.closeByNative){
            JsonObject args = new JsonObject();
            args.put("pageInstanceId", getPageInstanceId(pager));
            args.put("pageName", pageNodeManager.pageName);
            PageData pageData = pageNodeManager.pageData;
            args.put("closePageCallback", (pageData != null && pageData.getParams() != null) ? pageNodeManager.pageData.getParams().optString("closePageCallback") : "");
            GlobalNotifyHandler.INSTANCE.getBridgeModule().callNative("closePage", args, null);
        }
    }

    /**
     * Returns an empty string when the page has no pageData or no params.
     */
    public String getPageInstanceId(NodeManager pager){
        return (((PageNodeManager)pager).pageData == null || ((PageNodeManager)pager).pageData.getParams() == null) ? "" : ((PageNodeManager)pager).pageData.getParams().optString("pageInstanceId");
    }

    public RouterModule getRouterModule() {
        return (RouterModule) ((PageNodeManager) BridgeHost.Companion.getPager(PagerIdHolder.Companion.getCurrentPagerId())).getModule("KRRouterModule");
    }

    /**
     * Bit 2 of mask drops params and bit 4 drops callback; mask 6 opens the page with both null.
     */
    public static void openPage$default(NativeBridge2 bridge, String pageName, JsonObject params, String callback, int mask) {
        bridge.openPage(pageName, (mask & 2) != 0 ? null : params, (mask & 4) != 0 ? null : callback);
    }

    public void openPage(String pageName, JsonObject params, String callback) {
        PageData pageNodeInfo = ((PageNodeManager) BridgeHost.Companion.getPager(PagerIdHolder.Companion.getCurrentPagerId())).pageData;
        if(pageNodeInfo != null){
            JsonObject currentParams = pageNodeInfo.getParams();
            // picVer from the current page is written into the caller's params object, defaulting
            // to an empty string; with null params nothing is carried over.
            if(currentParams != null && params != null){
                params.put("picVer", currentParams.optString("picVer",""));
            }
        }
        getRouterModule().openPage(pageName, params, callback);
    }


    public static void showToast$default(NativeBridge2 bridge, String content, int duration, int mask) {
        // Bit 2 of mask replaces duration with 2000.
        bridge.showToast(content, (mask & 2) != 0 ? 2000 : duration);
    }

    public void showToast(String content, int duration) {
        JsonObject arguments = new JsonObject();
        arguments.map.put("toastContent", content);
        arguments.map.put("toastDuration", duration);
        GlobalNotifyHandler.INSTANCE.getBridgeModule().callNative("toast", arguments, null);
    }
}
