/*
 * Item binder used by ListLayout2: for each CheerItem and its container, it adds one child built
 * by ItemListLayout, which gets both this instance and the item.
 */
package app.cheer.panel;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class ItemBinder3 extends Lambda implements Function2<e.c.a.a.c.i, CheerItem, Unit> {
    public final ListLayout2 owner;

    public ItemBinder3(ListLayout2 listLayout2) {
        super(2);
        this.owner = listLayout2;
    }

    @Override
    public Unit invoke(e.c.a.a.c.i container, CheerItem cheerItem) {
        e.c.a.a.c.i container2 = container;
        CheerItem cheerItem2 = cheerItem;
        Intrinsics.checkParameterIsNotNull(container2, "$receiver");
        // A null item throws here, before any child is added.
        Intrinsics.checkParameterIsNotNull(cheerItem2, "item");
        // The item is kept in ItemListLayout's item field, where the blocks it creates can reach
        // it through owner.
        e.b.a.l.f(container2, new ItemListLayout(this, cheerItem2));
        return Unit.INSTANCE;
    }
}
