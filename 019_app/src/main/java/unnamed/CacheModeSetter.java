/*
 * One class backs two shared single-argument callbacks, chosen by kind: ENABLED (0) sets a render
 * element's animation mode to EnabledMode and DISABLED (1) sets it to DisabledMode.
 */
package unnamed;

import app.util3.Element;
import app.shared.ui.core.render.DisabledMode;
import app.shared.ui.core.render.EnabledMode;
import app.shared.ui.core.render.RenderElement;

import app.core.util.m;
import d.p.b.l;
import d.p.c.g;
import d.p.c.h;

public final class CacheModeSetter extends h implements l {

    public static final CacheModeSetter ENABLED = new CacheModeSetter(0);
    public static final CacheModeSetter DISABLED = new CacheModeSetter(1);
    /**
     * Selects the branch in a; only 0 and 1 are handled.
     */
    public final int kind;

    @Override
    public final Object a(Object receiver) {
        switch (kind) {
            case 0:
                // The receiver must be a RenderElement, or the cast throws ClassCastException.
                Element element = (RenderElement) receiver;
                g.d(element, "receiver$0");
                element.updateAnimation(EnabledMode.INSTANCE);
                return m.a;
            case 1:
                Element target = (RenderElement) receiver;
                g.d(target, "receiver$0");
                target.updateAnimation(DisabledMode.INSTANCE);
                return m.a;
        }
        // Any other kind throws NullPointerException, because throwing null does so in Java.
        throw null;
    }

    public CacheModeSetter(int kind) {
        super(1);
        this.kind = kind;
    }
}
