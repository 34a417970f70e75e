/*
 * Supplies EventPagerBase and EventCallback objects through the f() and g() overrides, and picks a
 * view name by a flag and a layout direction.
 */
package app.base.pager;

import b.b.a.a.f.i;
import b.b.a.a.j.t;
import b.b.a.a.m.j;
import b.b.a.a.m.m;
import b.b.a.a.m.n;

public final class ListViewRenderer extends n {
    @Override
    public j f() {
        return new EventPagerBase();
    }

    @Override
    public m g() {
        return new EventCallback();
    }

    @Override
    public String q() {
        // If g_2 is set, the layout direction decides the name. ROW and ROW_REVERSE give
        // KRSimpleHorListView; any other direction, or a null layout, gives KRSimpleListView. If
        // g_2 is not set, the name is always KRListView.
        if (((t) m()).t_2.g_2) {
            i layout = ((EventPagerBase) j()).d_2;
            b.b.a.a.f.b_2 direction = layout != null ? layout.d() : null;
            return direction != b.b.a.a.f.b_2.ROW && direction != b.b.a.a.f.b_2.ROW_REVERSE
                    ? "KRSimpleListView" : "KRSimpleHorListView";
        } else {
            return "KRListView";
        }
    }
}
