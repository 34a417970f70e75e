/*
 * Configures an image block by applying four zero values and setting the "Niudanbi.png" panel URL,
 * which the dispatcher two owner links up builds.
 */
package mitatia.prize.view;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class BackgroundImageLambda extends Lambda implements Function1 {

    public final ImageOwner owner;
    public BackgroundImageLambda(ImageOwner owner) {
        super(1);
        this.owner = owner;
    }

    @Override
    public Object invoke(Object obj) {
        e.a.b.a.m.j receiver$0 = (e.a.b.a.m.j) obj;
        // A null receiver throws NullPointerException naming receiver$0 before any value is
        // applied.
        if (receiver$0 == null) {
            Intrinsics.checkNotNullParameter(null, "receiver$0");
            throw null;
        }
        receiver$0.a(0.0f, 0.0f, 0.0f, 0.0f);
        // The URL comes from the dispatcher held by ImageOwner's owner, so buildPanelImageUrl
        // resolves the file name.
        e.a.b.a.a.k.a(receiver$0, owner.owner.dispatcher.buildPanelImageUrl("Niudanbi.png"), false, 2, null);
        return Unit.INSTANCE;
    }
}
