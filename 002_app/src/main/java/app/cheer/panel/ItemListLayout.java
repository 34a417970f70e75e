/*
 * Builds one list entry for the item given by ItemBinder3: it applies the shared ItemListAttr and
 * then adds a support row built by SupportRowLayout.
 */
package app.cheer.panel;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class ItemListLayout extends Lambda implements Function1<e.c.a.a.m.v, Unit> {
    public final ItemBinder3 owner;
    /**
     * The item bound to this entry; ItemBinder3 creates one instance for each item it receives.
     */
    public final CheerItem item;

    public ItemListLayout(ItemBinder3 itemBinder3, CheerItem cheerItem) {
        super(1);
        this.owner = itemBinder3;
        this.item = cheerItem;
    }

    @Override
    public Unit invoke(e.c.a.a.m.v view) {
        e.c.a.a.m.v view2 = view;
        Intrinsics.checkParameterIsNotNull(view2, "$receiver");
        view2.b(ItemListAttr.INSTANCE);
        e.b.a.l.f(view2, new SupportRowLayout(this));
        return Unit.INSTANCE;
    }
}
