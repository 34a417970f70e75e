/*
 * Fills the item's container in a fixed order: InnerStyleBuilder, a text built by TitleBuilder
 * with a TextStyleFactory, LabelBuilder, then IsSecondTypeProvider and ReceivedSection handed
 * together to i.b. Each builder reaches the item through outer.
 */
package app.selmevio.item;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

/**
 * Builds the item content: header, title, name and, when the status is 2, the received section.
 */
public final class ItemScope extends Lambda implements Function1 {
    public final SelmeVioItemPage.BodyBuilder outer;

    @Override
    public Object invoke(Object receiver) {
        g.b.a.a.a.y container = (g.b.a.a.a.y) receiver;
        g.b.a.a.a.i.a(container, new InnerStyleBuilder(this));
        container.a(new app.ui.style.TextStyleFactory(), new TitleBuilder(this));
        g.b.a.a.a.i.a(container, new LabelBuilder(this));
        g.b.a.a.a.i.b(container, new IsSecondTypeProvider(this), new ReceivedSection(this));
        return Unit.INSTANCE;
    }

    public ItemScope(SelmeVioItemPage.BodyBuilder item) {
        super(1);
        outer = item;
    }
}
