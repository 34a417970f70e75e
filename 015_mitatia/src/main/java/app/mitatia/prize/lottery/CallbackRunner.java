package app.mitatia.prize.lottery;

import kotlin.Unit;
import kotlin.jvm.internal.Lambda;

public final class CallbackRunner extends Lambda implements h.p.b.a {
    public final MitaTiaData.ReceiveResultHandler handler;
    public CallbackRunner(MitaTiaData.ReceiveResultHandler handler1) {
        super(0);
        this.handler = handler1;
    }

    @Override
    public Object c() {
        // Runs the receive handler's callback, which is scheduled 100 ms after the cache update.
        handler.callback.c();
        return Unit.INSTANCE;
    }
}
