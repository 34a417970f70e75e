/*
 * Styles the "Btn_Recharge" image in the second conditional block: 65 by 20, with a -2 top margin
 * and a 369 right margin, in normal flow rather than absolute position.
 */
package app.recharge.weekly.page;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import uikit.base.ViewDsl;
import uikit.view.ImageAttr;

public final class RechargeButtonLayout extends Lambda implements Function1 {
    public RechargeButtonLayout(RechargeContainerLayout rechargeContainerLayout) {
        super(1);
        this.outer = rechargeContainerLayout;
    }

    public final RechargeContainerLayout outer;

    @Override
    public Object invoke(Object o) {
        ImageAttr imageAttr = (ImageAttr) o;
        if (imageAttr != null) {
            // Margins, not positionAbsolute, keep this image in its parent's flex flow.
            imageAttr.marginTop(-2.0f);
            imageAttr.marginRight(369.0f);
            imageAttr.size(65.0f, 20.0f);
            // Picture "Btn_Recharge".
            ViewDsl.imageUrl$default(imageAttr, SelmeVioPage.getPicUrl(this.outer.outer.outer.outer.outer.outer.owner, "Btn_Recharge"), false, 2, null);
            return Unit.INSTANCE;
        }
        Intrinsics.checkNotNullParameter(null, "receiver$0");
        throw null;
    }
}
