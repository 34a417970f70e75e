// Stands in for the DSL's router module: opens a page by name and closes this one through the host's KRRouterModule.
package app.module;

import c.b.a.a.i.b.a.c_2;
import com.tencent.kuikly.core.nvi.serialization.json.JSONObject;
import com.tencent.kuikly.core.pager.Pager;

public class RouterModule extends com.tencent.kuikly.core.module.Module {
    public RouterModule(Pager pager) {
        super(pager, "KRRouterModule");
    }

    public void openPage(String pageName, JSONObject param, String callbackId) {
        callNative("openPage", new c_2().a("pageName", pageName).a("pageData", param).toString(), null);
    }

    public void close() {
        callNative("closePage", "{}", null);
    }
}
