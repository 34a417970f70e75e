/*
 * Configures the coin image with two blocks built from this lambda: b() gets BackgroundImageLambda
 * and a() gets ShowSurpriseLambda. Both can then reach the CoinsDelegate renderer through owner.
 */
package mitatia.prize.view;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

/** The coin image: BackgroundImageLambda's picture; once loaded ShowSurpriseLambda marks the coins clicked. */
public final class ImageOwner extends Lambda implements Function1 {
    public final CoinsDelegate.Renderer owner;

    public ImageOwner(CoinsDelegate.Renderer owner) {
        super(1);
        this.owner = owner;
    }

    @Override
    public Object invoke(Object obj) {
        e.a.b.a.m.l image = (e.a.b.a.m.l) obj;
        image.b(new BackgroundImageLambda(this));
        image.a(new ShowSurpriseLambda(this));
        return Unit.INSTANCE;
    }
}
