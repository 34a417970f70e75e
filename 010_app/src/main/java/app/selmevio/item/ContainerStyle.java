/*
 * Installed on the item container by the item page's BodyBuilder. It registers a ClickListener
 * that reaches the page through this object's parent field.
 */
package app.selmevio.item;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class ContainerStyle extends Lambda implements Function1 {
    public final SelmeVioItemPage.BodyBuilder parent;

    public ContainerStyle(SelmeVioItemPage.BodyBuilder bodyBuilder) {
        super(1);
        this.parent = bodyBuilder;
    }

    @Override
    public Object invoke(Object o) {
        g.b.a.a.a.b0.c event = (g.b.a.a.a.b0.c) o;
        event.a(new ClickListener(this));
        return Unit.INSTANCE;
    }
}
