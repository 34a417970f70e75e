/*
 * Each method makes one Native.call to the host's bridge module: a toast with text and duration, a
 * schema route that opens a jalderel page, or closePage.
 */
package app.bridge;

import app.base.Native;
import com.tencent.kuikly.core.pager.Pager;
import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;

/** Toasts, opening jalderel pages by schema and closing pages, through the host. */
public final class ToastHelper {
    public static final ToastHelper INSTANCE = new ToastHelper();
    public static final ToastHelper instance = INSTANCE;

    public static void showToast(ToastHelper helper, String content, int duration, int mask) {
        Native.call("toast", new g.b.a.a.i.b.a.c().a("toastContent", content).b("toastDuration", duration));
    }

    public static void openPage(ToastHelper helper, String pageName, g.b.a.a.i.b.a.c pageData, Object unused, int mask) {
        try {
            // pageName is inserted as it is, while pageData is URL-encoded; e.g.
            // page=SelmeVioPopWindow&pageData=%7B... for a JSON payload.
            String schema = "tmes_mspeed://jalderel?page=" + pageName + "&pageData=" + URLEncoder.encode(pageData.toString(), "UTF-8");
            Native.call("schemaRouteByNative", new g.b.a.a.i.b.a.c().a("content", schema));
        } catch (UnsupportedEncodingException e) {
            throw new IllegalStateException(e);
        }
    }

    public void closePage(Object pager) {
        // The host finds the page by its pager instance id and page name; the argument has to be a
        // Pager, or the cast throws ClassCastException.
        Native.call("closePage", new g.b.a.a.i.b.a.c().a("pageInstanceId", ((Pager) pager).getInstanceId())
                .a("pageName", ((Pager) pager).getPagerData().getPageName()));
    }

    public void finishPage(Object pager) {
        closePage(pager);
    }
}
