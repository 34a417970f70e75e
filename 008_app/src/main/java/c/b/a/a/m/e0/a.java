/*
 * Stores a pager id and an int, passes them with the view name to c.b.a.a.g.a.c_3.b in the
 * constructor, and then sets c_3 to true. The constructor leaves the other fields at their
 * defaults.
 */
package c.b.a.a.m.e0;

import app.util3.w;

import d.p.c.g;

public class a {
    public Float d_3;
    public Float e;
    public w f;
    public boolean g_2;
    public final String a_3;
    public final int b;
    public boolean c_3;

    public a(String pagerId, int b, String viewName) {
        g.d(pagerId, "pagerId");
        g.d(viewName, "viewName");
        g.d(pagerId, "pagerId");
        g.d(viewName, "viewName");
        a_3 = pagerId;
        this.b = b;
        c.b.a.a.g.a.c_3.b(a_3, this.b, viewName);
        c_3 = true;
    }
}
