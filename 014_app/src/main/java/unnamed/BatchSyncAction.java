/*
 * Wraps a mode-selected call as a callback: applied to a w, it passes z.b_3 (mode 0) or a0.b_3
 * (mode 1) to its b method and returns m.a. DEFAULT and ALTERNATE share the two modes.
 */
package unnamed;

import b.b.a.a.a.o;
import b.b.a.a.m.a0;
import b.b.a.a.m.w;
import b.b.a.a.m.z;

import c.m;
import c.p.b.b_2;
import c.p.c.h;
import c.p.c.i;

public final class BatchSyncAction extends i implements b_2 {
    /**
     * Fixed at construction; values other than 0 or 1 make every call to a throw.
     */
    public final int mode2;
    public static final BatchSyncAction DEFAULT = new BatchSyncAction(0);
    public static final BatchSyncAction ALTERNATE = new BatchSyncAction(1);

    public BatchSyncAction(int mode) {
        super(1);
        this.mode2 = mode;
    }

    // Applies a0.b_3 to the target in mode 1 and z.b_3 in mode 0; any other mode throws.
    @Override // c.p.b.b_2
    public final Object a(Object input) {
        int mode = this.mode2;
        if (mode != 0) {
            if (mode != 1) {
                throw null;
            }
            // Input that is not a w fails this cast with ClassCastException.
            o target = (w) input;
            if (target != null) {
                target.b(a0.b_3);
                return m.a;
            }
            // A null input reaches here, then throws.
            h.a("");
            throw null;
        }
        o target = (w) input;
        if (target != null) {
            target.b(z.b_3);
            return m.a;
        }
        h.a("");
        throw null;
    }
}
