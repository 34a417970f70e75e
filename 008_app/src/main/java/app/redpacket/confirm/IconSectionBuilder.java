/*
 * Image block that hands its attributes to an IconStyle. It passes itself so the style can reach
 * the page through the TextStyleInit this builder keeps.
 */
package app.redpacket.confirm;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import app.jalderel.render.ui.CardScope;

public final class IconSectionBuilder extends Lambda implements Function1 {
    /**
     * Enclosing builder; IconStyle follows its state field further up to the page.
     */
    public final TextStyleInit state;

    public IconSectionBuilder(TextStyleInit proxyConfirmRowBuilder) {
        super(1);
        this.state = proxyConfirmRowBuilder;
    }

    @Override
    public Object invoke(Object receiver) {
        CardScope content = (CardScope) receiver;
        Intrinsics.checkNotNullParameter(content, "$receiver");
        content.attr(new IconStyle(this));
        return Unit.INSTANCE;
    }
}
