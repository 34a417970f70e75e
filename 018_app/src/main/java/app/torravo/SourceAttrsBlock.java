/*
 * Sets the card animation view's attributes: fixed sizes, the autoPlay key, a repeatCount of 1, a
 * boolean through attr.a, and a src chosen by GoldCardPage.getCardBackground from updateLevel.
 */
package app.torravo;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class SourceAttrsBlock extends Lambda implements Function1 {
    public final CardAnimationBlock outer;

    @Override
    public Object invoke(Object obj) {
        a.b.a.a.l.a_2 attr = (a.b.a.a.l.a_2) obj;
        Intrinsics.checkNotNullParameter(attr, "$receiver");
        attr.e();
        attr.g(34.0f);
        attr.a(43.0f);
        attr.c(140.0f);
        attr.f(140.0f);
        attr.c("autoPlay", Integer.valueOf(a.b.a.a.a.i.a(true)));
        attr.c("repeatCount", Integer.valueOf(1));
        GoldCardPage page = this.outer.outer.outer.outer.outer;
        // attr.a receives false when the page link is null or ifUpdate is anything other than 1.
        attr.a(page != null && GoldCardPage.ifUpdateOf(page) == 1);
        GoldCardPage page2 = this.outer.outer.outer.outer.outer;
        String updateLevel;
        // A null page or a null updateLevel falls back to "", which getCardBackground maps to the
        // silver background, just like any level other than "3".
        if (page2 != null) {
            updateLevel = (String) page2.updateLevel$delegate.getValue(page2, GoldCardPage.$$delegatedProperties[2]);
            if (updateLevel == null) {
                updateLevel = "";
            }
        } else {
            updateLevel = "";
        }
        String src = GoldCardPage.cardBackgroundOf(page2, updateLevel);
        Intrinsics.checkNotNullParameter(src, "src");
        attr.c("src", src);
        return Unit.INSTANCE;
    }

    public SourceAttrsBlock(CardAnimationBlock cardAnimationBlock) {
        super(1);
        this.outer = cardAnimationBlock;
    }
}
