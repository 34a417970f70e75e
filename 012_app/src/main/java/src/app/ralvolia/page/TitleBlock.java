/*
 * Gives an ElementBox its title text by applying a TitleTextStyle bound to this block.
 * contentBuilder is kept so the style can reach the page and read the gift name.
 */
package app.ralvolia.page;

import app.jalderel.render.ui.ElementBox;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class TitleBlock extends Lambda implements Function1 {
    public final PageContentBuilder contentBuilder;

    public TitleBlock(PageContentBuilder contentBuilder) {
        super(1);
        this.contentBuilder = contentBuilder;
    }

    @Override
    public Object invoke(Object receiver) {
        ElementBox receiver2 = (ElementBox) receiver;
        Intrinsics.checkNotNullParameter(receiver2, "$receiver");
        receiver2.updateAnimation(new TitleTextStyle(this));
        return Unit.INSTANCE;
    }
}
