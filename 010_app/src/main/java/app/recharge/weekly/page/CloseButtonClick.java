/*
 * Runs when the close control that ContainerBuilder attaches is clicked. It reports a Close event
 * through the reward reporter first, then asks ToastHelper to close the page, passing the value
 * returned by outer.g().
 */
package app.recharge.weekly.page;

import app.bridge.ToastHelper;
import app.weekly.recharge.SelmeVio;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

/**
 * 关闭按钮点击处理
 * 上报关闭事件并关闭页面
 */
public final class CloseButtonClick extends Lambda<Unit> implements Function1<g.b.a.a.a.b0.b, Unit> {
    public final g.b.a.a.n.h_2 outer;

    public CloseButtonClick(g.b.a.a.n.h_2 outer) {
        super(1);
        this.outer = outer;
    }

    @Override
    public Unit invoke(g.b.a.a.a.b0.b receiver) {
        SelmeVio.reporter.reportReward("index", "Close", "");
        ToastHelper.INSTANCE.closePage(outer.g());
        return Unit.INSTANCE;
    }
}
