/*
 * Styles the gift image of an item with fixed numeric settings, then uses the task's gift URL as
 * the image source.
 */
package app.selmevio.item;

import app.weekly.model.WeeklyTaskItem;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class LabelStyle extends Lambda implements Function1 {
    public final LabelBuilder parent;

    public LabelStyle(LabelBuilder labelBuilder) {
        super(1);
        this.parent = labelBuilder;
    }

    @Override
    public Object invoke(Object o) {
        g.b.a.a.n.g_2 image = (g.b.a.a.n.g_2) o;
        image.g(2.5f);
        image.a(61.0f, 61.5f);
        SelmeVioModel model = SelmeVioItemPage.getModel(this.parent.parent.outer.page);
        WeeklyTaskItem taskItem;
        String giftUrl;
        // A missing model, task or giftUrl falls back to an empty string, so the image call never
        // receives null. giftUrl is read through its property delegate using propertyRefs[1].
        if (model == null || (taskItem = model.getTaskItem()) == null
                || (giftUrl = (String) taskItem.giftUrl.getValue(taskItem, WeeklyTaskItem.propertyRefs[1])) == null) {
            giftUrl = "";
        }
        g.b.a.a.a.i.a(image, giftUrl, false, 2, null);
        return Unit.INSTANCE;
    }
}
