/*
 * Closes a page through the bridge module. closePager may first call b() on the KRRouterModule of
 * the page it looks up, and then sends closePage with the pager's instance id, page name and close
 * callback. getPageInstanceId reads that id from the pager's params.
 */
package app.bridge2;

import app.cache.BridgeModuleProvider;
import app.util2.h;
import b.b.a.a.h.r;
import app.json.c_2;
import b.b.a.a.j.t;

import c.p.c.g;

public final class PageCloser extends h {
    public static final PageCloser INSTANCE = new PageCloser();

    public final void closePager(b.b.a.a.j.b_2 pager) {
        g.c(pager, "pager");
        t impl = (t) pager;
        // The two checks are independent. With t_2 present and both f and g_2 set, the router call
        // and the closePage message both happen; with t_2 null, only the message is sent.
        if (impl.t_2 != null && impl.t_2.f) {
            t page = (t) b.b.a.a.g.b_2.d.c(b.b.a.a.g.a.c_3.a());
            ((r) page.b("KRRouterModule")).b();
        }
        if (impl.t_2 == null || impl.t_2.g_2) {

            c_2 json = new c_2();

            json.a("pageInstanceId", (Object) getPageInstanceId(pager));
            json.a("pageName", (Object) impl.u);
            // Missing params or a missing c() leave the callback as an empty string, so the
            // closePageCallback entry is added either way.
            String value3 = "";
            g.c(pager, "pager");
            b.b.a.a.j.g pageParams = impl.t_2;
            if (pageParams != null) {
                if (pageParams.c() != null) {
                    value3 = impl.t_2.c().f("closePageCallback");
                }
            }
            json.a("closePageCallback", (Object) value3);
            BridgeModuleProvider.INSTANCE.getBridgeModule().invoke("closePage", json, null);
        }
    }

    public final String getPageInstanceId(b.b.a.a.j.b_2 pager) {
        g.c(pager, "pager");
        t page = (t) pager;
        String value = "";
        b.b.a.a.j.g pageParams = page.t_2;
        if (pageParams != null) {
            if (pageParams.c() != null) {
                value = page.t_2.c().f("pageInstanceId");
            }
        }
        return value;
    }
}
