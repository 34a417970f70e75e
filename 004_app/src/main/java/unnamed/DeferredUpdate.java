/*
 * Configures an update target handed to `a`, choosing the scope from the instance's fixed mode,
 * then returns `m.a`. Two shared instances cover modes 0 and 1.
 */
package unnamed;

import app.ui.dsl.core.base.UpdateTargetBase;
import app.ui.dsl.core.scope.UpdateTarget;
import app.ui.dsl.core.scope.ViewContainer;
import app.ui.dsl.core.scope.CheerGiftRowScope;

import c.m;
import c.p.b.l;
import c.p.c.g;
import c.p.c.h;

public final class DeferredUpdate extends h implements l {
    public static final DeferredUpdate owner = new DeferredUpdate(0);
    public static final DeferredUpdate MODE_ONE = new DeferredUpdate(1);
    public final int mode;

    /**
     * The argument becomes the permanent mode, which `a` switches on at every call.
     */
    public DeferredUpdate(int node) {
        super(1);
        this.mode = node;
    }

    // Mode 0 hands the receiver the ViewContainer scope, mode 1 the CheerGiftRowScope.
    @Override
    public final Object a(Object input) {
        switch (this.mode) {
            case 0:
                UpdateTargetBase target = (UpdateTarget) input;
                // The cast argument goes through `g.d` with the label `receiver$0` before
                // `configure` runs.
                g.d(target, "receiver$0");
                target.configure(ViewContainer.MODE_ZERO);
                return m.a;
            case 1:
                UpdateTargetBase receiver = (UpdateTarget) input;
                g.d(receiver, "receiver$0");
                receiver.configure(CheerGiftRowScope.MODE_ONE);
                return m.a;
            default:
                // Any mode other than 0 or 1 lands here, and throwing null raises a
                // NullPointerException.
                throw null;
        }
    }
}
