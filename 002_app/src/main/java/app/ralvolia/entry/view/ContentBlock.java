/*
 * Builder step that casts its argument to RoundedImageCard and gives it a TitleStyleBlock. That
 * block fills the card's content state with the item's subtitle.
 */
package app.ralvolia.entry.view;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class ContentBlock extends Lambda implements Function1 {
    public final ColumnBlock parent;

    public ContentBlock(ColumnBlock columnBlock) {
        super(1);
        this.parent = columnBlock;
    }

    @Override
    public Object invoke(Object o) {
        // Any other runtime type fails this cast before the null check runs.
        e.c.a.a.a.p card = (RoundedImageCard) o;
        Intrinsics.checkNotNullParameter(card, "$receiver");
        card.b(new TitleStyleBlock(this));
        return Unit.INSTANCE;
    }
}
