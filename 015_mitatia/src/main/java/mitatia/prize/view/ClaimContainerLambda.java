/*
 * Sets the container's attributes with a single block. The block passes 90 and 0, each scaled by
 * Dimens.dp, to the attribute object's a() method, then returns Unit.
 */
package mitatia.prize.view;

import app.util.Dimens;
import kotlin.Unit;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function1;

/** The lottery card's box, as large as the lottery button. */
public final class ClaimContainerLambda extends Lambda implements Function1 {
    public final ClaimDelegate.Renderer owner;

    public ClaimContainerLambda(ClaimDelegate.Renderer owner) {
        super(1);
        this.owner = owner;
    }

    @Override
    public Object invoke(Object obj) {
        ((e.a.b.a.m.h_2) obj).b(attr -> ((e.a.b.a.a.i) attr).a(Dimens.dp(90.0F), Dimens.dp(0.0F)));
        return Unit.INSTANCE;
    }
}
