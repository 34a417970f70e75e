/*
 * Fills the card's RedPacketViewState with the fixed values 2, 2 and 23 and with the item's
 * subTitle.
 */
package app.ralvolia.entry.view;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class TitleStyleBlock extends Lambda implements Function1 {
    public final ContentBlock parent;

    public TitleStyleBlock(ContentBlock contentBlock) {
        super(1);
        this.parent = contentBlock;
    }

    @Override
    public Object invoke(Object o) {
        RedPacketViewState state = (RedPacketViewState) o;
        Intrinsics.checkNotNullParameter(state, "$receiver");
        state.g(2.0f);
        state.h(2.0f);
        // subTitle is a plain field that starts empty and changes through setSubTitle. Six parent
        // links reach the item.
        state.c(this.parent.parent.parent.parent.parent.parent.item.subTitle);
        state.l(23.0f);
        return Unit.INSTANCE;
    }
}
