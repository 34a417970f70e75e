/*
 * Ties a page's lifecycle to the native notify bridge. created reads page params (night mode,
 * pausePlayer), registers a key-code callback and a key-code filter list, takes a share of the
 * global notify callback and subscribes named events; pageWillDestroy releases each of these.
 * pageDidAppear and pageDidDisappear post cover-stack changes for pausePlayer pages, and start or
 * cancel a delayed close timer kept in closeTimerRef. A counter on the AppState singleton is
 * shared across pagers, so every created call must be matched by exactly one pageWillDestroy. Key
 * events reach onKeyCodeEvent, which acts only on events carrying this page's instance id.
 */
package app.jalderel.bridge5;

import app.model.json.JsonArray;
import app.model.json.JsonObject;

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

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;
import java.util.Set;

public abstract class BasePager extends app.bridge4.Pager {
    /**
     * One-element array holding the property reference for nightModel; index 0 is passed to every
     * getValue and setValue call on the delegate.
     */
    public static final KProperty[] delegatedProperties;
    /**
     * Delegated night-mode flag that starts out null; created fills it from the isNightMode param
     * if nothing set it earlier, and onPagerDataUpdate overwrites it on each data update.
     */
    public final ReadWriteProperty nightModel = e.b.a.l.b((Object) null);
    /**
     * Handle returned by registerKeyCodeEvent in created; pageWillDestroy throws an
     * uninitialized-property exception when it is null, so created must run before destroy.
     */
    public String keyCodeCallbackRef;
    /**
     * Handle of the pending auto-close timer, or null when none is pending; pageDidAppear cancels
     * the timer and clears this field.
     */
    public String closeTimerRef;
    public String pageInstanceId = "";
    /**
     * Maps each subscribed event name to the ref returned by registerEvent, so pageWillDestroy can
     * unregister exactly those pairs.
     */
    public HashMap<String, String> eventCallbacks = new HashMap<>();
    public final ArrayList<String> eventNames = new ArrayList<>();
    /**
     * True only when the pausePlayer param equals 1; it gates the cover-stack add and remove posts
     * on appear and disappear.
     */
    public boolean pausePlayer;

    static {
        KProperty[] h_s = new KProperty[1];
        MutablePropertyReference1Impl j1 = new MutablePropertyReference1Impl(BasePager.class, "nightModel", "getNightModel()Ljava/lang/Boolean;", 0);
        Reflection.mutableProperty1(j1);
        h_s[0] = j1;
        delegatedProperties = h_s;
    }

    @Override
    public void created() {
        // A value already set, for example by onPagerDataUpdate before created, is kept; only a
        // null value is replaced from the page params.
        if ((Boolean) this.nightModel.getValue(this, delegatedProperties[0]) == null) {
            Boolean b1 = this.pageData.getParams().optBoolean("isNightMode");
            this.nightModel.setValue(this, delegatedProperties[0], b1);
        }
        Boolean b1 = (Boolean) this.nightModel.getValue(this, delegatedProperties[0]);
        // Throws if night mode is still null after reading the params.
        Intrinsics.checkNotNull(b1);
        b1.booleanValue();

        final class _a extends Lambda implements Function1 {
            @Override
            public Object invoke(Object obj) {
                JsonObject c1 = (JsonObject) obj;
                if (c1 != null) {
                    BasePager.this.onKeyCodeEvent(c1);
                }
                return Unit.INSTANCE;
            }

            public _a() {
                super(1);
            }
        }
        // The callback drops null payloads and forwards others to onKeyCodeEvent; the returned ref
        // is needed to unregister in pageWillDestroy.
        this.keyCodeCallbackRef = JalderelNotifyBridge.INSTANCE.registerKeyCodeEvent(false, new _a());
        KeyCodeBridgeModule keyCodeModule = KeyCodeBridgeModuleAccessor.INSTANCE.getKeyCodeModule();
        JsonArray interceptors = new JsonArray();
        Intrinsics.checkNotNullParameter(interceptors, "keyCodeInterceptorArray");
        // Mask 2 marks action as omitted, so createKeyCodeInfo$default substitutes -1; this entry
        // becomes {keyCode: 67, action: -1} and the next one {keyCode: 66, action: -1}.
        JsonObject c1 = createKeyCodeInfo$default(this, 67, 0, 2, null);
        interceptors.values.add(c1);
        JsonObject c2 = createKeyCodeInfo$default(this, 66, 0, 2, null);
        interceptors.values.add(c2);
        // Both entries go to the key-code module as a single filter list.
        keyCodeModule.registerKeyCodeFilterList(interceptors);
        // the global notify callback is shared by all pagers and registered by the first one
        AppState state = AppState.companion.getInstance();
        if (state.stateCode == 0) {
            state.stateLabel = JalderelNotifyBridge.INSTANCE.registerGlobalNotify(false, new GlobalNotifyHandler(state));
        }
        // stateCode counts the live pagers: 0 before the first created, 1 after it, and so on;
        // pageWillDestroy decrements it.
        int count = state.stateCode;
        boolean z = true;
        state.stateCode = count + 1;
        app.bridge4.PageData t = this.pageData;
        if (t != null) {
            JsonObject c3 = t.getParams();
            if (c3 != null) {
                // optInt defaults to 0, so a missing pausePlayer param leaves the flag false; only
                // the value 1 sets it to true.
                this.pausePlayer = c3.optInt("pausePlayer", 0) != 1 ? false : z;
            }
        }
        // Cleared first so that names from an earlier created call are not subscribed twice.
        this.eventNames.clear();
        ArrayList<String> list = new ArrayList<>();
        Intrinsics.checkNotNullParameter(list, "eventList");
        if (!list.isEmpty()) {
            this.eventNames.addAll(list);
        }
        ArrayList<String> list1 = this.eventNames;
        if (list1 != null) {
            for (String s1 : list1) {
                JalderelNotifyBridge bridge = JalderelNotifyBridge.INSTANCE;
                Intrinsics.checkNotNullExpressionValue(s1, "eventName");
                // Each name gets its own EventForwarder bound to the name and this pager; the
                // returned ref is stored against the name for removal on destroy.
                String s2 = bridge.registerEvent(s1, false, new EventForwarder(s1, this));
                this.eventCallbacks.put(s1, s2);
            }
        }
        // Logs "created:" followed by the page instance id, which triggers the lazy lookup of that
        // id.
        String s1 = e.a.a.a.a.a("created:").append(getPageInstanceId()).toString();
        Intrinsics.checkNotNullParameter("BasePager", "tag");
        Intrinsics.checkNotNullParameter(s1, "content");
        app.bridge5.NativeBridge2.INSTANCE.log("BasePager", app.bridge5.LogLevel.INFO, s1);
    }

    @Override
    public void pageDidAppear() {
        // The superclass runs first; the cover-stack post and the timer cancel happen afterwards.
        super.pageDidAppear();
        if (this.pausePlayer) {
            updateCoverStack(true);
        }
        // Cancelling here means that a floating page which reappears before its closeDelay elapses
        // stays open.
        String s1 = this.closeTimerRef;
        if (s1 != null) {
            TimerUtilsKt.cancelPostCallback(this, s1);
            this.closeTimerRef = null;
        }
        String s2 = e.a.a.a.a.a("pageDidAppear:").append(getPageInstanceId()).toString();
        Intrinsics.checkNotNullParameter("BasePager", "tag");
        Intrinsics.checkNotNullParameter(s2, "content");
        app.bridge5.NativeBridge2.INSTANCE.log("BasePager", app.bridge5.LogLevel.INFO, s2);
    }

    @Override
    public void pageDidDisappear() {
        super.pageDidDisappear();
        if (this.pausePlayer) {
            // Mirrors pageDidAppear: a pausePlayer page posts "remove" when it disappears.
            updateCoverStack(false);
        }
        app.bridge4.PageData t = this.pageData;
        JsonObject c1;
        Integer integer;
        if (t != null && (c1 = t.getParams()) != null) {
            // Defaults to -1 when closeDelay is absent, so the delay >= 0 test below skips the
            // timer.
            integer = c1.optInt("closeDelay", -1);
        } else {
            integer = null;
        }
        int delay = integer;
        if (delay >= 0) {
            app.bridge4.PageData t2 = this.pageData;
            // The auto-close timer is armed only for floating pages.
            if (t2 != null && t2.isFloating) {

                // closes the page once the delay (in seconds) has passed
                final class _b extends Lambda implements Function0 {
                    @Override
                    public Object invoke() {
                        // Only the page named LeftRedPacketEntrance also sends JalderelAutoClosePage
                        // with the delay.
                        if (Intrinsics.areEqual((Object) BasePager.this.pageName, (Object) "LeftRedPacketEntrance")) {
                            JalderelNotifyBridge.INSTANCE
                                    .sendEvent("JalderelAutoClosePage", new JsonObject().put("closeDelay", Integer.valueOf(delay)), true);
                        }
                        // Reaches the instance id through the static accessor, then logs the delay
                        // and closes the page, whatever the page name.
                        String s2 = e.a.a.a.a.a("closeDelay = ").append(delay).append(", closePage:").append(BasePager.accessPageInstanceId(BasePager.this)).toString();
                        Intrinsics.checkNotNullParameter("BasePager", "tag");
                        Intrinsics.checkNotNullParameter(s2, "content");
                        app.bridge5.NativeBridge2.INSTANCE.log("BasePager", app.bridge5.LogLevel.INFO, s2);
                        app.bridge5.PagerBridge.INSTANCE.closePage(BasePager.this);
                        return Unit.INSTANCE;
                    }

                    public _b() {
                        super(0);
                    }
                }
                // closeDelay is given in seconds and the timer takes milliseconds: a closeDelay of
                // 3 schedules the close after 3000 ms, and a closeDelay of 0 closes it on the next
                // timer tick.
                this.closeTimerRef = TimerUtilsKt.setTimeout(this, delay * 1000, new _b());
            }
        }
        String s1 = e.a.a.a.a.a("pageDidDisappear:").append(getPageInstanceId()).toString();
        Intrinsics.checkNotNullParameter("BasePager", "tag");
        Intrinsics.checkNotNullParameter(s1, "content");
        app.bridge5.NativeBridge2.INSTANCE.log("BasePager", app.bridge5.LogLevel.INFO, s1);
    }

    @Override
    public void pageWillDestroy() {

        // Logging happens first, so destroy still leaves a trace even when the later
        // uninitialized-ref checks throw.
        String s1 = e.a.a.a.a.a("pageWillDestroy:").append(getPageInstanceId()).toString();
        Intrinsics.checkNotNullParameter("BasePager", "tag");
        Intrinsics.checkNotNullParameter(s1, "content");
        app.bridge5.NativeBridge2.INSTANCE.log("BasePager", app.bridge5.LogLevel.INFO, s1);
        JalderelNotifyBridge bridge = JalderelNotifyBridge.INSTANCE;
        String s2 = this.keyCodeCallbackRef;
        if (s2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("keyCodeCallbackRef");
            throw null;
        }
        bridge.unregisterKeyCodeEvent(s2);
        // the last pager removes the shared global notify callback
        AppState state = AppState.companion.getInstance();
        // Reaching zero means the last live pager is going away, so the shared global notify
        // registration made by the first pager is removed; an unmatched destroy would drive the
        // count below zero and skip this removal.
        state.stateCode--;
        if (state.stateCode == 0) {
            String b1 = state.stateLabel;
            if (b1 == null) {
                // Also fires when stateLabel was never set, that is when no created call
                // registered the global notify.
                Intrinsics.throwUninitializedPropertyAccessException("globalNotifyCallbackRef");
                throw null;
            }
            JalderelNotifyBridge.INSTANCE.unregisterGlobalNotify(b1);
        }

        Map map = this.eventCallbacks;
        if (map != null) {
            for (Map.Entry entry : (Set<Map.Entry>) map.entrySet()) {
                // Entries with a blank name or a null ref are skipped rather than passed to
                // unregisterEvent.
                if (entry != null && !StringsKt.isBlank((CharSequence) entry.getKey()) && entry.getValue() != null) {
                    String key = (String) entry.getKey();
                    String value = (String) entry.getValue();
                    JalderelNotifyBridge.INSTANCE.unregisterEvent(key, value);
                }
            }
        }
        ArrayList<String> list = this.eventNames;
        if (list != null) {
            list.clear();
        }
    }

    /**
     * Instance ids start as "", so the first call asks PagerBridge for the id and caches it; later
     * calls return the cached value unless it is blank.
     */
    public final String getPageInstanceId() {
        if (StringsKt.isBlank(this.pageInstanceId)) {
            this.pageInstanceId = app.bridge5.PagerBridge.INSTANCE.getPageInstanceId(this);
        }
        return this.pageInstanceId;
    }

    @Override
    public void onPagerDataUpdate(JsonObject data) {
        Intrinsics.checkNotNullParameter(data, "data");
        Intrinsics.checkNotNullParameter(data, "data");
        // Each data update replaces night mode with the isNightMode value in the new data.
        Boolean b1 = data.optBoolean("isNightMode");
        this.nightModel.setValue(this, delegatedProperties[0], b1);
    }

    public void onKeyCodeEvent(JsonObject data) {
        Intrinsics.checkNotNullParameter(data, "data");
        app.bridge4.PagerApi pager = this;
        app.bridge4.PageData t;
        Boolean b2;
        if (pager != null && (t = ((app.bridge4.Pager) pager).pageData) != null) {
            b2 = t.isFloating;
        } else {
            b2 = null;
        }
        b2.booleanValue();
        // Key events arrive on a shared channel, so events tagged with another page's instance id
        // are ignored here.
        if (!Intrinsics.areEqual((Object) data.optString("pageInstanceId"), (Object) getPageInstanceId())) {
            return;
        }
        // getInt is used rather than optInt, so action and keyCode must both be present in the
        // payload.
        int action = data.getInt("action");
        int keyCode = data.getInt("keyCode");
        // key released on key code 4 closes the page
        if (1 == action && 4 == keyCode) {
            app.bridge5.PagerBridge.INSTANCE.closePage(this);
        }
    }

    /**
     * Always returns false.
     */
    @Override
    public boolean isEnabledByDefault() {
        return false;
    }

    /**
     * Empty hook for subclasses; the default only checks that the name is not null.
     */
    public void handleEvent(String eventName) {
        Intrinsics.checkNotNullParameter(eventName, "eventName");
    }

    /**
     * Posts JalderelBizEvent_CoverStackChanged with coverStack set to the given value.
     */
    public final void sendCoverStackChanged(String str) {
        // Builds a payload holding a single coverStack entry and posts it as a business event.
        JalderelNotifyBridge bridge = JalderelNotifyBridge.INSTANCE;
        JsonObject c1 = new JsonObject();
        Intrinsics.checkNotNullParameter("coverStack", "name");
        c1.map.put("coverStack", str);
        bridge.postBizEvent("JalderelBizEvent_CoverStackChanged", c1);
    }

    /**
     * Static bridge so that the close-timer lambda can read the lazily cached instance id.
     */
    public static final String accessPageInstanceId(BasePager basePager) {
        return basePager.getPageInstanceId();
    }

    public final void updateCoverStack(boolean z) {
        app.bridge4.PageData t = this.pageData;
        // Non-floating pages post nothing; for floating pages true maps to "add" and false to
        // "remove".
        if (t != null && t.isFloating) {
            if (z) {
                sendCoverStackChanged("add");
            } else {
                sendCoverStackChanged("remove");
            }
        }
        app.bridge4.PageData t2 = this.pageData;
        if (t2 != null) {
            boolean secondary = t2.secondaryMode;
        }
    }

    /**
     * Default-argument helper: when bit 2 of mask is set, action is replaced by -1 (mask 2 with
     * action 0 gives -1); a non-null last argument throws UnsupportedOperationException.
     */
    public static JsonObject createKeyCodeInfo$default(BasePager pager, int keyCode, int action, int mask, Object o1) {
        if (o1 != null) {
            throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: createKeyCodeInfo");
        }
        return pager.createKeyCodeInfo(keyCode, (mask & 2) != 0 ? -1 : action);
    }

    /**
     * Returns a new object holding just keyCode and action, the entry format sent in the key-code
     * filter list.
     */
    public final JsonObject createKeyCodeInfo(int keyCode, int action) {
        JsonObject c1 = new JsonObject();
        Intrinsics.checkNotNullParameter("keyCode", "name");
        c1.map.put("keyCode", keyCode);
        Intrinsics.checkNotNullParameter("action", "name");
        c1.map.put("action", action);
        return c1;
    }
}
