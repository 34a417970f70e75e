/*
 * Styles the player view: it centers it, applies fixed numeric values and, once the page has a
 * non-empty player id, sets an image under cdnPath/player/. The _3 image is used only when the
 * delayed backgroundAnimationFlag is true and ifUpdate is 1; otherwise the _2 image is used. For
 * example, id 42 gives .../player/42_3.png after the timer on an update, and .../player/42_2.png
 * otherwise.
 */
package app.torravo;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class PlayerAvatarBlock extends Lambda implements Function1 {
    public final CardPlayerBlock outer;

    @Override
    public Object invoke(Object obj) {
        a.b.a.a.l.g styleBuilder = (a.b.a.a.l.g) obj;
        Intrinsics.checkNotNullParameter(styleBuilder, "$receiver");
        // Center the avatar and relayout only when the alignment actually changes
        a.b.a.a.e.a_2 alignSelf = a.b.a.a.e.a_2.CENTER;
        a.b.a.a.e.i flexNode = styleBuilder.d_2;
        if (flexNode != null && flexNode.b_3.b() != alignSelf) {
            flexNode.b_3.b(alignSelf);
            flexNode.m();
        }
        styleBuilder.e(26.5f);
        styleBuilder.a(70.0f, 100.0f);
        GoldCardPage page = this.outer.outer.outer.outer.outer;
        // An empty or null player id, including the "" default before page data is read, leaves
        // this style with no image set.
        if (page != null) {
            CharSequence playerId = GoldCardPage.playerIdOf(page);
            if (playerId != null && playerId.length() > 0) {
                GoldCardPage page2 = this.outer.outer.outer.outer.outer;
                GoldCardPage page3;
                // The flag is read each time this block runs, so which image is chosen depends on
                // when it runs relative to the timer started in w().
                if ((Boolean) page2.backgroundAnimationFlag$delegate.getValue(page2, GoldCardPage.$$delegatedProperties[8])
                        && (page3 = this.outer.outer.outer.outer.outer) != null
                        && GoldCardPage.ifUpdateOf(page3) == 1) {
                    GoldCardPage page4 = this.outer.outer.outer.outer.outer;
                    a.b.a.a.a.i.a(styleBuilder, this.outer.outer.outer.outer.outer.e(this.outer.outer.outer.outer.outer.cdnPath + "/player/" + (page4 != null ? page4.getPlayerId() : null) + "_3.png"), false, 2, null);
                } else {
                    GoldCardPage page4 = this.outer.outer.outer.outer.outer;
                    a.b.a.a.a.i.a(styleBuilder, this.outer.outer.outer.outer.outer.e(this.outer.outer.outer.outer.outer.cdnPath + "/player/" + (page4 != null ? page4.getPlayerId() : null) + "_2.png"), false, 2, null);
                }
            }
        }
        return Unit.INSTANCE;
    }

    public PlayerAvatarBlock(CardPlayerBlock cardPlayerBlock) {
        super(1);
        this.outer = cardPlayerBlock;
    }
}
