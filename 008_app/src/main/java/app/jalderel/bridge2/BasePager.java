/*
 * Base page class that ties each page to the notify bridge for its lifetime. G sets up night mode,
 * the key-code callback and interceptors, the shared global notify callback, pausePlayer and one
 * callback per event name; N removes those registrations, so G must run before N on the same
 * pager. L and M are paired: with pausePlayer set they send cover-stack "add" and "remove" biz
 * events, and M may schedule a CloseDelayTask that L cancels. The global notify callback is shared
 * by all pagers through the GlobalNotifyHandler reference count.
 */
package app.jalderel.bridge2;

import app.jalderel.bridge3.LogLevel;
import app.jalderel.bridge3.JalderelBridge;
import app.jalderel.bridge3.ConfigAccessor;
import app.jalderel.bridge3.DataReporter2;
import c.b.a.a.i.b.a.c_2;
import c.b.a.a.j.t;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.MutablePropertyReference1Impl;
import kotlin.jvm.internal.Reflection;
import kotlin.properties.ReadWriteProperty;
import kotlin.reflect.KProperty;
import kotlin.text.StringsKt;

public abstract class BasePager extends t {
    /**
     * Set by G and required by N, which throws UninitializedPropertyAccessException while it is
     * still null.
     */
    public String keyCodeCallbackRef;
    /**
     * True only when the page parameters give 1 for "pausePlayer". It decides whether L and M send
     * cover-stack events.
     */
    public boolean pausePlayer;
    /**
     * Holds the ref of the pending auto-close timer set in M. L cancels that timer and resets this
     * field to null.
     */
    public String closeTimeoutRef;
    public static final KProperty[] delegatedProperties;
    /**
     * Holds the night-mode Boolean and starts at null. G fills it from the page parameters only
     * while it is still null, and a overwrites it with each new data payload.
     */
    public final ReadWriteProperty nightModelDelegate$delegate = c.b.a.a.a.i.b(null);
    /**
     * Maps each event name to the ref that addEventCallback returned, so N can remove each
     * registration together with its name.
     */
    public HashMap<String, String> eventCallbackRefs = new HashMap<>();
    public final ArrayList<String> eventNames = new ArrayList<>();
    public String pageInstanceId = "";

    static {
        KProperty[] properties = new KProperty[1];
        MutablePropertyReference1Impl nightModelProperty = new MutablePropertyReference1Impl(BasePager.class, "nightModel", "getNightModel()Ljava/lang/Boolean;", 0);
        Reflection.mutableProperty1(nightModelProperty);
        properties[0] = nightModelProperty;
        delegatedProperties = properties;
    }

    /**
     * Timer body scheduled by M. When it fires, it logs the delay and the page instance id, then
     * asks ConfigAccessor to close the page that m returns.
     */
    public static class CloseDelayTask extends Lambda implements Function0 {
        public final BasePager pager;
        public final int closeDelay;

        public CloseDelayTask(BasePager basePager, int closeDelay) {
            super(0);
            this.pager = basePager;
            this.closeDelay = closeDelay;
        }

        @Override
        public Object invoke() {
            // The JalderelAutoClosePage report is sent only when the pager's u field equals
            // "LeftRedPacketEntrance". Any other value goes straight to closing.
            if (Intrinsics.areEqual((Object) pager.u, (Object) "LeftRedPacketEntrance")) {
                DataReporter2.reportDataDefault(DataReporter2.instance, "JalderelAutoClosePage",
                        c.b.a.a.a.i.a(Integer.valueOf(closeDelay)), false, 4);
            }
            String message = "closeDelay = " + closeDelay + ", closePage:" + pager.onDestroy();
            Intrinsics.checkNotNullParameter("BasePager", "tag");
            Intrinsics.checkNotNullParameter(message, "content");
            JalderelBridge.INSTANCE.log("BasePager", LogLevel.INFO, message);
            ConfigAccessor.instance.onPageClose(pager.m());
            return Unit.INSTANCE;
        }
    }

    public static class KeyCodeCallback extends Lambda implements Function1 {
        public final BasePager pager;

        public KeyCodeCallback(BasePager basePager) {
            super(1);
            pager = basePager;
        }

        @Override
        public Object invoke(Object obj) {
            c_2 credit = (c_2) obj;
            if (credit != null) {
                pager.onKeyCodeEvent(credit);
            }
            return Unit.INSTANCE;
        }
    }

    @Override
    public void G() {
        // Keeps a night-mode value already supplied through a. Only a null delegate is filled from
        // the page parameters.
        if ((Boolean) nightModelDelegate$delegate.getValue(this, delegatedProperties[0]) == null) {
            Boolean isNightMode = this.t_2.c().c("isNightMode");
            nightModelDelegate$delegate.setValue(this, delegatedProperties[0], isNightMode);
        }
        Boolean bool = (Boolean) nightModelDelegate$delegate.getValue(this, delegatedProperties[0]);
        Intrinsics.checkNotNull(bool);
        bool.booleanValue();
        this.keyCodeCallbackRef = NotifyBridge.INSTANCE.addKeyCodeCallback(false, new KeyCodeCallback(this));
        BasePager2 keyCodeModule = BridgeModuleHolder.INSTANCE.getBridgeModule2();
        c.b.a.a.i.b.a.a keyCodeInterceptors = new c.b.a.a.i.b.a.a();
        Intrinsics.checkNotNullParameter(keyCodeInterceptors, "keyCodeInterceptorArray");
        // Both interceptor entries use the default mask 2, so their action is -1, giving {keyCode
        // 67, action -1} and {keyCode 66, action -1}.
        c_2 deleteKeyInfo = createKeyCodeInfo$default(this, 67, 0, 2, null);
        keyCodeInterceptors.a_3.add(deleteKeyInfo);
        c_2 enterKeyInfo = createKeyCodeInfo$default(this, 66, 0, 2, null);
        keyCodeInterceptors.a_3.add(enterKeyInfo);
        keyCodeModule.setKeyCodeInterceptors(keyCodeInterceptors);
        GlobalNotifyHandler g1 = GlobalNotifyHandler.companion.getInstance();
        int count = g1.refCount;
        boolean z = true;
        // only the first living pager registers the shared global notify callback
        if (count == 0) {
            g1.globalNotifyCallbackRef = NotifyBridge.INSTANCE.addGlobalNotifyCallback(false, new GlobalNotifyHandler2(g1));
        }
        // Counted for every pager, including the first, so N can drop the shared callback when the
        // last pager goes. For example, two pagers take the count from 0 to 1 to 2, and destroying
        // them takes it back to 1 and then to 0.
        g1.refCount++;
        c.b.a.a.j.g pageData = this.t_2;
        if (pageData != null) {
            c_2 params = pageData.c();
            if (params != null) {
                // z stays true here, so pausePlayer is true only when a returns 1 for
                // "pausePlayer" with 0 as its second argument. A missing t_2 or missing parameters
                // leave the previous value.
                this.pausePlayer = params.a("pausePlayer", 0) != 1 ? false : z;
            }
        }
        // Rebuilt from collectEventNames on each G, so the list holds only the names the subclass
        // supplies this time.
        this.eventNames.clear();
        ArrayList<String> eventList = new ArrayList<>();
        collectEventNames(eventList);
        if (!eventList.isEmpty()) {
            this.eventNames.addAll(eventList);
        }
        ArrayList<String> arrayList = this.eventNames;
        if (arrayList != null) {
            for (String str : arrayList) {
                NotifyBridge notifyBridge = NotifyBridge.INSTANCE;
                Intrinsics.checkNotNullExpressionValue(str, "eventName");
                // Each name gets its own BasePagerEventCallback carrying the name and this pager.
                String callbackRef = notifyBridge.addEventCallback(str, false, new BasePagerEventCallback(str, this));
                this.eventCallbackRefs.put(str, callbackRef);
            }
        }
        String message = "created:" + onDestroy();
        Intrinsics.checkNotNullParameter("BasePager", "tag");
        Intrinsics.checkNotNullParameter(message, "content");
        JalderelBridge.INSTANCE.log("BasePager", LogLevel.INFO, message);
    }

    @Override
    public boolean I() {
        return false;
    }

    @Override
    public void L() {
        super.L();
        if (this.pausePlayer) {
            updateCoverStack(true);
        }
        // A pending auto-close from M is cancelled when L runs, so a page that comes back before
        // the timer fires is not closed.
        String str = this.closeTimeoutRef;
        if (str != null) {
            GlobalNotifyHandler3.cancelPostCallback(this, str);
            this.closeTimeoutRef = null;
        }
        String message = "pageDidAppear:" + onDestroy();
        Intrinsics.checkNotNullParameter("BasePager", "tag");
        Intrinsics.checkNotNullParameter(message, "content");
        JalderelBridge.INSTANCE.log("BasePager", LogLevel.INFO, message);
    }

    @Override
    public void M() {
        super.M();
        if (this.pausePlayer) {
            updateCoverStack(false);
        }
        c.b.a.a.j.g pageData = this.t_2;
        c_2 params;
        Integer valueOf;
        // A missing t_2 or missing parameters give no delay. Otherwise a is asked for "closeDelay"
        // with -1, and only a result of 0 or more schedules a close.
        if (pageData != null && (params = pageData.c()) != null) {
            valueOf = params.a("closeDelay", -1);
        } else {
            valueOf = null;
        }
        int closeDelay = valueOf;
        if (closeDelay >= 0) {
            c.b.a.a.j.g currentPageData = this.t_2;
            if (currentPageData != null && currentPageData.g_2) {
                // The delay is multiplied by 1000 before it reaches setTimeout, so a closeDelay of
                // 3 passes 3000. The timer is set only when t_2.g_2 is true.
                this.closeTimeoutRef = GlobalNotifyHandler3.setTimeout(this, closeDelay * 1000, new CloseDelayTask(this, closeDelay));
            }
        }
        String message = "pageDidDisappear:" + onDestroy();
        Intrinsics.checkNotNullParameter("BasePager", "tag");
        Intrinsics.checkNotNullParameter(message, "content");
        JalderelBridge.INSTANCE.log("BasePager", LogLevel.INFO, message);
    }

    @Override
    public void N() {
        String message = "pageWillDestroy:" + onDestroy();
        Intrinsics.checkNotNullParameter("BasePager", "tag");
        Intrinsics.checkNotNullParameter(message, "content");
        JalderelBridge.INSTANCE.log("BasePager", LogLevel.INFO, message);
        NotifyBridge notifyBridge = NotifyBridge.INSTANCE;
        String callbackRef = this.keyCodeCallbackRef;
        if (callbackRef == null) {
            Intrinsics.throwUninitializedPropertyAccessException("keyCodeCallbackRef");
            throw null;
        }
        notifyBridge.removeKeyCodeCallback(callbackRef);
        // This decrement pairs with the increment in G. Reaching 0 means no pager is left, so the
        // shared global notify callback is removed.
        GlobalNotifyHandler g1 = GlobalNotifyHandler.companion.getInstance();
        g1.refCount--;
        if (g1.refCount == 0) {
            String globalCallbackRef = g1.globalNotifyCallbackRef;
            if (globalCallbackRef == null) {
                Intrinsics.throwUninitializedPropertyAccessException("globalNotifyCallbackRef");
                throw null;
            }
            NotifyBridge.INSTANCE.removeGlobalNotifyCallback(globalCallbackRef);
        }
        Map<String, String> map = this.eventCallbackRefs;
        if (map != null) {
            for (Map.Entry<String, String> entry : map.entrySet()) {
                // Entries with a blank name or a null ref are skipped instead of being passed to
                // removeEventCallback.
                if (entry != null && !StringsKt.isBlank((CharSequence) entry.getKey()) && entry.getValue() != null) {
                    NotifyBridge.INSTANCE.removeEventCallback(entry.getKey(), entry.getValue());
                }
            }
        }
        ArrayList<String> arrayList = this.eventNames;
        if (arrayList != null) {
            arrayList.clear();
        }
    }

    @Override
    public void a(c_2 data) {
        Intrinsics.checkNotNullParameter(data, "data");
        Intrinsics.checkNotNullParameter(data, "data");
        // Overwrites any night-mode value read in G with the Boolean from the new data's
        // "isNightMode".
        Boolean isNightMode = data.c("isNightMode");
        nightModelDelegate$delegate.setValue(this, delegatedProperties[0], isNightMode);
    }

    /**
     * Every pager receives every key-code payload, so the pageInstanceId check lets only the pager
     * whose id matches act on it. A match with action 1 and key code 4 closes this page through
     * ConfigAccessor, and other key codes and actions are ignored.
     */
    public void onKeyCodeEvent(c_2 data) {
        Intrinsics.checkNotNullParameter(data, "data");
        c.b.a.a.j.b page = m();
        c.b.a.a.j.g pageData;
        Boolean enabled;
        if (page != null && (pageData = ((t) page).t_2) != null) {
            enabled = pageData.g_2;
        } else {
            enabled = null;
        }
        enabled.booleanValue();
        if (!Intrinsics.areEqual((Object) data.g("pageInstanceId"), (Object) onDestroy())) {
            return;
        }
        int action = data.e("action");
        int keyCode = data.e("keyCode");
        // action 1 with key code 4 is a released back key
        if (1 == action && 4 == keyCode) {
            ConfigAccessor.instance.onPageClose(m());
        }
    }

    /**
     * Adds nothing by default. G registers a callback for each name placed in eventList, so pages
     * that need events add their names here.
     */
    public void collectEventNames(ArrayList<String> eventList) {
        Intrinsics.checkNotNullParameter(eventList, "eventList");
    }

    public void onEvent(String eventName, c_2 eventData) {
        Intrinsics.checkNotNullParameter(eventName, "eventName");
    }

    /**
     * Sends "add" when z is true and "remove" otherwise, but only when t_2 is present and its g_2
     * is true.
     */
    public final void updateCoverStack(boolean z) {
        c.b.a.a.j.g pageData = this.t_2;
        if (pageData != null && pageData.g_2) {
            if (z) {
                notifyCoverStackChanged("add");
            } else {
                notifyCoverStackChanged("remove");
            }
        }
        c.b.a.a.j.g currentPageData = this.t_2;
        if (currentPageData != null) {
            boolean f1 = currentPageData.f;
        }
    }

    /**
     * Builds a fresh c_2 holding the two values under "keyCode" and "action", in the form G passes
     * to setKeyCodeInterceptors.
     */
    public final c_2 createKeyCodeInfo(int keyCode, int action) {
        c_2 keyCodeInfo = new c_2();
        Intrinsics.checkNotNullParameter("keyCode", "name");
        keyCodeInfo.a_3.put("keyCode", Integer.valueOf(keyCode));
        Intrinsics.checkNotNullParameter("action", "name");
        keyCodeInfo.a_3.put("action", Integer.valueOf(action));
        return keyCodeInfo;
    }

    /**
     * The event name carries the "JalderelBizEvent_" prefix, which sendBizEvent requires; without it
     * the event would be dropped.
     */
    public final void notifyCoverStackChanged(String str) {
        NotifyBridge notifyBridge = NotifyBridge.INSTANCE;
        c_2 eventData = new c_2();
        Intrinsics.checkNotNullParameter("coverStack", "name");
        eventData.a_3.put("coverStack", str);
        notifyBridge.sendBizEvent("JalderelBizEvent_CoverStackChanged", eventData);
    }

    /**
     * Returns "" for null or blank input. Otherwise it appends the picVer page parameter when that
     * is not blank, so "a.png" with picVer "7" becomes "a.png?picVer=7".
     */
    public final String resolveUrl(String str) {
        if (str != null && !StringsKt.isBlank(str)) {
            String picVer = this.t_2.c().g("picVer");
            if (StringsKt.isBlank(picVer)) {
                return str;
            }
            return str + "?picVer=" + picVer;
        }
        return "";
    }

    /**
     * Returns the page instance id, fetched from ConfigAccessor for the page m returns on first
     * use and then cached in pageInstanceId. Log lines and the key-code filter in onKeyCodeEvent
     * depend on it.
     */
    public final String onDestroy() {
        if (StringsKt.isBlank(this.pageInstanceId)) {
            this.pageInstanceId = ConfigAccessor.instance.getPageInstanceId(m());
        }
        return this.pageInstanceId;
    }

    // default-argument bridge: bit 2 of the mask means the action was left out
    public static c_2 createKeyCodeInfo$default(BasePager basePager, int keyCode, int action, int mask, Object marker) {
        // With a null marker, mask 2 turns (67, 0) into createKeyCodeInfo(67, -1), while mask 0
        // keeps the action as given.
        if (marker == null) {
            if ((mask & 2) != 0) {
                action = -1;
            }
            return basePager.createKeyCodeInfo(keyCode, action);
        }
        throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: createKeyCodeInfo");
    }
}
