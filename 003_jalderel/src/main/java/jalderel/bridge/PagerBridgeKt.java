/*
 * Top-level Kotlin extension helpers on a pager id object. callBridgeForResult passes the id's e()
 * value, the integer and the callback to k_2.a and returns the string it gives back.
 * releaseCallback hands a callback reference string to k_2.a. Both reject null arguments with
 * Kotlin parameter-check exceptions.
 */
package jalderel.bridge;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.PropertyReference1Impl;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KProperty;

public final class PagerBridgeKt {
    // Property metadata of the bridgeModule extension property
    static {
        KProperty[] properties = new KProperty[1];
        PropertyReference1Impl reference = new PropertyReference1Impl(Reflection.getOrCreateKotlinPackage(PagerBridgeKt.class, "shared-compat_release"), "bridgeModule", "getBridgeModule(Lcom/tencent/jalderel/core/base/IPagerId;)Lcom/tencent/tmes/jalderel/base/BridgeModule;");
        Reflection.property1(reference);
        properties[0] = reference;
    }

    public static final String callBridgeForResult(j.b.a.a.a.t pagerId, int i, Function0<Unit> callback) {
        // The check names the receiver "receiver$0" because these are extension functions on the
        // pager id.
        if (pagerId == null) {
            Intrinsics.checkParameterIsNotNull(pagerId, "receiver$0");
            throw null;
        } else if (callback != null) {
            return j.b.a.a.a.k_2.a(pagerId.e(), i, callback);
        } else {
            Intrinsics.checkParameterIsNotNull(callback, "callback");
            throw null;
        }
    }

    public static final void releaseCallback(j.b.a.a.a.t pagerId, String callbackRef) {
        if (pagerId == null) {
            Intrinsics.checkParameterIsNotNull(pagerId, "receiver$0");
            throw null;
        } else if (callbackRef != null) {
            j.b.a.a.a.k_2.a(callbackRef);
        } else {
            Intrinsics.checkParameterIsNotNull(callbackRef, "callbackRef");
            throw null;
        }
    }
}
