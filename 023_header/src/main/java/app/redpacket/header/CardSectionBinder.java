/*
 * Lays out one card section inside a DivView: it applies the shared CardStyleGroup attributes,
 * then adds an image built by CardSectionLoader and a nested div built by CardMarkBinder.
 */
package app.redpacket.header;

import app.client.ui.kit.core.Views;
import app.client.ui.kit.view.DivView;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class CardSectionBinder extends Lambda implements Function1 {
    /**
     * The CardPanel that created this builder, kept so the nested builders can walk back to it.
     */
    public final CardPanel this$0;

    public CardSectionBinder(CardPanel cardPanel) {
        super(1);
        this.this$0 = cardPanel;
    }

    @Override
    public Object invoke(Object o) {
        DivView divView = (DivView) o;
        if (divView != null) {
            divView.attr(CardStyleGroup.INSTANCE);
            Views.image(divView, new CardSectionLoader(this));
            Views.div(divView, new CardMarkBinder(this));
            return Unit.INSTANCE;
        }
        d.r.c.h.a("");
        throw null;
    }
}
