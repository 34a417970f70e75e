/*
 * Condition that compares the dispatcher's current UI status with RecvStatus.RECEIVED's value and
 * is true only when they are equal. The status is read again on every evaluation.
 */
package mitatia.prize.view;

import app.mitatia.prize.lottery.MitaTiaData;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

/** Whether today's coins have been received; then ReceiveLayoutLambda shows. */
public final class ReceiveTextLambda2 extends Lambda implements Function0 {
    public final ReceiveDelegate.Renderer owner;

    public ReceiveTextLambda2(ReceiveDelegate.Renderer owner) {
        super(0);
        this.owner = owner;
    }

    @Override
    public Object invoke() {
        return owner.dispatcher.getCurStatusUi() == MitaTiaData.RecvStatus.RECEIVED.value;
    }
}
