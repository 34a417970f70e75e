/*
 * Configures an Element receiver with an ItemTitleText block, handing itself over so the title
 * text can reach the builder.
 */
package app.recharge.week.item;

import app.util3.Element;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class ItemTitleConfig extends Lambda implements Function1 {
    public final ItemContentBuilder outer;

    @Override
    public Object invoke(Object receiver) {
        c.b.a.a.a.o view = (Element) receiver;
        // ItemTitleText gets this config as its outer link.
        view.b(new ItemTitleText(this));
        return Unit.INSTANCE;
    }

    public ItemTitleConfig(ItemContentBuilder builder) {
        super(1);
        outer = builder;
    }
}
