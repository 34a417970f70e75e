/*
 * Wraps the notify module of the current pager behind named channels: generic named events,
 * "serverNotify", "jalderelGlobalNotify", "handleKeyCodeEvent" and the outgoing
 * "jalderelToNativeNotify". Each register method returns a callback reference, which must be
 * passed to the matching unregister method on the same channel. Every call looks the module up
 * again by the current pager id. A reference added under one pager is therefore removed from
 * whichever pager is current at unregister time.
 */
package app.jalderel.bridge5;

import app.bridge4.Pager;
import app.bridge5.LogLevel;
import app.bridge5.NativeBridge2;
import app.manager.current.PagerContext;
import app.manager.registry.PagerRegistry;
import app.model.json.JsonObject;
import app.module.ImageNode;
import app.view.base.BaseAccessor;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

public final class JalderelNotifyBridge extends BaseAccessor {
    public static final JalderelNotifyBridge INSTANCE = new JalderelNotifyBridge();

    public JalderelNotifyBridge() {
    }

    /**
     * Default-argument bridge: bit 4 of the mask means the flag was omitted and forces it to
     * false. For example, a mask of 4 sends with false whatever z holds, while a mask of 0 passes
     * z through.
     */
    public static void sendEvent$default(JalderelNotifyBridge jalderelNotifyBridge, String str, JsonObject jsonObject, boolean z, int i) {
        jalderelNotifyBridge.sendEvent(str, jsonObject, (i & 4) != 0 ? false : z);
    }

    /**
     * Resolved on each call from the registry by the current pager id; a module of another type
     * registered under that name makes the cast throw.
     */
    public final ImageNode getNotifyModule() {
        return (ImageNode) ((Pager) PagerRegistry.getPager(PagerContext.currentPagerId())).getModule("KRNotifyModule");
    }

    /**
     * The flag is passed straight through to the module, which decides what it means.
     */
    public final void sendEvent(String eventName, JsonObject eventData, boolean z) {
        Intrinsics.checkNotNullParameter(eventName, "eventName");
        Intrinsics.checkNotNullParameter(eventData, "eventData");
        getNotifyModule().sendEvent(eventName, eventData, z);
    }

    /**
     * The returned reference identifies this callback for unregisterEvent, which also needs the
     * same event name.
     */
    public final String registerEvent(String eventName, boolean z, Function1<? super JsonObject, Unit> cb) {
        Intrinsics.checkNotNullParameter(eventName, "eventName");
        Intrinsics.checkNotNullParameter(cb, "cb");
        return getNotifyModule().addNotify(eventName, z, cb);
    }

    public final void unregisterEvent(String eventName, String callbackRef) {
        Intrinsics.checkNotNullParameter(eventName, "eventName");
        Intrinsics.checkNotNullParameter(callbackRef, "callbackRef");
        getNotifyModule().removeNotify(eventName, callbackRef);
    }

    /**
     * The server, global and key-code register/unregister pairs differ only in their fixed channel
     * name, so each pair removes only what it added on its own channel.
     */
    public final String registerServerNotify(boolean z, Function1<? super JsonObject, Unit> cb) {
        Intrinsics.checkNotNullParameter(cb, "cb");
        return getNotifyModule().addNotify("serverNotify", z, cb);
    }

    public final void unregisterServerNotify(String callbackRef) {
        Intrinsics.checkNotNullParameter(callbackRef, "callbackRef");
        getNotifyModule().removeNotify("serverNotify", callbackRef);
    }

    public final String registerGlobalNotify(boolean z, Function1<? super JsonObject, Unit> cb) {
        Intrinsics.checkNotNullParameter(cb, "cb");
        return getNotifyModule().addNotify("jalderelGlobalNotify", z, cb);
    }

    public final void unregisterGlobalNotify(String callbackRef) {
        Intrinsics.checkNotNullParameter(callbackRef, "callbackRef");
        getNotifyModule().removeNotify("jalderelGlobalNotify", callbackRef);
    }

    public final String registerKeyCodeEvent(boolean z, Function1<? super JsonObject, Unit> cb) {
        Intrinsics.checkNotNullParameter(cb, "cb");
        return getNotifyModule().addNotify("handleKeyCodeEvent", z, cb);
    }

    public final void unregisterKeyCodeEvent(String callbackRef) {
        Intrinsics.checkNotNullParameter(callbackRef, "callbackRef");
        getNotifyModule().removeNotify("handleKeyCodeEvent", callbackRef);
    }

    public final void postBizEvent(String eventName, JsonObject eventData) {
        Intrinsics.checkNotNullParameter(eventName, "eventName");
        Intrinsics.checkNotNullParameter(eventData, "eventData");
        // Prefix check is case-sensitive; an event without "JalderelBizEvent_" is logged at debug
        // level and not sent.
        if (!StringsKt.startsWith(eventName, "JalderelBizEvent_", false)) {
            Intrinsics.checkNotNullParameter("JalderelBizEvent", "tag");
            Intrinsics.checkNotNullParameter("命名不规范，不发送通知", "content");
            NativeBridge2.INSTANCE.log("JalderelBizEvent", LogLevel.DEBUG, "命名不规范，不发送通知");
            return;
        }
        // The event is wrapped as an object with "event" and "data" keys and always posted on the
        // single "jalderelToNativeNotify" channel with the flag false.
        JsonObject jsonObject = new JsonObject();
        jsonObject.map.put("event", eventName);
        jsonObject.map.put("data", eventData);
        getNotifyModule().sendEvent("jalderelToNativeNotify", jsonObject, false);
    }
}
