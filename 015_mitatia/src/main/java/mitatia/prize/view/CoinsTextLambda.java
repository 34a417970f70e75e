package mitatia.prize.view;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

/** Whether the last match day's coins wait to be received (the surprise shows). */
public final class CoinsTextLambda extends Lambda implements Function0 {
    public final CoinsLambda owner;

    public CoinsTextLambda(CoinsLambda owner) {
        super(0);
        this.owner = owner;
    }

    @Override
    public Object invoke() {
        return owner.owner.owner.dispatcher.isShowSurprise();
    }
}
