package app.mitatia.prize.lottery;

import e.a.b.a.i.b.a.c;
import kotlin.Unit;
import h.p.c.s;
import h.p.c.t;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class ReceiveAction extends Lambda implements Function0 {
    public final t cacheRef;
    public final Function2 callback;
    public final s resultRef;
    public final s flagRef;
    public final MitaTiaData owner;
    public ReceiveAction(MitaTiaData mitaTiaData, t cacheRef1, Function2 callback1, s resultRef1, s flagRef1) {
        super(0);
        this.owner = mitaTiaData;
        this.cacheRef = cacheRef1;
        this.callback = callback1;
        this.resultRef = resultRef1;
        this.flagRef = flagRef1;
    }

    @Override
    public Object invoke() {
        // 结果已返回则直接回调，否则置标记，由结果回调负责回调
        c data = (c)cacheRef.a;
        // A non-null cacheRef means the response is already stored, so the callback gets
        // resultRef's flag and that data now.
        if (data != null) {
            callback.invoke(resultRef.a,data);
        } else {
            // The callback is not run on this path. Setting the flag hands that duty to the
            // response side.
            flagRef.a = true;
        }
        return Unit.INSTANCE;
    }
}
