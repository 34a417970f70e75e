/*
 * Builds the confirm panel's content box; the row it contains is built by SIconContainerBuilder.
 */
package app.cheer.panel;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

/**
 * The confirm panel's content box (written from its callers).
 */
public final class ConfirmContentBuilder extends Lambda implements Function1 {
    public final CheerGiftConfirmView.PanelInitializer parent;

    public ConfirmContentBuilder(CheerGiftConfirmView.PanelInitializer parent) {
        super(1);
        this.parent = parent;
    }

    @Override
    public Object invoke(Object obj) {
        e.c.a.a.m.v receiver = (e.c.a.a.m.v) obj;
        // Passes itself on so that SIconContainerBuilder can reach this builder through its parent
        // field.
        e.b.a.l.f(receiver, new SIconContainerBuilder(this));
        return Unit.INSTANCE;
    }
}
