/*
 * Facade over the module registered as KRNotifyModule, looked up again on each call rather than
 * cached. Each add method registers a callback under a fixed or given event name and returns a ref
 * string. That ref must go to the matching remove method, which passes the same name:
 * addGlobalNotify with removeGlobalNotify, handleKeyCodeEvent with removeKeyCodeCallback,
 * serverNotify with removeServerNotify, and addEventListener with removeEventListener.
 * postBizEvent sends in the other direction, on "jalderelToNativeNotify".
 */
package app.cache;

import app.bridge2.LogLevel;
import app.bridge2.NativeBridge2;
import b.b.a.a.j.t;

public final class JalderelEventBus extends b.b.a.a.a.h {
    public static final JalderelEventBus INSTANCE = new JalderelEventBus();

    /**
     * Passes the caller's event name straight through, so removeEventListener must receive that
     * same name along with the returned ref.
     */
    public final String addEventListener(String eventName, boolean z, c.p.b.l<? super b.b.a.a.i.b.a.c_2, c.m> cb) {
        return getNotifyModule().a(eventName, z, cb);
    }

    /**
     * BasePager calls this only when PagerRefCounter.refCount is 0, so one registration serves all
     * pagers.
     */
    public final String addGlobalNotify(boolean z, c.p.b.l<? super b.b.a.a.i.b.a.c_2, c.m> cb) {
        return getNotifyModule().a("jalderelGlobalNotify", z, cb);
    }

    public final String handleKeyCodeEvent(boolean z, c.p.b.l<? super b.b.a.a.i.b.a.c_2, c.m> cb) {
        return getNotifyModule().a("handleKeyCodeEvent", z, cb);
    }

    public final String serverNotify(boolean z, c.p.b.l<? super b.b.a.a.i.b.a.c_2, c.m> cb) {
        return getNotifyModule().a("serverNotify", z, cb);
    }

    /**
     * Names without the "JalderelBizEvent_" prefix are logged and dropped. Accepted ones are wrapped
     * as {"event", "data"} and sent on "jalderelToNativeNotify".
     */
    public final void postBizEvent(String eventName, b.b.a.a.i.b.a.c_2 eventData) {
        if (!c.u.e.a(eventName, "JalderelBizEvent_", false, 2)) {
            NativeBridge2.INSTANCE.log("JalderelBizEvent", LogLevel.DEBUG, "命名不规范，不发送通知");
            return;
        }
        b.b.a.a.i.b.a.c_2 notification = new b.b.a.a.i.b.a.c_2();
        notification.a_3.put("event", eventName);
        notification.a_3.put("data", eventData);
        getNotifyModule().a("jalderelToNativeNotify", notification, false);
    }

    public final void removeKeyCodeCallback(String callbackRef) {
        // The event name must match the one used in handleKeyCodeEvent, or the ref is removed
        // under the wrong name.
        getNotifyModule().a("handleKeyCodeEvent", callbackRef);
    }

    public final void removeServerNotify(String callbackRef) {
        getNotifyModule().a("serverNotify", callbackRef);
    }

    public final b.b.a.a.h.m getNotifyModule() {
        // Resolves the module by name on every call, the same way BridgeModuleProvider resolves
        // TMESKRBridgeModule.
        return (b.b.a.a.h.m) ((t) b.b.a.a.g.b_2.d.c(b.b.a.a.g.a.c_3.a())).b("KRNotifyModule");
    }

    public final void removeEventListener(String eventName, String callbackRef) {
        getNotifyModule().a(eventName, callbackRef);
    }

    public final void removeGlobalNotify(String callbackRef) {
        getNotifyModule().a("jalderelGlobalNotify", callbackRef);
    }
}
