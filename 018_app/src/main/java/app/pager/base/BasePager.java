package app.pager.base;

import a.b.a.a.h.b.a.c;
import com.tencent.kuikly.core.nvi.serialization.json.JSONObject;
import com.tencent.kuikly.core.pager.Pager;
import kotlin.text.StringsKt;

/**
 * 018's page base: the page data in r, w() once it is set, e(url) adds the picture version, j()
 * the page, b/c the host's server and global notifications. (005's and 020's BasePager are built
 * on other DSL names.)
 */
public abstract class BasePager extends Pager implements a.b.a.a.a.z {
    public a.b.a.a.i.g r;

    @Override
    public void created() {
        r = new a.b.a.a.i.g(new c(getPagerData().getParams().toString()));
        w();
    }

    public void w() {
    }

    public final Pager j() {
        return this;
    }

    /** "a.png" with picVer 5 gives "a.png?picVer=5"; a blank url gives "". */
    public final String e(String url) {
        if (url == null || StringsKt.isBlank(url)) {
            return "";
        }
        String picVer = r == null ? null : r.c().f("picVer");
        return picVer == null || StringsKt.isBlank(picVer) ? url : url + "?picVer=" + picVer;
    }

    @Override
    public void onReceivePagerEvent(String eventName, JSONObject data) {
        if ("serverNotify".equals(eventName)) {
            b(new c(data.toString()));
        } else if ("jalderelGlobalNotify".equals(eventName)) {
            c(new c(data.toString()));
        }
    }

    public abstract void b(c data);

    public abstract void c(c data);
}
