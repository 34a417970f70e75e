/*
 * Builds the icon group in the item row by setting an IconImageBuilder as the group's content. It
 * passes itself so the image can reach the captured item's picVer through the owner chain.
 */
package app.redpacket.page;

import app.jalderel.render.ui.CardScope;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class IconBuilder extends Lambda implements Function1 {
    public final ItemColumnBuilder owner;

    public IconBuilder(ItemColumnBuilder itemColumnBuilder) {
        super(1);
        this.owner = itemColumnBuilder;
    }

    @Override
    public Object invoke(Object obj) {
        invoke((CardScope) obj);
        return Unit.INSTANCE;
    }

    public final void invoke(CardScope boldTextStyleFactory) {
        boldTextStyleFactory.setContent(new IconImageBuilder(this));
    }
}
