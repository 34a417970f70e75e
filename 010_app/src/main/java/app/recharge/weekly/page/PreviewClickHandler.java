/*
 * On click, follows six outer links from the enclosing RewardCloseHandler and then the owner field
 * to reach the SelmeVioPage. It then opens the reward preview through that page's static entry
 * point.
 */
package app.recharge.weekly.page;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

/**
 * 预览按钮点击处理
 * 显示奖励预览弹窗
 */
public final class PreviewClickHandler extends Lambda<Unit> implements Function1<g.b.a.a.a.b0.b, Unit> {
    public final RewardCloseHandler outer;

    public PreviewClickHandler(RewardCloseHandler outer) {
        super(1);
        this.outer = outer;
    }

    @Override
    public Unit invoke(g.b.a.a.a.b0.b it) {
        SelmeVioPage.invokeShowRewardPreview(this.outer.outer.outer.outer.outer.outer.owner);
        return Unit.INSTANCE;
    }
}
