/*
 * The page holding the weekly task list. Its body is a row with one SelmeVioItemPage per task. Its
 * model supplies the task list plus the lockNum, activityId, pf and weeklyType that ModelBinder
 * copies into each item.
 */
package app.selmevio.item;

import app.base.BaseView;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class SelmeVioListPage extends BaseView {
    /**
     * Accessor used by RowLayout, TaskListProvider and ModelBinder to read this page's model.
     */
    public static final SelmeVioModel getModel(SelmeVioListPage page) {
        return (SelmeVioModel) page.j();
    }

    @Override
    public Function1<g.b.a.a.a.y<?, ?>, Unit> F() {
        return new BodyBuilder(this);
    }

    @Override
    public g.b.a.a.a.b0.c g() {
        return new g.b.a.a.a.l();
    }

    @Override
    public g.b.a.a.a.g_2 f() {
        return new SelmeVioModel();
    }

    @Override
    public void onBind(g.b.a.a.i.b.a.c data) {
    }

    @Override
    public void onDestroy() {
    }

    @Override
    public void G() {
        super.G();
    }

    public static final class BodyBuilder extends Lambda implements Function1 {
        public final SelmeVioListPage page;

        public BodyBuilder(SelmeVioListPage page) {
            super(1);
            this.page = page;
        }

        @Override
        public Object invoke(Object o) {
            g.b.a.a.a.y container = (g.b.a.a.a.y) o;
            container.b(new RowLayout(this));
            // The same provider and factory instances feed both objects below. The provider
            // returns the model's taskList, and ItemRenderer builds each element's item page.
            TaskListProvider taskListProvider = new TaskListProvider(this);
            ItemRenderer itemRenderer = new ItemRenderer(this);
            g.b.a.a.c.h_2 itemFactory = new g.b.a.a.c.h_2(itemRenderer);
            // One item view per task in the observable list
            container.a(new g.b.a.a.c.g_2(taskListProvider, itemFactory, false, 4), new g.b.a.a.c.k(taskListProvider, itemFactory));
            return Unit.INSTANCE;
        }
    }
}
