/*
 * Singleton wrapper over the "KRNotifyModule" module, looked up again on every call through
 * notifyModule. Each add method registers a Function1 on a named channel and returns a ref, and
 * the matching remove method needs that ref with the same channel name, so callers keep refs as
 * BasePager does. The fixed channels are "jalderelGlobalNotify", "handleKeyCodeEvent" and
 * "serverNotify", while addEventCallback and removeEventCallback take any name. postNotify and
 * sendBizEvent send data out, and sendBizEvent adds a naming check and a wrapper.
 */
package app.jalderel.bridge2;

import app.jalderel.bridge3.LogLevel;
import app.jalderel.bridge3.JalderelBridge;
import c.b.a.a.i.b.a.c_2;
import c.b.a.a.j.t;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

public final class NotifyBridge extends c.b.a.a.a.h {

    public static final NotifyBridge INSTANCE = new NotifyBridge();

    /**
     * No module instance is cached, so it is fetched again for each post, add and remove.
     */
    public final c.b.a.a.h.m notifyModule() {
        return (c.b.a.a.h.m) ((t) c.b.a.a.g.b.d_3.c(c.b.a.a.g.a.c_3.a())).b("KRNotifyModule");
    }

    /**
     * Sends eventData under eventName unchanged, without the prefix check or the wrapper that
     * sendBizEvent applies.
     */
    public final void postNotify(String eventName, c_2 eventData, boolean z) {
        Intrinsics.checkNotNullParameter(eventName, "eventName");
        Intrinsics.checkNotNullParameter(eventData, "eventData");
        notifyModule().a(eventName, eventData, z);
    }

    /**
     * Needs the ref from addGlobalNotifyCallback. BasePager calls it once the reference count
     * reaches 0 after the last pager's N.
     */
    public final void removeGlobalNotifyCallback(String callbackRef) {
        Intrinsics.checkNotNullParameter(callbackRef, "callbackRef");
        notifyModule().a("jalderelGlobalNotify", callbackRef);
    }

    public final void removeKeyCodeCallback(String callbackRef) {
        Intrinsics.checkNotNullParameter(callbackRef, "callbackRef");
        notifyModule().a("handleKeyCodeEvent", callbackRef);
    }

    public final void removeServerNotifyCallback(String callbackRef) {
        Intrinsics.checkNotNullParameter(callbackRef, "callbackRef");
        notifyModule().a("serverNotify", callbackRef);
    }

    public final String addGlobalNotifyCallback(boolean z, Function1<? super c_2, Unit> cb) {
        Intrinsics.checkNotNullParameter(cb, "cb");
        return notifyModule().a("jalderelGlobalNotify", z, cb);
    }

    public final String addKeyCodeCallback(boolean z, Function1<? super c_2, Unit> cb) {
        Intrinsics.checkNotNullParameter(cb, "cb");
        return notifyModule().a("handleKeyCodeEvent", z, cb);
    }

    public final String addServerNotifyCallback(boolean z, Function1<? super c_2, Unit> cb) {
        Intrinsics.checkNotNullParameter(cb, "cb");
        return notifyModule().a("serverNotify", z, cb);
    }

    /**
     * Any event name is accepted. BasePager registers one callback per name from collectEventNames
     * and stores each ref under that name.
     */
    public final String addEventCallback(String eventName, boolean z, Function1<? super c_2, Unit> cb) {
        Intrinsics.checkNotNullParameter(eventName, "eventName");
        Intrinsics.checkNotNullParameter(cb, "cb");
        return notifyModule().a(eventName, z, cb);
    }

    public final void removeEventCallback(String eventName, String callbackRef) {
        Intrinsics.checkNotNullParameter(eventName, "eventName");
        Intrinsics.checkNotNullParameter(callbackRef, "callbackRef");
        notifyModule().a(eventName, callbackRef);
    }

    /**
     * Names failing the check against the "JalderelBizEvent_" prefix are logged and dropped. Others
     * are wrapped as {"event": name, "data": eventData} and posted on "jalderelToNativeNotify" with
     * false.
     */
    public final void sendBizEvent(String eventName, c_2 eventData) {
        Intrinsics.checkNotNullParameter(eventName, "eventName");
        Intrinsics.checkNotNullParameter(eventData, "eventData");
        // The prefix match is case-sensitive, since the ignoreCase argument is false, so
        // "jalderelBizEvent_X" fails the check.
        if (!StringsKt.startsWith(eventName, "JalderelBizEvent_", false)) {
            Intrinsics.checkNotNullParameter("JalderelBizEvent", "tag");
            Intrinsics.checkNotNullParameter("命名不规范，不发送通知", "content");
            JalderelBridge.INSTANCE.log("JalderelBizEvent", LogLevel.DEBUG, "命名不规范，不发送通知");
            return;
        }
        c_2 notifyData = new c_2();
        Intrinsics.checkNotNullParameter("event", "name");
        notifyData.a_3.put("event", eventName);
        Intrinsics.checkNotNullParameter("data", "name");
        notifyData.a_3.put("data", eventData);
        notifyModule().a("jalderelToNativeNotify", notifyData, false);
    }
}
