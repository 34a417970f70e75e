package app.cheer.panel;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

/**
 * One row of the effect panel's slots (written from its callers): a row with one item per slot of
 * effect list 1 or 2 (the first area), 3 or 4 (the second), laid over the area's other row.
 */
public final class ListBinder extends Lambda implements Function1 {
    public final PrimaryEffectAreaBuilder parent;
    public final int list;

    public ListBinder(PrimaryEffectAreaBuilder parent, int list) {
        super(1);
        this.parent = parent;
        this.list = list;
    }

    @Override
    public Object invoke(Object obj) {
        e.c.a.a.m.v row = (e.c.a.a.m.v) obj;
        row.b(attr -> {
            e.c.a.a.m.t t = (e.c.a.a.m.t) attr;
            t.j();
            t.a(layout.node.FlexDirection.ROW);
            return Unit.INSTANCE;
        });
        kotlin.jvm.functions.Function0<?> items;
        if (list == 1) {
            items = new OwnerBalanceGetter(this);
        } else if (list == 2) {
            items = new OwnerCountGetter(this);
        } else if (list == 3) {
            items = new TimerTickProvider(this);
        } else {
            items = () -> CheerGiftEffectPanel.access$getCheerGiftEffectList4(parent.parent.this$0);
        }
        e.b.a.l.a(row, items, new ItemDelegate(this));
        return Unit.INSTANCE;
    }
}
