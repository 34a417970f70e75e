/*
 * Zero-argument callback: b() passes the owner's this$0 and the stored enabled flag to
 * ConditionalBlock.apply, then returns m.a.
 */
package app.view;

import app.core.util.m;
import d.p.b.a;
import d.p.c.h;

public final class ApplyAction extends h implements a {
    public final ViewModel owner;
    public final boolean enabled;

    @Override
    public Object b() {
        ConditionalBlock.apply(this.owner.this$0, this.enabled);
        return m.a;
    }

    public ApplyAction(ViewModel owner, boolean enabled) {
        super(0);
        this.owner = owner;
        this.enabled = enabled;
    }
}
