package mitatia.prize.view;

import app.util.Dimens;
import kotlin.Unit;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function1;

/** The short-text panel's place: under the title, left of the prizes. */
public final class ShortTextAttrLambda extends Lambda implements Function1 {
    public static final ShortTextAttrLambda INSTANCE = new ShortTextAttrLambda();

    public ShortTextAttrLambda() {
        super(1);
    }

    @Override
    public Object invoke(Object obj) {
        ((e.a.b.a.a.n) obj).absolutePosition(Dimens.dp(60.0F), Dimens.dp(40.0F));
        return Unit.INSTANCE;
    }
}
