/*
 * Gives pages one object for working with the notify module: it registers callbacks under fixed or
 * caller-given event names, cancels them by the returned reference, and sends biz events that
 * carry the required prefix. Each public method except getModule first rejects null arguments
 * through Intrinsics. It then fetches the module with getModule and calls register, unregister or
 * sendEvent on it. Register and cancel methods come in pairs that share an event name, so a
 * reference from one must go back through its matching cancel. No fields are declared here; the
 * module is looked up again on every call from whichever pager is current.
 */
package app.jalderel.bridge2;

import app.bridge5.BridgeHost;
import app.bridge5.PagerContext;
import app.json2.JsonObject;
import app.jalderel.bridge3.DataReporter;
import app.jalderel.bridge3.JalderelBridge;
import app.module2.NotifyModule;
import app.page2.PageNodeManager;
import app.util3.BaseNode2;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

/**
 * 通知事件的注册、注销与发送
 *
 */
public final class BaseEventPager extends BaseNode2 {

    /**
     * Shared instance; BaseNotifyPage registers and cancels through it.
     */
    public static final BaseEventPager INSTANCE = new BaseEventPager();

    public BaseEventPager() {
    }

    /**
     * 发送 Biz 事件
     *
     * @param eventName 事件名，需以 JalderelBizEvent_ 开头
     * @param eventData 事件数据
     */
    public final void onBizEvent(String eventName, JsonObject eventData) {
        Intrinsics.checkNotNullParameter(eventName, "eventName");
        Intrinsics.checkNotNullParameter(eventData, "eventData");
        // Names without the JalderelBizEvent_ prefix are logged and dropped. The prefix check is
        // case-sensitive.
        if (!StringsKt.startsWith$default(eventName, "JalderelBizEvent_", false, 2, null)) {
            Intrinsics.checkNotNullParameter("JalderelBizEvent", "tag");
            Intrinsics.checkNotNullParameter("命名不规范，不发送通知", "content");
            JalderelBridge.Companion.log("JalderelBizEvent", DataReporter.DEBUG, "命名不规范，不发送通知");
            return;
        }
        // The payload is {event: eventName, data: eventData} and is sent under
        // jalderelToNativeNotify. eventData is put in as the same object.
        JsonObject jsonObject = new JsonObject();
        Intrinsics.checkNotNullExpressionValue("event", "name");
        jsonObject.map.put("event", eventName);
        Intrinsics.checkNotNullExpressionValue("data", "name");
        jsonObject.map.put("data", eventData);
        getModule().sendEvent("jalderelToNativeNotify", jsonObject, false);
    }

    /**
     * Registers cb under handleKeyCodeEvent, with once passed straight to the module; the returned
     * reference is what cancelKeyCodeEvent takes.
     */
    public final String registerKeyCodeListener(boolean once, Function1<? super JsonObject, Unit> cb) {
        Intrinsics.checkNotNullParameter(cb, "cb");
        return getModule().register("handleKeyCodeEvent", once, cb);
    }

    /**
     * Same as the key-code pair but under serverNotify, undone by cancelServerNotify;
     * BaseNotifyPage calls it with once set to false.
     */
    public final String registerServerListener(boolean once, Function1<? super JsonObject, Unit> cb) {
        Intrinsics.checkNotNullParameter(cb, "cb");
        return getModule().register("serverNotify", once, cb);
    }

    /**
     * Looks up the pager for the current pager id, casts it to PageNodeManager, and takes its
     * KRNotifyModule cast to NotifyModule; a wrong type at either step fails the cast. Calls made
     * while different pagers are current may reach different modules.
     */
    public final NotifyModule getModule() {
        return (NotifyModule) ((PageNodeManager) BridgeHost.Companion.getPager(PagerContext.Companion.getCurrentPagerId()))
                .getModule("KRNotifyModule");
    }

    public final void cancelKeyCodeEvent(String callbackRef) {
        Intrinsics.checkNotNullParameter(callbackRef, "callbackRef");
        getModule().unregister("handleKeyCodeEvent", callbackRef);
    }

    public final void cancelServerNotify(String callbackRef) {
        Intrinsics.checkNotNullParameter(callbackRef, "callbackRef");
        getModule().unregister("serverNotify", callbackRef);
    }

    /**
     * 注册事件监听
     *
     * @param eventName 事件名
     * @param once      是否为一次性的
     * @param cb        回调
     */
    public final String registerListener(String eventName, boolean once, Function1<? super JsonObject, Unit> cb) {
        Intrinsics.checkNotNullParameter(eventName, "eventName");
        Intrinsics.checkNotNullParameter(cb, "cb");
        // Any event name goes straight through; unlike onBizEvent, no prefix is checked.
        return getModule().register(eventName, once, cb);
    }

    /**
     * 注册全局监听
     *
     * @param once 是否为一次性的
     * @param cb   回调
     */
    public final String registerGlobalListener(boolean once, Function1<? super JsonObject, Unit> cb) {
        Intrinsics.checkNotNullParameter(cb, "cb");
        return getModule().register("jalderelGlobalNotify", once, cb);
    }

    /**
     * Takes the reference returned by registerGlobalListener. Both methods use the same
     * jalderelGlobalNotify event name.
     */
    public final void cancelGlobalNotify(String callbackRef) {
        Intrinsics.checkNotNullParameter(callbackRef, "callbackRef");
        getModule().unregister("jalderelGlobalNotify", callbackRef);
    }

    /**
     * 注销事件
     *
     */
    public final void cancelEvent(String eventName, String callbackRef) {
        // Generic counterpart of registerListener; eventName must be the one the reference was
        // registered under.
        Intrinsics.checkNotNullParameter(eventName, "eventName");
        Intrinsics.checkNotNullParameter(callbackRef, "callbackRef");
        getModule().unregister(eventName, callbackRef);
    }
}
