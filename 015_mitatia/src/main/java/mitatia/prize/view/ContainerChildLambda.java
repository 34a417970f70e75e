/*
 * Sets an image's attributes. The size is 12 by 12, each side scaled by SizeUtil, and the source
 * is money.png resolved through ImagePaths rather than through the dispatcher.
 */
package mitatia.prize.view;

import app.util.SizeUtil;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import ui.core.image.ImagePaths;

/** The sign of the waiting coins beside the balance: the money image. */
public final class ContainerChildLambda extends Lambda implements Function1 {
    public final ContainerBuilderLambda owner;

    public ContainerChildLambda(ContainerBuilderLambda owner) {
        super(1);
        this.owner = owner;
    }

    @Override
    public Object invoke(Object obj) {
        e.a.b.a.m.j image = (e.a.b.a.m.j) obj;
        image.a(SizeUtil.scale(12.0f), SizeUtil.scale(12.0f));
        e.a.b.a.a.k.a(image, ImagePaths.Companion.path("money.png"), false, 2, null);
        return Unit.INSTANCE;
    }
}
