/*
 * Configures a view with a text block that shows the item name, passing itself so the text can
 * reach the builder.
 */
package app.recharge.week.item;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class ItemNameConfig extends Lambda implements Function1 {
    public final ItemContentBuilder outer;

    @Override
    public Object invoke(Object receiver) {
        c.b.a.a.a.o view = (c.b.a.a.n.i) receiver;
        // Passing this lets ItemNameText walk outer links back to the item view.
        view.b(new ItemNameText(this));
        return Unit.INSTANCE;
    }

    public ItemNameConfig(ItemContentBuilder builder) {
        super(1);
        outer = builder;
    }
}
