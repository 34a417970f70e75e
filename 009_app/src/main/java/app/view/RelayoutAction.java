/*
 * Zero-argument callback: b() calls relayout on the owning ViewRoot, then returns m.a.
 */
package app.view;

import app.core.util.m;
import d.p.b.a;
import d.p.c.h;

public final class RelayoutAction extends h implements a {
    public final ViewRoot owner;

    @Override
    public Object b() {
        this.owner.relayout();
        return m.a;
    }

    public RelayoutAction(ViewRoot owner) {
        super(0);
        this.owner = owner;
    }
}
