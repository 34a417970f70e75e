/*
 * Styles the day title text of an item with three fixed numeric settings, a label built from the
 * task's day, and a fixed colour. It reaches the item page through TitleBuilder, ItemScope and
 * that scope's outer link.
 */
package app.selmevio.item;

import app.weekly.model.WeeklyTaskItem;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class DayTitleStyle extends Lambda implements Function1 {
    public final TitleBuilder parent;

    public DayTitleStyle(TitleBuilder titleBuilder) {
        super(1);
        this.parent = titleBuilder;
    }

    @Override
    public Object invoke(Object o) {
        g.b.a.a.n.b0 text = (g.b.a.a.n.b0) o;
        text.g(9.0f);
        text.c(10.5f);
        text.k(10.0f);
        // The label is 第, then the day number, then 天, so a task on day 3 gets 第3天.
        StringBuilder builder = new StringBuilder("第");
        SelmeVioModel model = SelmeVioItemPage.getModel(this.parent.parent.outer.page);
        Integer num = null;
        WeeklyTaskItem taskItem = model != null ? model.getTaskItem() : null;
        if (taskItem != null) {
            num = taskItem.day;
        }
        builder.append(num.intValue());
        builder.append("天");
        text.a(builder.toString());
        text.b(new g.b.a.a.a.j(4282398568L));
        return Unit.INSTANCE;
    }
}
