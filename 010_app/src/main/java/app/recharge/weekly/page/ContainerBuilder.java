/*
 * A shared, stateless builder. Each time it is invoked with a view, it passes to view.a a new
 * CloseButtonClick that holds that same view, so the click handler can later reach it.
 */
package app.recharge.weekly.page;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

/**
 * 关闭按钮 Lambda
 * 点击触发 CloseButtonClick
 */
public final class ContainerBuilder extends Lambda<Unit> implements Function1<g.b.a.a.n.h_2, Unit> {
    public static final ContainerBuilder INSTANCE = new ContainerBuilder();

    public ContainerBuilder() {
        super(1);
    }

    @Override
    public Unit invoke(g.b.a.a.n.h_2 view) {
        view.a(new CloseButtonClick(view));
        return Unit.INSTANCE;
    }
}
