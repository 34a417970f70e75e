/*
 * A shared, stateless attribute callback. On each invocation it calls b with 1.0, then a with a
 * new j built from 0, 0, 0 and 0.8, then k, always in that order.
 */
package app.recharge.weekly.page;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

/**
 * 样式配置 Lambda
 * 设置 80% 不透明的黑色背景
 */
public final class StyleConfigurer extends Lambda<Unit> implements Function1<g.b.a.a.n.c, Unit> {
    public static final StyleConfigurer INSTANCE = new StyleConfigurer();

    public StyleConfigurer() {
        super(1);
    }

    @Override
    public Unit invoke(g.b.a.a.n.c attr) {
        attr.b(1.0F);
        attr.a(new g.b.a.a.a.j(0, 0, 0, 0.8F));
        attr.k();
        return Unit.INSTANCE;
    }
}
