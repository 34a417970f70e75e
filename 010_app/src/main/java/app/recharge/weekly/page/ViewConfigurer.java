/*
 * A shared, stateless view callback. Each call passes the received view and the shared StyleLambda
 * instance to i.d, and PageBody uses it for the first of its three child groups.
 */
package app.recharge.weekly.page;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

/**
 * 视图配置 Lambda
 * 把 StyleLambda 应用到视图上
 */
public final class ViewConfigurer extends Lambda<Unit> implements Function1<g.b.a.a.c.c, Unit> {
    public static final ViewConfigurer INSTANCE = new ViewConfigurer();

    public ViewConfigurer() {
        super(1);
    }

    @Override
    public Unit invoke(g.b.a.a.c.c view) {
        g.b.a.a.a.i.d(view, StyleLambda.INSTANCE);
        return Unit.INSTANCE;
    }
}
