/*
 * Closes pages, reads a page's instance id and shows toasts by sending JSON to the host through
 * the key-code module. Closing may also go through the current pager's router module.
 */
package app.bridge5;

import app.bridge4.HostPager;
import app.bridge4.Marker;
import app.bridge4.PageInfo;
import app.jalderel.bridge5.KeyCodeBridgeModuleAccessor;
import app.manager.PagerContext;
import app.manager.PagerManager;
import app.model.json.JsonObject;
import app.module.GroupNode;
import app.view.base.BaseBridge;

public final class PagerBridge extends BaseBridge {

    public static final PagerBridge INSTANCE = new PagerBridge();

    public final void closePage(Marker pager) {
        // The router step and the host close step are independent. With pageInfo null only the
        // host close runs; with needRouter and needClose both set, both run.
        if (((HostPager) pager).pageInfo != null && ((HostPager) pager).pageInfo.needRouter) {
            // The router module is looked up on the current pager, not on the pager argument.
            Object module = ((HostPager) PagerManager.INSTANCE.getPager(PagerContext.INSTANCE.currentPagerId())).getModule("KRRouterModule");
            ((GroupNode) module).closePage();
        }
        if (((HostPager) pager).pageInfo == null || ((HostPager) pager).pageInfo.needClose) {
            JsonObject jsonObject = new JsonObject();
            jsonObject.put("pageInstanceId", (Object) getPageInstanceId(pager));
            jsonObject.put("pageName", (Object) ((HostPager) pager).pageName);
            PageInfo pageInfo = ((HostPager) pager).pageInfo;
            // With no pageInfo or no data, the callback name is sent as an empty string.
            jsonObject.put("closePageCallback", pageInfo != null && pageInfo.getData() != null ? (Object) ((HostPager) pager).pageInfo.getData().getString("closePageCallback") : "");
            KeyCodeBridgeModuleAccessor.INSTANCE.getKeyCodeModule().invokeAsync("closePage", jsonObject, null);
        }
    }

    public final String getPageInstanceId(Marker pager) {
        PageInfo pageInfo = ((HostPager) pager).pageInfo;
        if (pageInfo == null || pageInfo.getData() == null) {
            // Callers get "" rather than null when the page carries no info or no data.
            return "";
        }
        return ((HostPager) pager).pageInfo.getData().getString("pageInstanceId");
    }

    public final void showToast(String content, int duration) {
        JsonObject jsonObject = new JsonObject();
        jsonObject.values.put("toastContent", content);
        jsonObject.values.put("toastDuration", Integer.valueOf(duration));
        KeyCodeBridgeModuleAccessor.INSTANCE.getKeyCodeModule().invokeAsync("toast", jsonObject, null);
    }
}
