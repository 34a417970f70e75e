/*
 * Styles the sign reconfirm image: absolutely positioned 241 from the top and 166.5 from the left,
 * 100 by 36, showing the "Btn_SignReconfirm" picture for the page owner.
 */
package app.recharge.weekly.page;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import uikit.base.ViewDsl;
import uikit.view.ImageAttr;

public final class ReconfirmButtonLayout extends Lambda implements Function1 {
    public ReconfirmButtonLayout(ReconfirmLayout reconfirmLayout) {
        super(1);
        this.outer = reconfirmLayout;
    }

    public final ReconfirmLayout outer;

    @Override
    public Object invoke(Object o) {
        ImageAttr imageAttr = (ImageAttr) o;
        if (imageAttr != null) {
            imageAttr.positionAbsolute();
            imageAttr.top(241.0f);
            imageAttr.left(166.5f);
            // The owner is reached through ReconfirmLayout, ReconfirmBlockLayout and
            // MainScreenBuilder, then four owner links.
            imageAttr.size(100.0f, 36.0f);
            // Picture "Btn_SignReconfirm".
            ViewDsl.imageUrl$default(imageAttr, SelmeVioPage.getPicUrl(this.outer.outer.outer.owner.owner.owner.owner, "Btn_SignReconfirm"), false, 2, null);
            return Unit.INSTANCE;
        }
        Intrinsics.checkNotNullParameter(null, "receiver$0");
        throw null;
    }
}
