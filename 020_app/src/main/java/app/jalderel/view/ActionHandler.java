/*
 * Runs on an AttrBuilder: registers a ClickCallback for it through ReactiveObserver.observe, then
 * passes any pendingCallback already on the builder to attachCallback. The wrapped handler is the
 * one that ClickCallback later calls.
 */
package app.jalderel.view;

import app.ui.observer.ReactiveObserver;
import b.r.c.g;
import b.r.c.h;

public final class ActionHandler extends h implements b.r.b.l {
    public final b.r.b.l handler;

    public ActionHandler(b.r.b.l handler) {
        super(1);
        this.handler = handler;
    }

    @Override
    public Object a(Object target) {
        AttrBuilder owner = (AttrBuilder) target;
        g.d(owner, "receiver$0");
        ReactiveObserver.observe(owner, new ClickCallback(this, owner));
        b.r.b.l pending = owner.pendingCallback;
        if (pending != null) {
            owner.attachCallback(pending);
        }
        return b.n.a;
    }
}
