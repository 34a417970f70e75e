package app.selmevio.item;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class Received2LabelText extends Lambda implements Function1 {
    public final Received2LabelConfig outer;

    @Override
    public Object invoke(Object receiver) {
        g.b.a.a.n.g_2 text = (g.b.a.a.n.g_2) receiver;
        text.i();
        text.a(5.5F, 5.5F, 5.5F, 5.5F);
        // Key "Received2" goes to resolveImageUrl. The item page is four outer links away, through
        // Received2LabelConfig, GiftHolder and AlternateScope.
        g.b.a.a.a.i.a(text, SelmeVioItemPage.resolveImageUrl(this.outer.outer.outer.outer.page, "Received2"), false, 2, null);
        return Unit.INSTANCE;
    }

    public Received2LabelText(Received2LabelConfig config) {
        super(1);
        outer = config;
    }
}
