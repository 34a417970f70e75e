/*
 * Shows the Received image with 5.5 on all four sides. Its URL comes from resolveImageUrl, with
 * the page reached through three outer links from ReceivedLabelConfig, and includes picVer when
 * one is configured.
 */
package app.selmevio.item;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class ReceivedTextStyle extends Lambda implements Function1 {
    public final ReceivedLabelConfig parent;

    public ReceivedTextStyle(ReceivedLabelConfig lockScope) {
        super(1);
        this.parent = lockScope;
    }

    @Override
    public Object invoke(Object o) {
        g.b.a.a.n.g_2 image = (g.b.a.a.n.g_2) o;
        image.i();
        image.a(5.5f, 5.5f, 5.5f, 5.5f);
        g.b.a.a.a.i.a(image, SelmeVioItemPage.resolveImageUrl(this.parent.outer.outer.outer.page, "Received"), false, 2, null);
        return Unit.INSTANCE;
    }
}
