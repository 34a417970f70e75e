/*
 * Picks the native view name for a scroll container. When the page context's g flag is set, row
 * orientations give KRSimpleHorListView and all else KRSimpleScrollView; otherwise it gives
 * KRScrollView after calling the parent.
 */
package app.jalderel.scroll;

import b.b.a.a.f.b_2;
import b.b.a.a.f.i;
import b.b.a.a.j.t;
import b.b.a.a.m.d0;
import b.b.a.a.m.v;
import b.b.a.a.m.y;

public final class AnimPoint extends d0<v, y> {
    @Override
    public String r() {
        if (((t) n()).s.g) {
            i listInfo = ((v) k()).d_2;
            b_2 orientation = null;
            if (listInfo != null) {
                // Without list info the orientation stays null, which selects KRSimpleScrollView.
                orientation = listInfo.d();
            }
            return (orientation == b_2.ROW || orientation == b_2.ROW_REVERSE) ? "KRSimpleHorListView" : "KRSimpleScrollView";
        }
        super.r();
        return "KRScrollView";
    }
}
