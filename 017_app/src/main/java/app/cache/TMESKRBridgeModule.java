/*
 * Bridge module that sends an event name and the string form of an object through the inherited
 * a(...). A null object is sent as null.
 */
package app.cache;

public final class TMESKRBridgeModule extends b.b.a.a.h.h {
    public final void callBridge(String event, b.b.a.a.i.b.a.c_2 jsonObject, c.p.b.l<? super b.b.a.a.i.b.a.c_2, c.m> callback) {
        a(false, event, jsonObject != null ? jsonObject.toString() : null, callback, false);
    }

    public final String callWithResult(String event, b.b.a.a.i.b.a.c_2 jsonObject, c.p.b.l<? super b.b.a.a.i.b.a.c_2, c.m> callback) {
        // Differs from callBridge only in passing true as the last flag, and it returns the string
        // form of the inherited call's result.
        return a(false, event, jsonObject != null ? jsonObject.toString() : null, callback, true).toString();
    }

    @Override
    public String a() {
        // This name must match the one BridgeModuleProvider looks up.
        return "TMESKRBridgeModule";
    }

    public final void registerKeycodeFilters(b.b.a.a.i.b.a.a keyCodeInfo) {
        b.b.a.a.i.b.a.c_2 jsonObject = new b.b.a.a.i.b.a.c_2();
        // BasePager calls this with the two key code entries it builds in F. No callback is
        // passed.
        jsonObject.a_3.put("keyCodeInfos", keyCodeInfo);
        callBridge("registerKeycodeFilterList", jsonObject, null);
    }
}
