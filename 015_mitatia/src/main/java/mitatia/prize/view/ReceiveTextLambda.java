/*
 * Sets an image's attributes. The size is 32.5 by 11.5, each side scaled by SizeUtil. The source
 * is Received.png, turned into a URL by the dispatcher's buildPanelImageUrl, which is reached
 * through two owner links.
 */
package mitatia.prize.view;

import app.util.SizeUtil;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

/** The "received" image, in the receive button's place and size. */
public final class ReceiveTextLambda extends Lambda implements Function1 {
    public final ReceiveLayoutLambda owner;

    public ReceiveTextLambda(ReceiveLayoutLambda owner) {
        super(1);
        this.owner = owner;
    }

    @Override
    public Object invoke(Object obj) {
        ((e.a.b.a.m.l) obj).b(attr -> {
            e.a.b.a.m.j image = (e.a.b.a.m.j) attr;
            image.a(SizeUtil.scale(32.5f), SizeUtil.scale(11.5f));
            e.a.b.a.a.k.a(image, owner.owner.dispatcher.buildPanelImageUrl("Received.png"), false, 2, null);
            return Unit.INSTANCE;
        });
        return Unit.INSTANCE;
    }
}
