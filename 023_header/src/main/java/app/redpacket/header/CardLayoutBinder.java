/*
 * Configures an ImageView by attaching attributes from CardImageAttr and an event handler from
 * ImageLoadBinder, each built with this binder so it can reach outer state.
 */
package app.redpacket.header;

import app.client.ui.kit.view.ImageView;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class CardLayoutBinder extends Lambda implements Function1 {
    /**
     * The enclosing CardMarkBinder, kept so builders created here can walk back to it.
     */
    public final CardMarkBinder this$0;

    public CardLayoutBinder(CardMarkBinder cardMarkBinder) {
        super(1);
        this.this$0 = cardMarkBinder;
    }

    @Override
    public Object invoke(Object o) {
        ImageView imageView = (ImageView) o;
        if (imageView != null) {
            imageView.attr(new CardImageAttr(this));
            imageView.event(new ImageLoadBinder(this));
            return Unit.INSTANCE;
        }
        // A null ImageView never yields Unit: if the call returns, throw null raises a
        // NullPointerException.
        d.r.c.h.a("");
        throw null;
    }
}
