/*
 * Timer helpers for BasePager. setTimeout hands node.d(), the delay and the callback to
 * c.b.a.a.a.i.a and returns its ref, which BasePager keeps in closeTimeoutRef for a later
 * cancelPostCallback.
 */
package app.jalderel.bridge2;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.PropertyReference1Impl;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KProperty;

public final class GlobalNotifyHandler3 {
    static {
        // Runs once at class load to create the bridgeModule property reference and register it
        // through Reflection.property1.
        KProperty[] properties = new KProperty[1];
        PropertyReference1Impl bridgeModuleProperty = new PropertyReference1Impl(GlobalNotifyHandler3.class, "bridgeModule",
                "getBridgeModule(Lcom/tencent/jalderel/core/base/IPagerId;)Lcom/tencent/tmes/jalderel/base/BridgeModule;",
                1);
        Reflection.property1(bridgeModuleProperty);
        properties[0] = bridgeModuleProperty;
    }

    /**
     * The delay i reaches the scheduler unchanged; BasePager.M passes closeDelay times 1000.
     */
    public static final String setTimeout(c.b.a.a.a.r node, int i, kotlin.jvm.functions.Function0<kotlin.Unit> callback) {
        Intrinsics.checkNotNullParameter(node, "$this$setTimeout");
        Intrinsics.checkNotNullParameter(callback, "callback");
        return c.b.a.a.a.i.a(node.d(), i, callback);
    }

    /**
     * Expects the ref returned by setTimeout. The timer is looked up under the node's pager, as
     * setTimeout keyed it.
     */
    public static final void cancelPostCallback(c.b.a.a.a.r node, String callbackRef) {
        Intrinsics.checkNotNullParameter(node, "$this$cancelPostCallback");
        Intrinsics.checkNotNullParameter(callbackRef, "callbackRef");
        Intrinsics.checkNotNullParameter(callbackRef, "callbackRef");
        Intrinsics.checkNotNullParameter(callbackRef, "timeoutRef");
        c.b.a.a.e.a.c.a(node.d(), callbackRef);
    }
}
