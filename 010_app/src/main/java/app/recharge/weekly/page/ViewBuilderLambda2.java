package app.recharge.weekly.page;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

/**
 * 在视图中创建 ListBuilderLambda 描述的子视图
 */
public final class ViewBuilderLambda2 extends Lambda<Unit> implements Function1<g.b.a.a.c.c, Unit> {
    public final RewardListLayout outer;

    public ViewBuilderLambda2(RewardListLayout outer) {
        super(1);
        this.outer = outer;
    }

    @Override
    public Unit invoke(g.b.a.a.c.c view) {
        // Creates a new ListBuilderLambda on each call, holding this builder so nested builders
        // can reach outer.
        g.b.a.a.a.i.a(view, new ListBuilderLambda(this));
        return Unit.INSTANCE;
    }
}
