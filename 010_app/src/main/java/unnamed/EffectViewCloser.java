/*
 * Sets a style on the StyleTarget passed as the only argument. The shared NORMAL instance (mode 0)
 * applies NormalStyle and PRIORITY (mode 1) applies PriorityStyle.
 */
package unnamed;

import app.core.base.ui.style.NormalStyle;
import app.core.base.ui.style.PriorityStyle;
import app.core.base.ui.style.StyleTarget;
import app.core.base.ui.view.Styleable;

import h.m;
import h.p.c.h_2;
import h.p.c.i;

public final class EffectViewCloser extends i implements h.p.b.b {
    public static final EffectViewCloser NORMAL = new EffectViewCloser(0);
    public static final EffectViewCloser PRIORITY = new EffectViewCloser(1);
    public final int mode;

    public EffectViewCloser(int mode) {
        super(1);
        this.mode = mode;
    }

    @Override // h.p.b.b
    public final Object a(Object obj) {
        int mode = this.mode;
        if (mode == 0) {
            // An argument that is not a StyleTarget fails this cast with ClassCastException.
            Styleable target = (StyleTarget) obj;
            // A null argument never reaches setStyle; h_2.a is called with the parameter name and
            // NullPointerException is thrown.
            if (target != null) {
                target.setStyle(NormalStyle.INSTANCE);
                return m.a;
            }
            h_2.a("receiver$0");
            throw null;
        } else if (mode == 1) {
            Styleable target2 = (StyleTarget) obj;
            if (target2 != null) {
                target2.setStyle(PriorityStyle.INSTANCE);
                return m.a;
            }
            h_2.a("receiver$0");
            throw null;
        } else {
            // Any mode other than 0 or 1 throws NullPointerException.
            throw null;
        }
    }
}
