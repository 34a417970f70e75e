/*
 * Singleton that registers, removes and posts notifications through the object obtained under
 * "KRNotifyModule". Registering increments the module's field c to build a string id, sends
 * "addNotify" with the id, event name and cross-process flag, and stores the returned callback
 * reference against that id in b. Removal takes the id back out of b by reference, sends
 * "removeNotify" and then passes the reference on to one more call. postNotify only sends events
 * whose names carry the "JalderelBizEvent_" prefix, and the $default variants fill in omitted
 * arguments for Kotlin callers.
 */
package jalderel.bridge;

import j.b.a.a.j.t;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;
import jalderel.common.HostBridge;
import jalderel.common.LogLevel;

public final class NotifyBridgeModule extends j.b.a.a.a.j_2 {
    public static final NotifyBridgeModule instance = new NotifyBridgeModule();

    public final String addNotifyListener(String eventName, boolean crossProcess, Function1<? super j.b.a.a.i.b.a.c, Unit> callback) {
        j.b.a.a.h.m notifyModule = getNotifyModule();
        if (eventName == null) {
            Intrinsics.checkParameterIsNotNull(eventName, "eventName");
            throw null;
        } else if (callback != null) {
            // The incremented value becomes the listener id, so successive registrations on the
            // same module get successive ids, for example 1, 2, 3 if c starts at 0.
            notifyModule.c++;
            String id = String.valueOf(notifyModule.c);
            j.b.a.a.i.b.a.c params = new j.b.a.a.i.b.a.c();
            params.a("id", (Object) id);
            params.a_3.put("eventName", eventName);
            params.a_3.put("crossProcess", crossProcess);
            // Sends "addNotify" with the parameters as a string and the callback; the reference
            // read from field a of the result is what callers later pass to removeNotify.
            String callbackRef = j.b.a.a.h.h.a(notifyModule, true, "addNotify", params.toString(), callback, false, 16, null).a;
            if (callbackRef != null) {
                // Storing reference-to-id lets removeNotify recover the id from the reference
                // alone.
                notifyModule.b.put(callbackRef, id);
                return callbackRef;
            }
            // A null reference from the module raises NullPointerException instead of being
            // returned.
            Intrinsics.throwNpe();
            throw null;
        } else {
            Intrinsics.checkParameterIsNotNull(callback, "cb");
            throw null;
        }
    }

    public final j.b.a.a.h.m getNotifyModule() {
        j.b.a.a.g.a.c adapterManager = j.b.a.a.g.a.c.a();
        return (j.b.a.a.h.m) ((t) j.b.a.a.g.b.d.c(adapterManager)).b("KRNotifyModule");
    }

    // Bit 0 of mask set: crossProcess was left at its default
    public static String addServerNotifyListener$default(NotifyBridgeModule notifyBridgeModule, boolean crossProcess, Function1 callback, int mask) {
        // Always registers for "serverNotify"; mask bit 0 lets Kotlin callers omit crossProcess,
        // which then becomes false, as when NotifyPage passes mask 1.
        String eventName = "serverNotify";
        if ((mask & 1) != 0) {
            crossProcess = false;
        }
        if (callback == null) {
            Intrinsics.checkParameterIsNotNull(callback, "cb");
            throw null;
        }
        return notifyBridgeModule.addNotifyListener(eventName, crossProcess, callback);
    }

    /**
     * Applies the same null checks as addNotifyListener and returns its reference unchanged.
     */
    public final String addListener(String eventName, boolean crossProcess, Function1<? super j.b.a.a.i.b.a.c, Unit> callback) {
        if (eventName == null) {
            Intrinsics.checkParameterIsNotNull(eventName, "eventName");
            throw null;
        } else if (callback != null) {
            return addNotifyListener(eventName, crossProcess, callback);
        } else {
            Intrinsics.checkParameterIsNotNull(callback, "cb");
            throw null;
        }
    }

    public final void postNotify(String eventName, j.b.a.a.i.b.a.c eventData) {
        if (eventName == null) {
            Intrinsics.checkParameterIsNotNull(eventName, "eventName");
            throw null;
        } else if (eventData == null) {
            Intrinsics.checkParameterIsNotNull(eventData, "eventData");
            throw null;
        } else if (!StringsKt.startsWith(eventName, "JalderelBizEvent_", false)) {
            HostBridge.Companion.log("JalderelBizEvent", LogLevel.DEBUG, "命名不规范，不发送通知");
        } else {
            j.b.a.a.i.b.a.c params = new j.b.a.a.i.b.a.c();
            params.a_3.put("event", eventName);
            params.a_3.put("data", eventData);
            // Event and data are wrapped and sent under "jalderelToNativeNotify", with crossProcess
            // false.
            getNotifyModule().a("jalderelToNativeNotify", params, false);
        }
    }

    public final void removeNotify(String eventName, String callbackRef) {
        j.b.a.a.h.m notifyModule = getNotifyModule();
        if (eventName == null) {
            Intrinsics.checkParameterIsNotNull(eventName, "eventName");
            throw null;
        } else if (callbackRef != null) {
            // Removing the mapping first means a second removal with the same reference finds no
            // id.
            String id = notifyModule.b.remove(callbackRef);
            j.b.a.a.i.b.a.c params = new j.b.a.a.i.b.a.c();
            if (id == null) {
                // An unknown reference still sends "removeNotify", with an empty id.
                id = "";
            }
            params.a_3.put("id", id);
            params.a_3.put("eventName", eventName);
            // No callback is passed here, and the result is not used.
            j.b.a.a.h.h.a(notifyModule, false, "removeNotify", params.toString(), null, false, 24, null);
            // The reference and the module's a_3 go to j.b.a.a.e.a.c.a only after the
            // "removeNotify" call has been made.
            j.b.a.a.e.a.c.a(notifyModule.a_3, callbackRef);
        } else {
            Intrinsics.checkParameterIsNotNull(callbackRef, "callbackRef");
            throw null;
        }
    }

    /**
     * Delegates to removeNotify after the same null checks.
     */
    public final void removeListener(String eventName, String callbackRef) {
        if (eventName == null) {
            Intrinsics.checkParameterIsNotNull(eventName, "eventName");
            throw null;
        } else if (callbackRef != null) {
            removeNotify(eventName, callbackRef);
        } else {
            Intrinsics.checkParameterIsNotNull(callbackRef, "callbackRef");
            throw null;
        }
    }

    // Bit 2 of mask set: crossProcess was left at its default
    public static void postNotify$default(NotifyBridgeModule notifyBridgeModule, String eventName, j.b.a.a.i.b.a.c eventData, boolean crossProcess, int mask) {
        if ((mask & 4) != 0) {
            crossProcess = false;
        }
        if (eventName == null) {
            Intrinsics.checkParameterIsNotNull(eventName, "eventName");
            throw null;
        } else if (eventData != null) {
            // Unlike postNotify, this sends eventName directly, with no "JalderelBizEvent_" prefix
            // check and no wrapping.
            notifyBridgeModule.getNotifyModule().a(eventName, eventData, crossProcess);
        } else {
            Intrinsics.checkParameterIsNotNull(eventData, "eventData");
            throw null;
        }
    }
}
