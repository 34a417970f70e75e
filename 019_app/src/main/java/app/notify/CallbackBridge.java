/*
 * Helpers that take a ViewNode as their receiver and schedule or cancel callbacks under that
 * node's pager id. setTimeout hands the delay and callback to the pager callback registry and
 * returns a reference string. cancelPostCallback passes that reference back to CallbackRegistry
 * under the same pager id, so both calls must be made on nodes that share a pager id.
 */
package app.notify;

import app.callbacks2.CallbackRegistry;
import app.effect.bridge.NativeBridge2;
import app.util3.CommonUtilsKt;
import app.util3.ViewNode;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.PropertyReference1Impl;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KProperty;

public final class CallbackBridge {
    // Reflection metadata for the delegated bridgeModule extension property.
    static {
        KProperty[] properties = new KProperty[1];
        PropertyReference1Impl bridgeModuleProperty = new PropertyReference1Impl(CallbackBridge.class, "bridgeModule",
                "getBridgeModule(Lcom/tencent/jalderel/core/base/IPagerId;)Lcom/tencent/tmes/jalderel/base/BridgeModule;",
                1);
        Reflection.property1(bridgeModuleProperty);
        properties[0] = bridgeModuleProperty;
    }

    /**
     * Cancels callbackRef in the registry of the receiver's pager id, the one setTimeout used.
     */
    public static final void cancelPostCallback(ViewNode viewNode, String callbackRef) {
        Intrinsics.checkNotNullParameter(viewNode, "$this$cancelPostCallback");
        Intrinsics.checkNotNullParameter(callbackRef, "callbackRef");
        CallbackRegistry.cancelCallback(viewNode.getPagerId(), callbackRef);
    }

    /**
     * Passes time and callback to registerPagerCallback under the receiver's pager id and returns
     * its reference string; keep that string for cancelPostCallback.
     */
    public static final String setTimeout(ViewNode viewNode, final int time, final Function0<Unit> callback) {
        Intrinsics.checkNotNullParameter(viewNode, "$this$setTimeout");
        Intrinsics.checkNotNullParameter(callback, "callback");
        return CommonUtilsKt.registerPagerCallback(viewNode.getPagerId(), time, callback);
    }
}
