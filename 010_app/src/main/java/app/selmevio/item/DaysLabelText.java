/*
 * Sets three size values on the label, then builds its text from the day count of the page model's
 * task item, framed by two fixed characters, and sets a fixed colour value.
 */
package app.selmevio.item;

import app.weekly.model.WeeklyTaskItem;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class DaysLabelText extends Lambda implements Function1 {
    public final DaysLabelConfig outer;

    @Override
    public Object invoke(Object receiver) {
        g.b.a.a.n.b0 label = (g.b.a.a.n.b0) receiver;
        label.g(8.5F);
        label.c(10.5F);
        label.k(10.0F);
        // The text starts with one fixed character; the day number and a second fixed character
        // follow.
        StringBuilder builder = new StringBuilder().append('\u7b2c');
        SelmeVioModel attr = SelmeVioItemPage.getModel(outer.outer.outer.page);
        WeeklyTaskItem item;
        Integer days;
        if (attr != null && (item = attr.getTaskItem()) != null) {
            // Read from the task item's day field.
            days = item.day;
        } else {
            days = null;
        }
        // intValue() needs a non-null count, so the attributes and task item must be present.
        label.a(builder.append(days.intValue()).append('\u5929').toString());
        // For day 3 the label already reads the first character, 3, then the second character.
        label.b(new g.b.a.a.a.j(4281876584L));
        return Unit.INSTANCE;
    }

    public DaysLabelText(DaysLabelConfig config) {
        super(1);
        outer = config;
    }
}
