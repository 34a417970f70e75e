/*
 * Singleton bridge between app code and the native notification module. Each method looks up that
 * module again through getNotifyModule and holds no state of its own. sendEvent pushes a prefixed
 * event out on one fixed channel. The listen methods register a Kotlin callback for a channel and
 * return whatever string addListener gives back. The bind methods attach a callback reference to a
 * channel. Listen and bind methods on the same channel name pair up only by that name.
 */
package app.jalderel.bridge2;

import app.json2.JsonObject;
import app.jalderel.bridge3.LogLevel;
import app.jalderel.bridge3.JalderelBridge;
import app.module.NotifyModule;
import app.node.PageNodeManager;
import app.pager.BridgeHost;
import app.pager.NativeBridge2;
import app.util3.BaseNode2;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;
import org.jetbrains.annotations.NotNull;

public final class NetworkStatusHolder extends BaseNode2 {
    /**
     * The sole instance, since the constructor is private and no other instance is made here.
     */
    public static final NetworkStatusHolder INSTANCE = new NetworkStatusHolder();
    private NetworkStatusHolder() {
    }

    public final void sendEvent(@NotNull String eventName, @NotNull JsonObject data) {
        Intrinsics.checkNotNullParameter(eventName, "eventName");
        Intrinsics.checkNotNullParameter(data, "data");
        // The prefix check is case-sensitive. A name without "JalderelBizEvent_" is only logged and
        // then dropped, so nothing reaches native.
        if (!StringsKt.startsWith(eventName, "JalderelBizEvent_", false)) {
            String message = "命名不规范，不发送通知";
            Intrinsics.checkNotNullParameter("JalderelBizEvent", "tag");
            Intrinsics.checkNotNullParameter(message, "content");
            JalderelBridge.INSTANCE.log("JalderelBizEvent", LogLevel.DEBUG, message);
            return;
        }
        // The native side receives {"event": eventName, "data": data} on the fixed
        // "jalderelToNativeNotify" channel.
        JsonObject jsonObject = new JsonObject();
        Intrinsics.checkNotNullParameter("event", "name");
        jsonObject.map.put("event", eventName);
        Intrinsics.checkNotNullParameter("data", "name");
        jsonObject.map.put("data", data);
        getNotifyModule().dispatch("jalderelToNativeNotify", jsonObject, false);
    }

    @NotNull
    public final String handleKeyCodeEvent(boolean once, @NotNull Function1<? super JsonObject, Unit> cb) {
        Intrinsics.checkNotNullParameter(cb, "cb");
        NotifyModule notifyModule = getNotifyModule();
        return notifyModule.addListener("handleKeyCodeEvent", once, cb);
    }

    @NotNull
    public final String listenServerNotify(boolean once, @NotNull Function1<? super JsonObject, Unit> cb) {
        Intrinsics.checkNotNullParameter(cb, "cb");
        NotifyModule notifyModule = getNotifyModule();
        return notifyModule.addListener("serverNotify", once, cb);
    }

    /**
     * The casts throw ClassCastException if the bridge is not a PageNodeManager or
     * "KRNotifyModule" is not a NotifyModule. Because the lookup runs on every call, nothing stale
     * is cached between calls.
     */
    public final NotifyModule getNotifyModule() {
        return (NotifyModule) ((PageNodeManager) BridgeHost.INSTANCE.getBridge(NativeBridge2.INSTANCE.getInstance())).getModule("KRNotifyModule");
    }

    /**
     * Uses the channel name "handleKeyCodeEvent", so it pairs with handleKeyCodeEvent's listener.
     */
    public final void bindKeyCodeCallback(@NotNull String callbackRef) {
        Intrinsics.checkNotNullParameter(callbackRef, "callbackRef");
        NotifyModule notifyModule = getNotifyModule();
        notifyModule.bindCallback("handleKeyCodeEvent", callbackRef);
    }

    public final void bindServerCallback(@NotNull String callbackRef) {
        Intrinsics.checkNotNullParameter(callbackRef, "callbackRef");
        NotifyModule notifyModule = getNotifyModule();
        notifyModule.bindCallback("serverNotify", callbackRef);
    }

    @NotNull
    public final String listenEvent(@NotNull String eventName, boolean once, @NotNull Function1<? super JsonObject, Unit> cb) {
        Intrinsics.checkNotNullParameter(eventName, "eventName");
        Intrinsics.checkNotNullParameter(cb, "cb");
        NotifyModule notifyModule = getNotifyModule();
        return notifyModule.addListener(eventName, once, cb);
    }

    @NotNull
    public final String listenGlobal(boolean once, @NotNull Function1<? super JsonObject, Unit> cb) {
        Intrinsics.checkNotNullParameter(cb, "cb");
        NotifyModule notifyModule = getNotifyModule();
        return notifyModule.addListener("jalderelGlobalNotify", once, cb);
    }

    /**
     * No prefix check is done here either. eventName goes straight to bindCallback.
     */
    public final void bindEventCallback(@NotNull String eventName, @NotNull String callbackRef) {
        Intrinsics.checkNotNullParameter(eventName, "eventName");
        Intrinsics.checkNotNullParameter(callbackRef, "callbackRef");
        NotifyModule notifyModule = getNotifyModule();
        notifyModule.bindCallback(eventName, callbackRef);
    }

    public final void bindGlobalCallback(@NotNull String callbackRef) {
        Intrinsics.checkNotNullParameter(callbackRef, "callbackRef");
        NotifyModule notifyModule = getNotifyModule();
        // The channel name must match listenGlobal's "jalderelGlobalNotify".
        notifyModule.bindCallback("jalderelGlobalNotify", callbackRef);
    }
}
