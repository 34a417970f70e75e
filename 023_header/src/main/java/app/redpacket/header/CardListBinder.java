/*
 * Fills an ImageView by applying CardIconAttr, which receives this binder and, through this$0, the
 * enclosing CardStyleBinder.
 */
package app.redpacket.header;

import app.client.ui.kit.view.ImageView;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class CardListBinder extends Lambda implements Function1 {
    public final CardStyleBinder this$0;

    public CardListBinder(CardStyleBinder cardStyleBinder) {
        super(1);
        this.this$0 = cardStyleBinder;
    }

    @Override
    public Object invoke(Object o) {
        ImageView imageView = (ImageView) o;
        if (imageView != null) {
            imageView.attr(new CardIconAttr(this));
            return Unit.INSTANCE;
        }
        // A null argument is rejected: if the call returns, throw null raises a
        // NullPointerException.
        d.r.c.h.a("");
        throw null;
    }
}
