/*
 * Singleton front for the "KRNotifyModule" notify module of whichever pager CurrentPager names.
 * Every method fetches the module again, so calls follow the current pager. It sends events to
 * native and registers or removes callbacks under "jalderelGlobalNotify", "handleKeyCodeEvent",
 * "serverNotify" or a caller-given name. Each register method returns the reference string its
 * matching unregister method takes, and passes its boolean flag through unchanged.
 */
package app.pager.base;

import app.json.array.JsonObject;
import app.manager.CurrentPager;
import app.manager.PagerManager;
import app.module.NotifyModuleBase;
import app.pager.common.HostApi;
import app.pager.common.LogLevel;
import app.util.ModuleHolder;
import app.view.layout.BasePage;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

public final class RoomInfoStore extends ModuleHolder {
    public static final RoomInfoStore INSTANCE = new RoomInfoStore();

    /**
     * Sends the event under its own name with no prefix check, unlike postBizEvent.
     */
    public final void sendNotify(String eventName, JsonObject jsonObject, boolean z) {
        Intrinsics.c(eventName, "eventName");
        Intrinsics.c(jsonObject, "eventData");
        getNotifyModule().sendEvent(eventName, jsonObject, z);
    }

    public final NotifyModuleBase getNotifyModule() {
        return (NotifyModuleBase) ((BasePage) PagerManager.INSTANCE.getPager(CurrentPager.INSTANCE.getPagerId())).getModule("KRNotifyModule");
    }

    /**
     * Sends a business event to native; only names starting with "JalderelBizEvent_" are sent.
     */
    public final void postBizEvent(String eventName, JsonObject eventData) {
        Intrinsics.c(eventName, "eventName");
        Intrinsics.c(eventData, "eventData");
        // The check is case-sensitive because the ignore-case argument is false. A name such as
        // "jalderelBizEvent_x" is rejected, only logged and never sent.
        if (!StringsKt.startsWith(eventName, "JalderelBizEvent_", false)) {
            HostApi.INSTANCE.log("JalderelBizEvent", LogLevel.DEBUG,
                    "\u547d\u540d\u4e0d\u89c4\u8303\uff0c\u4e0d\u53d1\u9001\u901a\u77e5");
            return;
        }
        // Native receives one wrapper event, "jalderelToNativeNotify", whose "event" field holds
        // the original name and whose "data" field holds the payload.
        JsonObject params = new JsonObject();
        params.values.put("event", eventName);
        params.values.put("data", eventData);
        getNotifyModule().sendEvent("jalderelToNativeNotify", params, false);
    }

    /**
     * Keep the returned reference; unregisterEventListener needs both the same event name and this
     * reference.
     */
    public final String registerEventListener(String eventName, boolean z, Function1<? super JsonObject, Unit> cb) {
        Intrinsics.c(eventName, "eventName");
        Intrinsics.c(cb, "cb");
        return getNotifyModule().addNotify(eventName, z, cb);
    }

    public final String registerGlobalNotify(boolean z, Function1<? super JsonObject, Unit> cb) {
        Intrinsics.c(cb, "cb");
        return getNotifyModule().addNotify("jalderelGlobalNotify", z, cb);
    }

    public final String registerKeyCodeListener(boolean z, Function1<? super JsonObject, Unit> cb) {
        Intrinsics.c(cb, "cb");
        return getNotifyModule().addNotify("handleKeyCodeEvent", z, cb);
    }

    public final String registerServerNotify(boolean z, Function1<? super JsonObject, Unit> cb) {
        Intrinsics.c(cb, "cb");
        return getNotifyModule().addNotify("serverNotify", z, cb);
    }

    public final void unregisterEventListener(String eventName, String callbackRef) {
        Intrinsics.c(eventName, "eventName");
        Intrinsics.c(callbackRef, "callbackRef");
        getNotifyModule().removeNotify(eventName, callbackRef);
    }

    /**
     * Removes under "jalderelGlobalNotify", so the reference should come from
     * registerGlobalNotify; the other fixed-name unregister methods pair with their register
     * methods the same way.
     */
    public final void unregisterGlobalNotify(String callbackRef) {
        Intrinsics.c(callbackRef, "callbackRef");
        getNotifyModule().removeNotify("jalderelGlobalNotify", callbackRef);
    }

    public final void unregisterKeyCodeListener(String callbackRef) {
        Intrinsics.c(callbackRef, "callbackRef");
        getNotifyModule().removeNotify("handleKeyCodeEvent", callbackRef);
    }

    public final void unregisterServerNotify(String callbackRef) {
        Intrinsics.c(callbackRef, "callbackRef");
        getNotifyModule().removeNotify("serverNotify", callbackRef);
    }
}
