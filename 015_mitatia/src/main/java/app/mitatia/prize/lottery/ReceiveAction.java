/*
 * Go-ahead side of a handoff with LotteryResultHandler. The two share an ObjectRef for the result
 * and BooleanRef holders for success and a flag. Whichever of them runs second delivers the
 * success value and result to the callback.
 */
package app.mitatia.prize.lottery;

import e.a.b.a.i.b.a.c;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Ref;

public final class ReceiveAction extends Lambda implements Function0 {
    public final Ref.ObjectRef cacheRef;
    public final Function2 callback;
    public final Ref.BooleanRef resultRef;
    public final Ref.BooleanRef flagRef;
    public final MitaTiaData owner;
    public ReceiveAction(MitaTiaData mitaTiaData, Ref.ObjectRef cacheRef1, Function2 callback1, Ref.BooleanRef resultRef1, Ref.BooleanRef flagRef1) {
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
        c data = (c)cacheRef.element;
        // A non-null ref means the result handler already ran while the flag was still false, so
        // it did not call back and this side must.
        if (data != null) {
            callback.invoke(resultRef.element,data);
        } else {
            // Setting the flag makes the later result handler call back instead.
            flagRef.element = true;
        }
        return Unit.INSTANCE;
    }
}
