/*
 * Builds the count text in the item row: run on a TextLabel, it sets a CountTextStyle as content,
 * which shows the captured item's total price.
 */
package app.redpacket.page;

import app.jalderel.widget.TextLabel;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class CountBuilder extends Lambda implements Function1 {
    public final ItemColumnBuilder owner;

    public CountBuilder(ItemColumnBuilder itemColumnBuilder) {
        super(1);
        this.owner = itemColumnBuilder;
    }

    @Override
    public Object invoke(Object obj) {
        // The Object overload casts its argument to TextLabel, so a wrong argument type throws
        // ClassCastException.
        invoke((TextLabel) obj);
        return Unit.INSTANCE;
    }

    public final void invoke(TextLabel textLabel) {
        textLabel.setContent(new CountTextStyle(this));
    }
}
