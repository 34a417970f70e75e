package app.base;

import com.tencent.kuikly.core.manager.BridgeManager;
import com.tencent.kuikly.core.module.Module;

/** Calls to the host's bridge module for the page now running. */
public final class Native {
    public static final String MODULE_NAME = "TMESKRBridgeModule";

    private Native() {
    }

    public static String call(String method, g.b.a.a.i.b.a.c params) {
        com.tencent.kuikly.core.pager.Pager pager = BridgeManager.INSTANCE.getCurrentPager();
        if (pager == null) {
            throw new IllegalStateException("no page running");
        }
        return new Module(pager, MODULE_NAME).callNative(method, params.toString(), null);
    }

    /** The host's data of that name as text, "" when it has none. */
    public static String nativeData(String dataName) {
        String answer = call("getNativeData", new g.b.a.a.i.b.a.c().a("dataName", dataName));
        return answer == null ? "" : answer;
    }

    public static g.b.a.a.i.b.a.c nativeJson(String dataName) {
        String text = nativeData(dataName);
        return text.isEmpty() ? new g.b.a.a.i.b.a.c() : new g.b.a.a.i.b.a.c(text);
    }
}
