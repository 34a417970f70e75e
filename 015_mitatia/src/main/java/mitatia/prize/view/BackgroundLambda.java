/*
 * Configures a background image block by applying four zero values and then setting the
 * "NiudanbiBackground.png" URL, built by the CoinsDelegate.Renderer dispatcher three owner links
 * up.
 */
package mitatia.prize.view;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class BackgroundLambda extends Lambda implements Function1 {

    public final ButtonBuilderLambda owner;
    public BackgroundLambda(ButtonBuilderLambda owner) {
        super(1);
        this.owner = owner;
    }

    @Override
    public Object invoke(Object obj) {
        e.a.b.a.m.j receiver$0 = (e.a.b.a.m.j) obj;
        if (receiver$0 == null) {
            Intrinsics.checkNotNullParameter(null, "receiver$0");
            throw null;
        }
        receiver$0.a(0.0f, 0.0f, 0.0f, 0.0f);
        // owner.owner.owner walks ButtonBuilderLambda, ChildLambda and CoinsDelegate.Renderer, so
        // each of those types must keep its owner field for this lookup to hold.
        e.a.b.a.a.k.a(receiver$0, owner.owner.owner.dispatcher.buildPanelImageUrl("NiudanbiBackground.png"), false, 2, null);
        return Unit.INSTANCE;
    }
}
