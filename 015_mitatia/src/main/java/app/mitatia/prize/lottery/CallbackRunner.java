/*
 * Wraps a MitaTiaData.ReceiveResultHandler as a no-argument function that runs the handler's
 * stored callback and returns Unit, so the handler can hand it to k.a for a later run.
 */
package app.mitatia.prize.lottery;

import kotlin.Unit;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function0;

public final class CallbackRunner extends Lambda implements Function0 {
    public final MitaTiaData.ReceiveResultHandler handler;
    public CallbackRunner(MitaTiaData.ReceiveResultHandler handler1) {
        super(0);
        this.handler = handler1;
    }

    @Override
    public Object invoke() {
        handler.callback.invoke();
        return Unit.INSTANCE;
    }
}
