/*
 * Applies PlayerAvatarBlock's attributes to the player view inside the card root. That block walks
 * back through this object's outer link to read the player id and the update flags from
 * GoldCardPage.
 */
package app.torravo;

import com.tencent.kuikly.core.base.DeclarativeBaseView;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class CardPlayerBlock extends Lambda implements Function1 {
    public final CardRootBlock outer;

    @Override
    public Object invoke(Object obj) {
        DeclarativeBaseView view = (a.b.a.a.l.i) obj;
        Intrinsics.checkNotNullParameter(view, "$receiver");
        view.attr(new PlayerAvatarBlock(this));
        return Unit.INSTANCE;
    }

    public CardPlayerBlock(CardRootBlock cardRootBlock) {
        super(1);
        this.outer = cardRootBlock;
    }
}
