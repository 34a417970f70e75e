package app.common;

import com.tencent.kuikly.core.manager.BridgeManager;
import com.tencent.kuikly.core.module.Module;
import e.a.b.a.i.b.a.c;

/** Calls to the host's bridge module for the page now running: log, native data, routes. */
public final class HostBridge {
    public static final HostBridge INSTANCE = new HostBridge();
    public static final String MODULE_NAME = "TMESKRBridgeModule";
    private final e.a.b.a.h.b codec = new e.a.b.a.h.b();

    public String call(String method, c params) {
        com.tencent.kuikly.core.pager.Pager pager = BridgeManager.INSTANCE.getCurrentPager();
        if (pager == null) {
            throw new IllegalStateException("no page running");
        }
        return new Module(pager, MODULE_NAME).callNative(method, params.toString(), null);
    }

    /** The host's data of that name, {} when it has none. */
    public c getNativeData(String dataName) {
        String answer = call("getNativeData", new c().a("dataName", dataName));
        return answer == null || answer.isEmpty() ? new c() : new c(answer);
    }

    public void log(String tag, LogLevel level, String content) {
        call("log", new c().a("tag", tag).b("level", level.value).a("content", content));
    }

    public e.a.b.a.h.b getCodec() {
        return codec;
    }

    /** The host opens the schema (a page, web view or native panel). */
    public void openUrl(String url) {
        call("schemaRouteByNative", new c().a("content", url));
    }

    public void toast(String text, int duration) {
        call("toast", new c().a("toastContent", text).b("toastDuration", duration));
    }
}
