/*
 * Handles the reply to a getSupportBalance request for a CheerGiftRankRepository. A transport
 * failure and a non-zero result code are both only logged as errors. A zero result logs the reply,
 * stores its s_quan_balance in balanceView and then starts the send-gift flow on owner, so the
 * send step runs only after a fresh balance is stored.
 */
package app.cheer.panel;

import app.bridge5.LogLevel;
import app.bridge5.NativeBridge2;
import kotlin.Unit;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class BalanceCallback extends Lambda<Unit> implements Function3<e.c.a.a.i.b.a.c, Boolean, String, Unit> {
    public final CheerGiftRankRepository owner;
    /**
     * Receives the balance, while owner receives the follow-up send call; the constructor allows
     * both to be the same repository.
     */
    public final CheerGiftRankRepository balanceView;

    public BalanceCallback(CheerGiftRankRepository owner, CheerGiftRankRepository balanceView) {
        super(3);
        this.owner = owner;
        this.balanceView = balanceView;
    }

    @Override
    public Unit invoke(e.c.a.a.i.b.a.c data, Boolean bool, String errorMsg) {
        e.c.a.a.i.b.a.c data2 = data;
        // Unboxing throws if the caller passes a null flag, and it does so before anything is
        // logged.
        boolean booleanValue = bool.booleanValue();
        String errorMsg2 = errorMsg;
        Intrinsics.checkParameterIsNotNull(data2, "data");
        Intrinsics.checkParameterIsNotNull(errorMsg2, "errorMsg");
        if (!booleanValue) {
            String content = "fetch getSupportBalance failed:" + errorMsg2;
            Intrinsics.checkParameterIsNotNull("CheerGiftView", "tag");
            Intrinsics.checkParameterIsNotNull(content, "content");
            NativeBridge2.INSTANCE.log("CheerGiftView", LogLevel.ERROR, content);
        } else if (data2.e("result") == 0) {
            String content = "getSupportBalance success:" + data2;
            Intrinsics.checkParameterIsNotNull("CheerGiftView", "tag");
            Intrinsics.checkParameterIsNotNull(content, "content");
            NativeBridge2.INSTANCE.log("CheerGiftView", LogLevel.INFO, content);
            // The balance is stored before onSendGiftClick is called, so any read of balanceView
            // during that call sees the reply's value.
            CheerGiftRankRepository.accessSetSQuanBalance(this.balanceView, data2.e("s_quan_balance"));
            this.owner.onSendGiftClick();
        } else {
            String content = "getSupportBalance failed:" + data2.h("msg");
            Intrinsics.checkParameterIsNotNull("CheerGiftView", "tag");
            Intrinsics.checkParameterIsNotNull(content, "content");
            NativeBridge2.INSTANCE.log("CheerGiftView", LogLevel.ERROR, content);
        }
        return Unit.INSTANCE;
    }
}
