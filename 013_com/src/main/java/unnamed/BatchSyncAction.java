/*
 * Two shared instances act as one-argument callbacks: each hands a fixed value to the target's b
 * method and returns m.a, with mode 0 passing g.b and mode 1 passing b.b.b.a.d.a.b.h.b.
 */
package unnamed;

import b.b.a.a.a.p;
import b.b.b.a.d.a.b.g;

import c.m;
import c.p.b.b_2;
import c.p.c.h;
import c.p.c.i;

public final class BatchSyncAction extends i implements b_2 {
    public static final BatchSyncAction DEFAULT = new BatchSyncAction(0);
    public static final BatchSyncAction payload = new BatchSyncAction(1);
    public final int mode2;

    // The mode picks which value is handed to the target's b(...) call.
    @Override
    public final Object a(Object obj) {
        switch (this.mode2) {
            case 0:
                p target = (b.b.b.a.c.a.b_2) obj;
                // A null target is reported through h.a, then throw null raises a
                // NullPointerException.
                if (target == null) {
                    h.a("");
                    throw null;
                }
                target.b(g.b);
                return m.a;
            case 1:
                p target2 = (b.b.b.a.c.a.b_2) obj;
                if (target2 == null) {
                    h.a("");
                    throw null;
                }
                target2.b(b.b.b.a.d.a.b.h.b);
                return m.a;
            // Any other mode also raises a NullPointerException.
            default:
                throw null;
        }
    }

    public BatchSyncAction(int i) {
        super(1);
        this.mode2 = i;
    }
}
