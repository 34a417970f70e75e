/*
 * Pager-scoped timer helpers. setTimeout schedules a callback under the receiver's pager id and
 * returns a reference. cancelPostCallback clears a timeout by that reference under the same pager
 * id.
 */
package app.jalderel.bridge5;

import app.manager.current.PagerContext;
import app.timer.TimerManager;
import app.util.CommonUtils;
import app.view.base.IPagerId;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.PropertyReference1Impl;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KProperty;

public final class TimerUtilsKt {
    // metadata for the delegated bridgeModule property
    static {
        KProperty[] delegatedProperties = new KProperty[1];
        PropertyReference1Impl bridgeModuleProperty = new PropertyReference1Impl(TimerUtilsKt.class, "bridgeModule",
                "getBridgeModule(Lcom/tencent/jalderel/core/base/IPagerId;)Lcom/tencent/tmes/jalderel/base/BridgeModule;",
                1);
        Reflection.property1(bridgeModuleProperty);
        delegatedProperties[0] = bridgeModuleProperty;
    }

    public static final String setTimeout(IPagerId setTimeout, int i, Function0<Unit> callback) {
        Intrinsics.checkNotNullParameter(setTimeout, "$this$setTimeout");
        Intrinsics.checkNotNullParameter(callback, "callback");
        // The delay i is passed on unchanged, and CommonUtils.setTimeout decides its unit. Keep
        // the returned reference to cancel the callback before it fires.
        return CommonUtils.setTimeout(setTimeout.getPagerId(), i, callback);
    }

    public static final void cancelPostCallback(IPagerId cancelPostCallback, String callbackRef) {
        Intrinsics.checkNotNullParameter(cancelPostCallback, "$this$cancelPostCallback");
        Intrinsics.checkNotNullParameter(callbackRef, "callbackRef");
        // The reference must come from setTimeout on a receiver with the same pager id, because
        // the clear is looked up by that id.
        TimerManager.clearTimeout(cancelPostCallback.getPagerId(), callbackRef);
    }
}
