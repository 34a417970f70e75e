/*
 * Lays out the page in order: background, dialog root, rule section, info panel, ReceiveDelegate,
 * another section, and action bar, then the prize list. Each view gets the pager's model, and
 * ReceiveDelegate and ActionBarView also get the shared MitatiaReport.
 */
package app.rule.dialog;

import app.mitatia.prize.view.ActionBarView;
import app.mitatia.prize.view.InfoPanelView;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import mitatia.prize.view.ReceiveDelegate;
import e.a.b.a.a.k;
import e.a.b.a.c.g;
import e.a.b.a.m.h_2;

public final class PageLayoutBuilder extends Lambda implements Function1 {
    public final ContentBuilder owner;
    public PageLayoutBuilder(ContentBuilder contentBuilder) {
        super(1);
        this.owner = contentBuilder;
    }

    @Override
    public Object invoke(Object newObject) {
        h_2 layout = (h_2)newObject;
        if (layout == null) { Intrinsics.checkNotNullParameter(null, "receiver$0");; throw null;}
        layout.b(new BackgroundPainter(this));
        k.d(layout, new DialogRoot(this));
        k.a(layout, new RuleSectionBuilder(this));
        layout.a(new InfoPanelView(owner.owner.pager.model), EmptyInfoPanelAction.instance);
        // The operation panel is the ReceiveDelegate: today's coins to watch for and receive.
        layout.a(new ReceiveDelegate(owner.owner.pager.model, owner.owner.report), EmptyReceiveAction.instance);
        k.d(layout, new SectionBuilder(this));
        layout.a(new ActionBarView(owner.owner.pager.model, owner.owner.report),EmptyReceiverCheck.INSTANCE);
        PrizeListProvider listProvider = new PrizeListProvider(this);
        PrizeHandler handler = new PrizeHandler(this);
        // PrizeListProvider returns the model's prizes, and PrizeHandler, wrapped in g, builds a
        // PrizeView for a given prize.
        k.a(layout,listProvider,new g(handler));
        return Unit.INSTANCE;
    }
}
