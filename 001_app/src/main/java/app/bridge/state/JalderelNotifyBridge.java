/*
 * Wraps the current page's notify module behind one shared singleton, for adding and removing
 * listeners on named channels and for sending events. Each call looks the module up again in the
 * current pager's module container under "KRNotifyModule", so the module used depends on which
 * pager is current at call time. Each add method returns a reference string. That string must be
 * passed to the remove method for the same channel. The key-code, server and global notify
 * channels have fixed names.
 */
package app.bridge.state;

import kr.view.core.ExtPropsStore;
import app.bridge.data.EventData;
import app.jalderel.framework.core.manager.ModuleContainer;
import app.jalderel.framework.core.module.NotifyModule;
import app.jalderel.framework.core.pager.CurrentPager;
import app.jalderel.framework.core.pager.ModuleManager;
import app.jalderel.bridge4.LogLevel;
import app.jalderel.bridge4.NativeBridge2;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class JalderelNotifyBridge extends ExtPropsStore {
    public static final JalderelNotifyBridge INSTANCE = new JalderelNotifyBridge();

    /**
     * Subscribes on the "handleKeyCodeEvent" channel; keep the returned reference for
     * removeKeyCodeEventListener.
     */
    public final String addKeyCodeEventListener(boolean unique, Function1<? super EventData, Unit> cb) {
        return getNotifyModule().addEventListener("handleKeyCodeEvent", unique, cb);
    }

    public final String addServerNotifyListener(boolean unique, Function1<? super EventData, Unit> cb) {
        return getNotifyModule().addEventListener("serverNotify", unique, cb);
    }

    /**
     * Both casts assume the container and module types, so a different type found there throws
     * ClassCastException.
     */
    public final NotifyModule getNotifyModule() {
        return (NotifyModule) ((ModuleContainer) ModuleManager.Companion.getModuleContainer(CurrentPager.Companion.get())).getModule("KRNotifyModule");
    }

    public final void sendEvent(String eventName, EventData eventData, boolean sync) {
        getNotifyModule().sendEvent(eventName, eventData, sync);
    }

    public final void removeKeyCodeEventListener(String callbackRef) {
        getNotifyModule().removeEventListener("handleKeyCodeEvent", callbackRef);
    }

    public final void removeServerNotifyListener(String callbackRef) {
        getNotifyModule().removeEventListener("serverNotify", callbackRef);
    }

    public JalderelNotifyBridge() {
    }

    /**
     * Default-argument entry point: when bit 4 of mask is set, sync was omitted and false is used.
     * For example, mask 4 sends asynchronously whatever sync holds.
     */
    public static void sendEvent$default(JalderelNotifyBridge bridge, String eventName, EventData eventData, boolean sync, int mask) {
        boolean syncValue = (mask & 4) != 0 ? false : sync;
        bridge.sendEvent(eventName, eventData, syncValue);
    }

    /**
     * Generic form of the fixed-channel add methods, in which eventName picks the channel.
     */
    public final String addEventListener(String eventName, boolean unique, Function1<? super EventData, Unit> cb) {
        return getNotifyModule().addEventListener(eventName, unique, cb);
    }

    public final String addGlobalNotifyListener(boolean unique, Function1<? super EventData, Unit> cb) {
        return getNotifyModule().addEventListener("jalderelGlobalNotify", unique, cb);
    }

    public final void sendBizEvent(String eventName, EventData eventData) {
        // Names without the "JalderelBizEvent_" prefix are logged and dropped, never sent.
        if (!eventName.startsWith("JalderelBizEvent_")) {
            NativeBridge2.instance.log("JalderelBizEvent", LogLevel.DEBUG, "命名不规范，不发送通知");
            return;
        }
        // The event is sent asynchronously as {"event": name, "data": payload} on the
        // "jalderelToNativeNotify" channel.
        EventData wrapper = new EventData();
        wrapper.values.put("event", eventName);
        wrapper.values.put("data", eventData);
        getNotifyModule().sendEvent("jalderelToNativeNotify", wrapper, false);
    }

    /**
     * callbackRef must be the string that addGlobalNotifyListener returned for it to match a
     * listener on this channel.
     */
    public final void removeGlobalNotifyListener(String callbackRef) {
        getNotifyModule().removeEventListener("jalderelGlobalNotify", callbackRef);
    }

    public final void removeEventListener(String eventName, String callbackRef) {
        getNotifyModule().removeEventListener(eventName, callbackRef);
    }
}
