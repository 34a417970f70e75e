/*
 * Configures the given view through calls with 157.5, 41.5 and the pair 21, 76. It then passes the
 * RewardPreview picture URL to i.a; that URL is built by the owning SelmeVioPage, reached through
 * five outer links and the owner field.
 */
package app.recharge.weekly.page;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

/**
 * 奖励预览图片视图
 */
public final class TextViewBuilder extends Lambda<Unit> implements Function1<g.b.a.a.n.g_2, Unit> {
    public final RewardContentLayout outer;

    public TextViewBuilder(RewardContentLayout outer) {
        super(1);
        this.outer = outer;
    }

    @Override
    public Unit invoke(g.b.a.a.n.g_2 view) {
        view.i();
        view.i(157.5F);
        view.h(41.5F);
        view.a(21.0F, 76.0F);
        g.b.a.a.n.g_2 rewardPreview = (g.b.a.a.n.g_2) g.b.a.a.a.i.a(view, SelmeVioPage.getPicUrl(this.outer.outer.outer.outer.outer.owner, "RewardPreview"), false, 2, null);
        return Unit.INSTANCE;
    }
}
