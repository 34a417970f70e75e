/*
 * Result callback for the lottery request. It shares two BooleanRef holders and an ObjectRef with
 * a ReceiveAction in a two-sided handoff. It stores the result and computes success. It calls the
 * final callback only if ReceiveAction has already set okFlag. Otherwise ReceiveAction finds the
 * stored result and makes the call itself.
 */
package app.mitatia.prize.lottery;

import app.common.LogLevel;
import app.common.Logger;
import e.a.b.a.i.b.a.c;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Ref;

public final class LotteryResultHandler extends Lambda implements Function3 {
    public final Ref.BooleanRef successFlag;
    public final Ref.ObjectRef resultRef;
    public final Ref.BooleanRef okFlag;
    public final Function2 callback;
    public LotteryResultHandler(Ref.BooleanRef successFlag1, Ref.ObjectRef resultRef1, Ref.BooleanRef okFlag1, Function2 callback1) {
        super(3);
        this.successFlag = successFlag1;
        this.resultRef = resultRef1;
        this.okFlag = okFlag1;
        this.callback = callback1;
    }

    @Override
    public Object invoke(Object param, Object param2, Object param3) {
        c data = (c)param;
        boolean success = (boolean)param2;
        String errorMsg = (String)param3;
        // Both null checks throw before anything is logged or stored.
        if (data == null) { Intrinsics.checkNotNullParameter(null, "data");; throw null;}
        if (errorMsg == null) { Intrinsics.checkNotNullParameter(null, "errorMsg");; throw null;}
        Logger.INSTANCE.log("[MitaTia]:NDDispatcher", LogLevel.DEBUG, "doMitaTiaLottery  success:" + success + "\ndata:" + data + "\nerrorMsg:" + errorMsg);
        if(success){
            // Success needs both the transport flag and a value of 0 read for the result key; any
            // other value leaves successFlag at its prior value.
            if(data.a("result",-1) == 0){
                successFlag.element = true;
            }
        }
        // Stored on failure too, because ReceiveAction treats a non-null ref as the sign that the
        // result has arrived.
        resultRef.element = data;
        // 只有标记已置位时才在这里回调
        if (okFlag.element) callback.invoke(successFlag.element, data);
        return Unit.INSTANCE;
    }
}
