/*
 * Returns the list page's current task list on each call by reading the model's taskList delegate
 * with properties[0]. The list BodyBuilder hands it to both list objects it creates.
 */
package app.selmevio.item;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class TaskListProvider extends Lambda implements Function0 {
    public final SelmeVioListPage.BodyBuilder parent;

    public TaskListProvider(SelmeVioListPage.BodyBuilder bodyBuilder) {
        super(0);
        this.parent = bodyBuilder;
    }

    @Override
    public Object invoke() {
        SelmeVioModel model = SelmeVioListPage.getModel(this.parent.page);
        return (g.b.a.a.k.f.d) model.taskList.getValue(model, SelmeVioModel.properties[0]);
    }
}
