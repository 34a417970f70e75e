/*
 * Styles the "Rule2" image: centered on the cross axis, with a 92.5 top and a 65.5 left margin, 34
 * by 9, and its URL from getPicUrl for the page owner.
 */
package app.recharge.weekly.page;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import uikit.base.ViewDsl;
import uikit.view.ImageAttr;

public final class Rule2Layout extends Lambda implements Function1 {
    public Rule2Layout(ReconfirmContainerLayout reconfirmContainerLayout) {
        super(1);
        this.outer = reconfirmContainerLayout;
    }

    public final ReconfirmContainerLayout outer;

    @Override
    public Object invoke(Object o) {
        ImageAttr imageAttr = (ImageAttr) o;
        if (imageAttr != null) {
            // It shares alignSelfCenter and the 65.5 left margin with TextStyleLayout's duration
            // text.
            imageAttr.alignSelfCenter();
            imageAttr.marginTop(92.5f);
            imageAttr.marginLeft(65.5f);
            imageAttr.size(34.0f, 9.0f);
            // The owner is reached through ReconfirmContainerLayout, MainScreenBuilder and four
            // owner links.
            ViewDsl.imageUrl$default(imageAttr, SelmeVioPage.getPicUrl(this.outer.outer.owner.owner.owner.owner, "Rule2"), false, 2, null);
            return Unit.INSTANCE;
        }
        Intrinsics.checkNotNullParameter(null, "receiver$0");
        throw null;
    }
}
