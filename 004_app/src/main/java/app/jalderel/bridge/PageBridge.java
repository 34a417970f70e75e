/*
 * Page-level native actions: showing toasts and closing the current page. closePage reads the
 * page's PageConfig to choose between routing back, asking native to close the page, or both.
 * getPageInstanceId supplies the id sent with the close request.
 */
package app.jalderel.bridge;

import app.base.pager.BridgeModuleProvider;
import app.json.JsonObject;
import app.modules.RouterModule;
import app.pager.JalderelPage;
import app.pager.PageConfig;
import app.pager.Pager;
import app.runtime.JalderelRuntime;
import app.runtime.RuntimeConfig;
import app.util2.BaseModule;

import kotlin.jvm.internal.Intrinsics;

public final class PageBridge extends BaseModule {
    public static final PageBridge INSTANCE;

    public final void showToast(String content, int duration) {
        String what;
        Intrinsics.checkNotNullParameter(content, "content");

        JsonObject params = new JsonObject();
        String text = "toastContent";
        Intrinsics.checkParameterIsNotNull(text, "name");
        params.map.put(text, content);

        String text2 = "toastDuration";
        Intrinsics.checkParameterIsNotNull(text2, "name");
        params.map.put(text2, duration);

        what = "toast";
        BridgeModuleProvider.INSTANCE.getBridgeModule().call(what, params, null);
    }

    /**
     * When mask has bit 2 set, the duration becomes 2000; other mask bits have no effect.
     */
    public static void showToast$default(PageBridge bridge, String content, int duration, int mask) {
        // bit 2 set: use the default duration
        bridge.showToast(content, (mask & 2) != 0 ? 2000 : duration);
    }

    public final void closePage(Pager pager) {
        Intrinsics.checkNotNullParameter(pager, "pager");
        JalderelPage page = (JalderelPage) pager;

        // Router back runs only when a config is present and enables it, so a page without a
        // config skips it.
        if (page.pageConfig != null && page.pageConfig.routerEnabled) {
            ((RouterModule) ((JalderelPage) JalderelRuntime.moduleManager.resolve(RuntimeConfig.INSTANCE.getContext())).getModule("KRRouterModule")).back();
        }
        // Without a config the native close still happens, and one page can get both a router back
        // and a native close.
        if (page.pageConfig == null || page.pageConfig.closePageEnabled) {
            JsonObject what = new JsonObject();
            what.put("pageInstanceId", (Object) this.getPageInstanceId(pager));
            what.put("pageName", (Object) page.pageName);

            PageConfig config = page.pageConfig;
            // An empty closePageCallback is sent when the config or its params are missing.
            what.put("closePageCallback", config != null && config.getParams() != null ? (Object) page.pageConfig.getParams().getString("closePageCallback") : "");

            BridgeModuleProvider.INSTANCE.getBridgeModule().call("closePage", what, null);
        }
    }

    public final String getPageInstanceId(Pager pager) {
        Intrinsics.checkNotNullParameter(pager, "pager");
        JalderelPage page = (JalderelPage) pager;
        PageConfig config = page.pageConfig;
        // A missing config or missing params both give "".
        if (config == null) {
            return "";
        }
        if (config.getParams() == null) {
            return "";
        }
        return page.pageConfig.getParams().getString("pageInstanceId");
    }

    static {
        PageBridge what = new PageBridge();
        INSTANCE = what;
    }
}
