/*
 * Gives the view its WeekRechargeAttr through f() and its body through F(). The block from F()
 * applies ListAttrConfig, then adds a list node that draws entries from ItemListSource and builds
 * each with WeekRechargeItemBuilder.
 */
package app.recharge.week.item;

import app.base.BaseView;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class WeekRechargeItemProvider extends BaseView {
    /**
     * Casts whatever j() returns, so that value must be a WeekRechargeAttr.
     */
    public static final WeekRechargeAttr attrOf(WeekRechargeItemProvider provider) {
        return (WeekRechargeAttr) provider.j();
    }

    @Override
    public Function1<c.b.a.a.a.y<?, ?>, Unit> F() {
        // A fresh block is made on each call.
        return new WeekRechargeBlock();
    }

    /**
     * Body of the view: applies the attributes and builds one item view per list entry.
     */
    public final class WeekRechargeBlock extends Lambda implements Function1 {
        @Override
        public Object invoke(Object receiver) {
            c.b.a.a.a.y container = (c.b.a.a.a.y) receiver;
            container.b(new ListAttrConfig(this));
            ItemListSource itemList = new ItemListSource(this);
            WeekRechargeItemBuilder itemBuilder = new WeekRechargeItemBuilder(this);
            c.b.a.a.c.h itemCreator = new c.b.a.a.c.h(itemBuilder);
            // The same source and creator go to both objects, so the list and its second part draw
            // on one data source and one builder.
            container.a(new c.b.a.a.c.g(itemList, itemCreator, false, 4), new c.b.a.a.c.k(itemList, itemCreator));
            return Unit.INSTANCE;
        }

        public WeekRechargeBlock() {
            super(1);
        }
    }

    @Override
    public void G() {
        super.G();
    }

    @Override
    public c.b.a.a.a.g f() {
        // This is the type that attrOf casts to.
        return new WeekRechargeAttr();
    }

    @Override
    public c.b.a.a.a.b0.c_2 g() {
        return new c.b.a.a.a.l();
    }

    @Override
    public void J() {}

    @Override
    public void a(c.b.a.a.i.b.a.c_2 data) {
    }
}
