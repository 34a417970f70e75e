/*
 * Gives a singleton facade over the current page's NotifyModule for sending business events and
 * managing listeners. Each add method registers a callback under an event name and returns a
 * reference string. Each cancel method removes a listener by event name plus that reference. The
 * global, key-code and server variants fix the event name. The module is looked up again on every
 * call from the page id current at that moment.
 */
package app.notify;

import app.bridge3.LogLevel;
import app.bridge3.NativeBridge2;
import app.effect.bridge.BridgeHost;
import app.json2.JsonObject;
import app.module.NotifyModule;
import app.page.PageNodeManager;
import app.util3.BaseNode2;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

public final class JalderelNotifier extends BaseNode2 {
    public static final JalderelNotifier instance = new JalderelNotifier();

    public final void sendBizEvent(String eventName, JsonObject eventData) {
        Intrinsics.checkNotNullParameter(eventName, "eventName");
        Intrinsics.checkNotNullParameter(eventData, "eventData");
        // Names must start with "JalderelBizEvent_" (case-sensitive); any other name is logged at
        // debug and nothing is sent.
        if (!StringsKt.startsWith(eventName, "JalderelBizEvent_", false)) {
            NativeBridge2.lastTimeMillis.log("JalderelBizEvent", LogLevel.DEBUG, "命名不规范，不发送通知");
            return;
        }
        // Wraps the payload as {event, data} and sends it on the "jalderelToNativeNotify" channel.
        JsonObject jsonObject = new JsonObject();
        jsonObject.map.put("event", eventName);
        jsonObject.map.put("data", eventData);
        getNotifyModule().sendNotify("jalderelToNativeNotify", jsonObject, false);
    }

    /**
     * once is passed straight through to NotifyModule. To remove this listener, give the returned
     * reference and the same eventName to cancelNotify.
     */
    public final String addListener(String eventName, boolean once, Function1<? super JsonObject, Unit> cb) {
        Intrinsics.checkNotNullParameter(eventName, "eventName");
        Intrinsics.checkNotNullParameter(cb, "cb");
        return getNotifyModule().addListener(eventName, once, cb);
    }

    /**
     * Listens on the fixed "jalderelGlobalNotify" name. Remove the listener with
     * cancelGlobalNotify, or with cancelNotify using that name.
     */
    public final String addGlobalListener(boolean once, Function1<? super JsonObject, Unit> cb) {
        Intrinsics.checkNotNullParameter(cb, "cb");
        return getNotifyModule().addListener("jalderelGlobalNotify", once, cb);
    }

    /**
     * Listens on the fixed "handleKeyCodeEvent" name. The returned reference is what
     * cancelKeyCodeListener expects.
     */
    public final String addKeyCodeListener(boolean once, Function1<? super JsonObject, Unit> cb) {
        Intrinsics.checkNotNullParameter(cb, "cb");
        return getNotifyModule().addListener("handleKeyCodeEvent", once, cb);
    }

    /**
     * Listens on the fixed "serverNotify" name, which NotifyAwarePage uses. Remove the listener
     * with cancelServerNotify.
     */
    public final String addServerListener(boolean once, Function1<? super JsonObject, Unit> cb) {
        Intrinsics.checkNotNullParameter(cb, "cb");
        return getNotifyModule().addListener("serverNotify", once, cb);
    }

    /**
     * Both the name and the reference must match the registration, because a reference passed
     * under a different event name goes to a different listener list.
     */
    public final void cancelNotify(String eventName, String callbackRef) {
        Intrinsics.checkNotNullParameter(eventName, "eventName");
        Intrinsics.checkNotNullParameter(callbackRef, "callbackRef");
        getNotifyModule().removeListener(eventName, callbackRef);
    }

    public final void cancelGlobalNotify(String callbackRef) {
        Intrinsics.checkNotNullParameter(callbackRef, "callbackRef");
        getNotifyModule().removeListener("jalderelGlobalNotify", callbackRef);
    }

    public final void cancelKeyCodeListener(String callbackRef) {
        Intrinsics.checkNotNullParameter(callbackRef, "callbackRef");
        getNotifyModule().removeListener("handleKeyCodeEvent", callbackRef);
    }

    public final void cancelServerNotify(String callbackRef) {
        Intrinsics.checkNotNullParameter(callbackRef, "callbackRef");
        getNotifyModule().removeListener("serverNotify", callbackRef);
    }

    /**
     * Resolves the "KRNotifyModule" module through the page manager for the current page id and
     * casts it to NotifyModule. Listeners should therefore be added and cancelled while the same
     * page is current.
     */
    public final NotifyModule getNotifyModule() {
        return (NotifyModule) ((PageNodeManager) BridgeHost.instance.getPageManager(app.effect.bridge.NativeBridge2.Companion.getCurrentPageId())).getModule("KRNotifyModule");
    }
}
