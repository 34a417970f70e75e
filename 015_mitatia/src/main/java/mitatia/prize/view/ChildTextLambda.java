package mitatia.prize.view;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

/** Whether no text for the next match is configured; then ReceiveItemLambda's title shows. */
public final class ChildTextLambda extends Lambda implements Function0 {
    public final ChildBuilderLambda owner;

    public ChildTextLambda(ChildBuilderLambda owner) {
        super(0);
        this.owner = owner;
    }

    @Override
    public Object invoke() {
        return owner.owner.owner.dispatcher.getNextMatchRecvText().isEmpty();
    }
}
