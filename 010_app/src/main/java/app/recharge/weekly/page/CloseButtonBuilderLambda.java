/*
 * Configures the g_2 object it receives with a chain of fixed numbers, the bundled image
 * "tmes_close_weekly.png" and then the URL that getPicUrl returns for the key "Close".
 */
package app.recharge.weekly.page;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class CloseButtonBuilderLambda extends Lambda implements Function1 {
    public final RewardRootLayout owner;

    @Override // kotlin.jvm.functions.Function1
    public Object invoke(Object o) {
        g.b.a.a.n.g_2 attr = (g.b.a.a.n.g_2) o;
        if (attr != null) {
            attr.i();
            attr.i(15.5f);
            attr.h(31.0f);
            attr.a(34.0f, 28.0f);
            // The cast of attr.f() to g.b.a.a.j.t throws ClassCastException if f() returns another
            // type.
            attr.a(g.b.a.a.a.a0.e.c.a("tmes_close_weekly.png").a(((g.b.a.a.j.t) attr.f()).u));
            // The path starts at RewardRootLayout's outer field, then follows four owner links.
            g.b.a.a.a.i.a(attr, SelmeVioPage.getPicUrl(this.owner.outer.owner.owner.owner.owner, "Close"), false, 2, null);
            return Unit.INSTANCE;
        }
        Intrinsics.checkNotNullParameter(null, "receiver$0");
        throw null;
    }

    public CloseButtonBuilderLambda(RewardRootLayout rewardRootLayout) {
        super(1);
        this.owner = rewardRootLayout;
    }
}
