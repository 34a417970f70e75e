// Stands in for the renamed DSL PageData: c() is the page's params; g_2 and f are the host's auto-close and keep-alive flags.
package c.b.a.a.j;

import c.b.a.a.i.b.a.c_2;

public class g {
    private final c_2 params;
    public final String pageName;
    public boolean g_2;
    public boolean f;

    public g(String pageName, c_2 params) {
        this.pageName = pageName;
        this.params = params;
        g_2 = params.optBoolean("autoClose");
        f = params.optBoolean("keepAlive");
    }

    public c_2 c() {
        return params;
    }

    public c_2 getParams() {
        return params;
    }
}
