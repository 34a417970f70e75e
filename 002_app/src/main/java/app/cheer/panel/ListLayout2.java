/*
 * Fills a container scope from ColumnLayoutBuilder by passing a ConfigResolver and an ItemBinder3,
 * both owning this instance, to the shared helper.
 */
package app.cheer.panel;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class ListLayout2 extends Lambda implements Function1<e.c.a.a.c.c, Unit> {
    public final ColumnLayoutBuilder owner;

    public ListLayout2(ColumnLayoutBuilder columnLayoutBuilder) {
        super(1);
        this.owner = columnLayoutBuilder;
    }

    @Override
    public Unit invoke(e.c.a.a.c.c container) {
        e.c.a.a.c.c container2 = container;
        Intrinsics.checkParameterIsNotNull(container2, "$receiver");
        // ItemBinder3 then builds one child for each CheerItem it receives, using ItemListLayout.
        e.b.a.l.a(container2, new ConfigResolver(this), new ItemBinder3(this));
        return Unit.INSTANCE;
    }
}
