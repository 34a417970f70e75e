package app.selmevio.item;

/**
 * Supplies the list page's observable task list, read through descriptor 0, each time the list
 * builder asks.
 */
public final class TaskListProvider extends h.p.c.i implements h.p.b.a {
    public final SelmeVioListPage.BodyBuilder parent;

    public TaskListProvider(SelmeVioListPage.BodyBuilder bodyBuilder) {
        super(0);
        this.parent = bodyBuilder;
    }

    @Override
    public Object a() {
        SelmeVioModel model = SelmeVioListPage.getModel(this.parent.page);
        return (g.b.a.a.k.f.d) model.taskList.a(model, SelmeVioModel.properties[0]);
    }
}
