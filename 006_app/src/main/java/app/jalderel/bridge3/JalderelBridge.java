/*
 * Page-level calls to the native bridge module for closing a page and showing a toast. Page
 * identity is read from the page's config params.
 */
package app.jalderel.bridge3;

import app.bridge.BridgeHost;
import app.bridge.NativeBridge2;
import app.json2.JsonObject;
import app.jalderel.bridge2.BridgeModuleHolder;
import app.module.RouterModule;
import app.pager.NodeManager;
import app.pager.PageConfig;
import app.pager.PageNodeManager;
import app.util3.BaseObject;
import kotlin.jvm.internal.Intrinsics;

public final class JalderelBridge extends BaseObject {

    public static final JalderelBridge instance = new JalderelBridge();


    public final void closePage(NodeManager pager) {
        Intrinsics.checkNotNullParameter(pager, "pager");
        PageNodeManager pager2 = (PageNodeManager) pager;
        // clearRouter pops the router to its root before the close is reported. This happens even
        // when notifyClose then suppresses the native call.
        if (pager2.pageConfig != null && pager2.pageConfig.clearRouter) {
            PageNodeManager nodeManager = (PageNodeManager) BridgeHost.instance.resolve(NativeBridge2.companion.defaultKey());
            RouterModule routerModule = (RouterModule)nodeManager.getModule("KRRouterModule");
            routerModule.popToRoot();
        }
        // A missing pageConfig still notifies. Only an explicit notifyClose of false returns
        // early.
        if (pager2.pageConfig != null && !pager2.pageConfig.notifyClose) {
            return;
        }
        JsonObject params = new JsonObject();
        params.put("pageInstanceId", (Object) getPageInstanceId(pager));
        params.put("pageName", (Object) pager2.pageName);
        Intrinsics.checkNotNullParameter(pager, "pager");
        PageConfig pageConfig = pager2.pageConfig;
        // closePageCallback is empty text when there is no config or no params. Otherwise it is
        // whatever getString returns for that key.
        boolean emptyParam = pageConfig == null || (pageConfig.getParams() == null);
        params.put("closePageCallback", emptyParam ? "" : (Object) pager2.pageConfig.getParams().getString("closePageCallback"));
        BridgeModuleHolder.INSTANCE.getBridgeModule().invoke("closePage", params, null);
    }



    /**
     * Returns empty text when the config or its params are absent; otherwise returns the
     * pageInstanceId param.
     */
    public final String getPageInstanceId(NodeManager pager) {
        Intrinsics.checkNotNullParameter(pager, "pager");
        PageNodeManager pager2 = (PageNodeManager) pager;
        PageConfig pageConfig = pager2.pageConfig;
        if (pageConfig == null) {
            return "";
        }
        if (pageConfig.getParams() == null) {
            return "";
        }
        return pager2.pageConfig.getParams().getString("pageInstanceId");
    }

    // Uses a duration of 2000 when bit 2 of mask is set
    public static void  showToast(JalderelBridge bridge, String msg, int toastDuration, int mask) {
        // When the bit is cleared, toastDuration is used as passed. For example, mask 3 forces
        // 2000.
        bridge.showToast(msg, (mask & 2) != 0 ? 2000 : toastDuration);
    }

    public final void showToast(String msg, int toastDuration) {
        Intrinsics.checkNotNullParameter(msg, "content");
        JsonObject param = new JsonObject();
        param.map.put("toastContent", msg);
        param.map.put("toastDuration", toastDuration);
        BridgeModuleHolder.INSTANCE.getBridgeModule().invoke("toast", param, null);
    }
}
