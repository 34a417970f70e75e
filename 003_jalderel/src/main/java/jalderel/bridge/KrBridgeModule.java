/*
 * Bridge module registered as "TMESKRBridgeModule" that sends a named method call with an optional
 * parameter object to the other side. callModule passes false as the last flag and discards the
 * result, while callModuleSync passes true and returns the result as a string.
 */
package jalderel.bridge;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class KrBridgeModule extends j.b.a.a.h.h {
    public final void registerKeycodeFilterList(j.b.a.a.i.b.a.a keyCodeInfo) {
        Intrinsics.checkParameterIsNotNull(keyCodeInfo, "keyCodeInfo");
        j.b.a.a.i.b.a.c params = new j.b.a.a.i.b.a.c();
        // keyCodeInfo is placed under "keyCodeInfos" in a fresh parameter object, and the call is
        // sent without a callback.
        params.a_3.put("keyCodeInfos", keyCodeInfo);
        callModule("registerKeycodeFilterList", params, null);
    }

    // Name under which this module is registered on the render side
    @Override
    public String a() {
        return "TMESKRBridgeModule";
    }

    public final void callModule(String method, j.b.a.a.i.b.a.c params, Function1<? super j.b.a.a.i.b.a.c, Unit> callback) {
        // A null params object is forwarded as a null string, not as an empty object.
        String paramsString = params != null ? params.toString() : null;
        a(false, method, paramsString, callback, false);
    }

    public final String callModuleSync(String method, j.b.a.a.i.b.a.c params, Function1<? super j.b.a.a.i.b.a.c, Unit> callback) {
        return a(false, method, params != null ? params.toString() : null, callback, true).toString();
    }
}
