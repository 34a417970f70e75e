/*
 * Adds one image to the given ViewContainer and delegates its setup to CardListBinder, which links
 * back to this binder and from it to the owning LogoPanel.
 */
package app.redpacket.header;

import app.client.ui.kit.container.ViewContainer;
import app.client.ui.kit.core.Views;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class CardStyleBinder extends Lambda implements Function1 {
    public final LogoPanel this$0;

    public CardStyleBinder(LogoPanel logoPanel) {
        super(1);
        this.this$0 = logoPanel;
    }

    @Override
    public Object invoke(Object o) {
        ViewContainer container = (ViewContainer) o;
        if (container != null) {
            Views.image(container, new CardListBinder(this));
            return Unit.INSTANCE;
        }
        // A null container is rejected: if the call returns, throw null raises a
        // NullPointerException.
        d.r.c.h.a("");
        throw null;
    }
}
