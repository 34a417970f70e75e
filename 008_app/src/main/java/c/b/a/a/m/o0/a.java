/*
 * Adds only a mutable string field to b; construction still registers the view through b's
 * constructor.
 */
package c.b.a.a.m.o0;

import d.p.c.g;

public final class a extends b {
    public String h;

    public a(String pagerId, int viewIndex, String viewName) {
        super(pagerId, viewIndex, viewName);
        g.d(pagerId, "pagerId");
        g.d(viewName, "viewName");
    }
}
