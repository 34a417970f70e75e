package app.cheer.panel;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

/**
 * Layout block for the support bar. Every nested lambda keeps this instance as owner, so it can
 * reach CheerGiftView through its ScopeBuilder.
 */
public final class SupportBarLayout extends Lambda<Unit> implements Function1<e.c.a.a.m.v, Unit> {
    public final CheerGiftView.ScopeBuilder owner;

    public SupportBarLayout(CheerGiftView.ScopeBuilder cheerGiftPanelHost) {
        super(1);
        this.owner = cheerGiftPanelHost;
    }

    @Override
    public Unit invoke(e.c.a.a.m.v view) {
        e.c.a.a.m.v view2 = view;
        Intrinsics.checkParameterIsNotNull(view2, "$receiver");
        view2.b(new SupportBarAttr(this));
        // Each call gives e.b.a.l.a a getter together with a builder. Both calls run in this
        // order, after the attributes.
        e.b.a.l.a(view2, new StateGetter(this), new ViewStyle(this));
        e.b.a.l.a(view2, new FlagLookup(this), new PanelRenderInit(this));
        return Unit.INSTANCE;
    }
}
