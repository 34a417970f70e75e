/*
 * Helpers that take a Spacing as their receiver and schedule or cancel delayed callbacks against
 * the pager from spacing.parser2(). setTimeout passes the delay and callback to
 * UtilsKt.bindCallback and returns its reference string. cancelPostCallback hands that string to
 * TimerManager.cancelTimeout.
 */
package app.pager.base;

import app.manager.CurrentPager;
import app.timer.TimerManager;
import app.util.Spacing;
import app.util.UtilsKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.PropertyReference1Impl;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KProperty;

public final class NetworkType {
    // Reflection metadata of the delegated bridgeModule property
    static {
        KProperty[] properties = new KProperty[1];
        PropertyReference1Impl propertyReference = new PropertyReference1Impl(NetworkType.class, "bridgeModule",
                "getBridgeModule(Lcom/tencent/jalderel/core/base/IPagerId;)Lcom/tencent/tmes/jalderel/base/BridgeModule;",
                1);
        Reflection.property1(propertyReference);
        properties[0] = propertyReference;
    }

    /**
     * Cancels against the pager from spacing.parser2(), the same pager that setTimeout used.
     */
    public static final void cancelPostCallback(Spacing spacing, String callbackRef) {
        Intrinsics.c(spacing, "$this$cancelPostCallback");
        Intrinsics.c(callbackRef, "callbackRef");
        Intrinsics.d(callbackRef, "callbackRef");
        Intrinsics.d(callbackRef, "timeoutRef");
        TimerManager.INSTANCE.cancelTimeout(spacing.parser2(), callbackRef);
    }

    /**
     * The returned reference string is the only handle cancelPostCallback accepts, so callers must
     * keep it to cancel the callback before it fires.
     */
    public static final String setTimeout(Spacing spacing, int delay, Function0<Unit> callback) {
        Intrinsics.c(spacing, "$this$setTimeout");
        Intrinsics.c(callback, "callback");
        return UtilsKt.bindCallback(spacing.parser2(), delay, callback);
    }
}
