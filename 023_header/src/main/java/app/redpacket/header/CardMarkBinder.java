/*
 * Builds the inner block of a card section: it styles the DivView with the shared StyleSetter,
 * then adds an image configured by CardLayoutBinder and a text child styled by EventBinder.
 */
package app.redpacket.header;

import app.client.ui.kit.core.Views;
import app.client.ui.kit.view.DivView;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class CardMarkBinder extends Lambda implements Function1 {
    public final CardSectionBinder this$0;

    public CardMarkBinder(CardSectionBinder cardSectionBinder) {
        super(1);
        this.this$0 = cardSectionBinder;
    }

    @Override
    public Object invoke(Object o) {
        DivView divView = (DivView) o;
        if (divView != null) {
            divView.attr(StyleSetter.INSTANCE);
            Views.image(divView, new CardLayoutBinder(this));
            Views.text(divView, EventBinder.INSTANCE);
            return Unit.INSTANCE;
        }
        // A null DivView never yields Unit: if the call returns, throw null raises a
        // NullPointerException.
        d.r.c.h.a("");
        throw null;
    }
}
