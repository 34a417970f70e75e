/*
 * Handles the reply to a doSupportHit request by logging only. Transport failures and non-zero
 * result codes are logged as errors with their message, and a zero result logs the whole reply at
 * info level. Unlike BalanceCallback, it changes no state and holds no reference, so one shared
 * instance serves every request.
 */
package app.cheer.panel;

import app.bridge5.LogLevel;
import app.bridge5.NativeBridge2;
import kotlin.Unit;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class SupportHitCallback extends Lambda<Unit> implements Function3<e.c.a.a.i.b.a.c, Boolean, String, Unit> {
    public static final SupportHitCallback INSTANCE = new SupportHitCallback();

    public SupportHitCallback() {
        super(3);
    }

    @Override
    public Unit invoke(e.c.a.a.i.b.a.c data, Boolean bool, String errorMsg) {
        e.c.a.a.i.b.a.c data2 = data;
        // A null flag throws on unboxing, before anything is logged.
        boolean booleanValue = bool.booleanValue();
        String errorMsg2 = errorMsg;
        Intrinsics.checkParameterIsNotNull(data2, "data");
        Intrinsics.checkParameterIsNotNull(errorMsg2, "errorMsg");
        if (!booleanValue) {
            // On a transport failure the reply data is not read; only the error text passed in is
            // logged.
            String content = "fetch doSupportHit failed:" + errorMsg2;
            Intrinsics.checkParameterIsNotNull("CheerGiftView", "tag");
            Intrinsics.checkParameterIsNotNull(content, "content");
            NativeBridge2.INSTANCE.log("CheerGiftView", LogLevel.ERROR, content);
        } else if (data2.e("result") == 0) {
            String content = "doSupportHit success:" + data2;
            Intrinsics.checkParameterIsNotNull("CheerGiftView", "tag");
            Intrinsics.checkParameterIsNotNull(content, "content");
            NativeBridge2.INSTANCE.log("CheerGiftView", LogLevel.INFO, content);
        } else {
            String content = "doSupportHit failed:" + data2.h("msg");
            Intrinsics.checkParameterIsNotNull("CheerGiftView", "tag");
            Intrinsics.checkParameterIsNotNull(content, "content");
            NativeBridge2.INSTANCE.log("CheerGiftView", LogLevel.ERROR, content);
        }
        return Unit.INSTANCE;
    }
}
