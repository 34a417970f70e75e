/*
 * Draws the reward badge image of an item, using the padding the item page chose in F and the URL
 * from getRewardText.
 */
package app.selmevio.item;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class PaddingStyle extends Lambda implements Function1 {
    public final InnerStyleBuilder parent;

    public PaddingStyle(InnerStyleBuilder innerStyleBuilder) {
        super(1);
        this.parent = innerStyleBuilder;
    }

    @Override
    public Object invoke(Object o) {
        g.b.a.a.n.g_2 image = (g.b.a.a.n.g_2) o;
        image.i();
        // The padding is 0 on all four sides for statuses 1 and 3, and 5.5 on all sides for any
        // other status.
        float f = this.parent.parent.outer.padding;
        image.a(f, f, f, f);
        g.b.a.a.a.i.a(image, SelmeVioItemPage.getRewardText(this.parent.parent.outer.page), false, 2, null);
        return Unit.INSTANCE;
    }
}
