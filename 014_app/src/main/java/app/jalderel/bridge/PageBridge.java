/*
 * Page-level native calls for a pager, which is always cast to t: closing a page, reading its
 * instance id and showing a toast. closePage checks two flags on the page's s context. It may call
 * b() on the module named KRRouterModule, may send closePage to native with the page id, name and
 * callback, or may do both. getPageInstanceId and the callback lookup both read the context's c()
 * data and fall back to an empty string when it is absent.
 */
package app.jalderel.bridge;

import app.jalderel.common.BridgeModuleProvider;
import b.b.a.a.h.r;
import b.b.a.a.j.t;

public final class PageBridge extends b.b.a.a.a.h {
    public static final PageBridge INSTANCE = new PageBridge();

    public final void closePage(b.b.a.a.j.b_2 pager) {
        if (pager == null) {
            c.p.c.h.a("pager");
            throw null;
        }
        t iPage = (t) pager;
        // The two checks are independent, so one close can both call the router module and notify
        // native. With no context, only the native closePage call runs.
        if (iPage.s != null && iPage.s.f) {
            ((r) ((t) b.b.a.a.g.b_2.d.c(b.b.a.a.g.a.c_3.a())).b("KRRouterModule")).b();
        }
        if (iPage.s == null || iPage.s.g) {
            b.b.a.a.i.b.a.c_2 arguments = new b.b.a.a.i.b.a.c_2();
            arguments.a("pageInstanceId", (Object) getPageInstanceId(pager));
            arguments.a("pageName", (Object) iPage.t_2);
            b.b.a.a.j.g cxt = iPage.s;
            // A missing context or missing c() data sends an empty callback string instead of
            // failing.
            arguments.a("closePageCallback", (cxt == null || cxt.c() == null) ? "" : (Object) iPage.s.c().f("closePageCallback"));
            BridgeModuleProvider.INSTANCE.getBridgeModule().callNativeMethod("closePage", arguments, null);
        }
    }

    public final String getPageInstanceId(b.b.a.a.j.b_2 pager) {
        if (pager == null) {
            c.p.c.h.a("pager");
            throw null;
        }
        t iPage = (t) pager;
        b.b.a.a.j.g cxt = iPage.s;
        return (cxt == null || cxt.c() == null) ?
                "" : iPage.s.c().f("pageInstanceId");
    }

    public final void showToast(String content, int duration) {
        if (content == null) {
            c.p.c.h.a("content");
            throw null;
        }
        b.b.a.a.i.b.a.c_2 params = new b.b.a.a.i.b.a.c_2();
        params.a_3.put("toastContent", content);
        params.a_3.put("toastDuration", duration);
        BridgeModuleProvider.INSTANCE.getBridgeModule().callNativeMethod("toast", params, null);
    }

    // uses a duration of 2000 when bit 2 of the mask is set
    public static void showToast$default(PageBridge instance, String content, int i, int i2) {
        if ((i2 & 2) != 0) {
            i = 2000;
        }
        // Only the value 2 in the mask matters: a mask of 3 also forces 2000, while a mask of 1
        // keeps the given duration.
        instance.showToast(content, i);
    }
}
