/*
 * Base for pages that hook into the notifier and native bridge over their lifecycle. onCreate
 * resolves night mode, registers a key code listener and key filters, joins a shared global
 * listener counted in SharedState, and subscribes to named events. onDestroy undoes each of these
 * and needs onCreate to have run first, or it throws on the missing key code ref. When pausePlayer
 * is set, onAppear and onDisappear send cover stack events. onDisappear may schedule the page to
 * close after closeDelay seconds, and the next onAppear cancels that.
 */
package app.notify;

import app.bridge3.LogLevel;
import app.bridge3.NativeBridge2;
import app.bridge3.PageCloser;
import app.bridge3.Reporter;
import app.json2.JsonArray;
import app.json2.JsonObject;
import app.pager.PageNodeManager;
import app.pager.PageState;
import app.pager.PagerBase;
import app.util3.CommonUtilsKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.MutablePropertyReference0Impl;
import kotlin.jvm.internal.Reflection;
import kotlin.properties.ReadWriteProperty;
import kotlin.reflect.KProperty;
import kotlin.text.StringsKt;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

public abstract class BasePager extends PageNodeManager {
    /**
     * Property reference used with nightModelDelegate for the nullable Boolean night mode value.
     */
    public static final KProperty[] $$delegatedProperties = {Reflection.mutableProperty0(new MutablePropertyReference0Impl(BasePager.class, "nightModel", "getNightModel()Ljava/lang/Boolean;", 0))};
    /**
     * Timer ref of a pending delayed close, null when none is scheduled.
     */
    public String closePageTaskRef;
    public final ReadWriteProperty nightModelDelegate = CommonUtilsKt.delegateOf(null);
    public String keyCodeCallbackRef;
    /**
     * Maps each subscribed event name to the ref needed to cancel it in onDestroy.
     */
    public HashMap<String, String> eventCallbackRefs = new HashMap<>();
    public final ArrayList<String> eventList = new ArrayList<>();
    public boolean pausePlayerEnabled;
    /**
     * Empty until getPageId first resolves the id from the page closer.
     */
    public String cachedPageId = "";

    public final String getPageId() {
        // The id comes from the page closer for this pager's manager; a blank result is not
        // treated as cached, so the lookup repeats until a non-blank id is returned.
        if (StringsKt.isBlank(this.cachedPageId)) {
            this.cachedPageId = PageCloser.instance.getPageInstanceId(getManager());
        }
        return this.cachedPageId;
    }

    @Override
    public void onCreate() {
        // Night mode from the page data is used only while the delegate still holds null;
        // checkNotNull below throws if it is still null afterwards.
        if (nightModelDelegate.getValue(this, $$delegatedProperties[0]) == null) {
            nightModelDelegate.setValue(this, $$delegatedProperties[0], this.pageState.getPageData().getBoolean("isNightMode"));
        }
        ReadWriteProperty $this$getValue$iv = nightModelDelegate;
        KProperty property = $$delegatedProperties[0];
        Boolean nightModel = (Boolean) $this$getValue$iv.getValue(this, property);
        Intrinsics.checkNotNull(nightModel);
        nightModel.booleanValue();
        final class KeyCodeCallback extends Lambda<Unit> implements Function1<JsonObject, Unit> {
            KeyCodeCallback() {
                super(1);
            }

            @Override
            public Unit invoke(@Nullable JsonObject it) {
                // Null key events are ignored; others go to onEvent(JsonObject), which filters by
                // page id.
                if (it != null) {
                    BasePager.this.onEvent(it);
                }
                return Unit.INSTANCE;
            }
        }

        this.keyCodeCallbackRef = JalderelNotifier.instance.addKeyCodeListener(false, new KeyCodeCallback());
        BridgeModule bridgeModule = BridgeModuleProvider.instance.getBridgeModule();
        JsonArray keyCodeInterceptorArray = new JsonArray();
        Intrinsics.checkNotNullParameter(keyCodeInterceptorArray, "keyCodeInterceptorArray");
        // Mask 2 replaces the 0 passed as action with -1, so each filter is a key code paired with
        // action -1.
        JsonObject deleteKeyInfo = createKeyCodeInfo$default(this, 67, 0, 2, null);
        keyCodeInterceptorArray.list.add(deleteKeyInfo);
        JsonObject enterKeyInfo = createKeyCodeInfo$default(this, 66, 0, 2, null);
        keyCodeInterceptorArray.list.add(enterKeyInfo);
        // Both filters are sent in one call after the array is filled.
        bridgeModule.registerKeyCodeFilters(keyCodeInterceptorArray);
        SharedState callback$iv = SharedState.Companion.getInstance();
        // The global listener is shared by all pagers and registered by the first one only.
        if (callback$iv.value == 0) {
            callback$iv.label = JalderelNotifier.instance.addGlobalListener(false, new GlobalNotifyHandler(callback$iv));
        }
        // The counter rises once per created pager and falls in onDestroy.
        int value = callback$iv.value;
        boolean z2 = true;
        callback$iv.value = value + 1;
        PageState state = this.pageState;
        if (state != null) {
            JsonObject pageData = state.getPageData();
            if (pageData != null) {
                // Only pausePlayer equal to 1 enables cover stack events; a missing value reads as
                // 0.
                this.pausePlayerEnabled = pageData.getInt("pausePlayer", 0) != 1 ? false : z2;
            }
        }
        // Cleared first so that a repeated onCreate does not subscribe to earlier names again.
        this.eventList.clear();
        ArrayList<String> tmp = new ArrayList<>();
        Intrinsics.checkNotNullParameter(tmp, "eventList");
        if (!tmp.isEmpty()) {
            this.eventList.addAll(tmp);
        }
        ArrayList<String> events = this.eventList;
        if (events != null) {
            for (String eventName : events) {
                JalderelNotifier notifier = JalderelNotifier.instance;
                Intrinsics.checkNotNullExpressionValue(eventName, "eventName");
                // The returned ref is kept per name so onDestroy can cancel it; a repeated name
                // keeps only the last ref.
                String ref = notifier.addListener(eventName, false, new BasePagerEventHandler(eventName, this));
                this.eventCallbackRefs.put(eventName, ref);
            }
        }
        String $this$invoke_u24default$iv$iv$iv = Intrinsics.stringPlus("created:", getPageId());
        Intrinsics.checkNotNullParameter("BasePager", "tag");
        Intrinsics.checkNotNullParameter($this$invoke_u24default$iv$iv$iv, "content");
        NativeBridge2.INSTANCE.log("BasePager", LogLevel.INFO, $this$invoke_u24default$iv$iv$iv);
    }

    @Override
    public void onAppear() {
        super.onAppear();
        // Sends add only when enabled at creation; notifyCoverStack also checks visibility.
        if (this.pausePlayerEnabled) {
            notifyCoverStack(true);
        }
        String str = this.closePageTaskRef;
        // Reappearing cancels a delayed close scheduled by onDisappear.
        if (str != null) {
            TimerHelper.clearTimeout(this, str);
            this.closePageTaskRef = null;
        }
        String str2 = "pageDidAppear:" + getPageId();
        Intrinsics.checkNotNullParameter("BasePager", "tag");
        Intrinsics.checkNotNullParameter(str2, "content");
        NativeBridge2.INSTANCE.log("BasePager", LogLevel.INFO, str2);
    }

    @Override
    public void onDisappear() {
        super.onDisappear();
        if (this.pausePlayerEnabled) {
            notifyCoverStack(false);
        }
        PageState state = this.pageState;
        JsonObject pageData;
        Integer closeDelayValue;
        if (state != null && (pageData = state.getPageData()) != null) {
            // A missing closeDelay reads as -1, which schedules nothing.
            closeDelayValue = pageData.getInt("closeDelay", -1);
        } else {
            closeDelayValue = null;
        }
        final int closeDelay = closeDelayValue;
        if (closeDelay >= 0) {
            PageState currentState = this.pageState;
            // The close is scheduled only if the page state still reports visible at this point.
            if (currentState != null && currentState.visible) {
                final class CloseDelayTask extends Lambda<Unit> implements Function0<Unit> {
                    CloseDelayTask() {
                        super(0);
                    }

                    @Override
                    public Unit invoke() {
                        if (Intrinsics.areEqual((Object) BasePager.this.pageName, (Object) "LeftRedPacketEntrance")) {
                            // The auto close is reported only for one page name, with the delay as
                            // its value.
                            Reporter.report$default(Reporter.INSTANCE, "JalderelAutoClosePage", CommonUtilsKt.wrapValue(Integer.valueOf(closeDelay)), false, 4);
                        }
                        String content = "closeDelay = " + closeDelay + ", closePage:" + BasePager.pageIdOf(BasePager.this);
                        Intrinsics.checkNotNullParameter("BasePager", "tag");
                        Intrinsics.checkNotNullParameter(content, "content");
                        NativeBridge2.INSTANCE.log("BasePager", LogLevel.INFO, content);
                        // Closes through the page closer, using this pager's manager.
                        PageCloser.instance.closePage(BasePager.this.getManager());
                        return Unit.INSTANCE;
                    }
                }
                // closeDelay is in seconds: 3 gives a 3000 ms timeout, and 0 gives a 0 ms timeout.
                this.closePageTaskRef = TimerHelper.setTimeout(this, closeDelay * 1000, new CloseDelayTask());
            }
        }
        String str = "pageDidDisappear:" + getPageId();
        Intrinsics.checkNotNullParameter("BasePager", "tag");
        Intrinsics.checkNotNullParameter(str, "content");
        NativeBridge2.INSTANCE.log("BasePager", LogLevel.INFO, str);
    }

    @Override
    public void onDestroy() {
        String str = "pageWillDestroy:" + getPageId();
        Intrinsics.checkNotNullParameter("BasePager", "tag");
        Intrinsics.checkNotNullParameter(str, "content");
        NativeBridge2.INSTANCE.log("BasePager", LogLevel.INFO, str);
        JalderelNotifier notifier = JalderelNotifier.instance;
        // Throws if onCreate never set the ref.
        String keyCodeRef = this.keyCodeCallbackRef;
        if (keyCodeRef == null) {
            Intrinsics.throwUninitializedPropertyAccessException("keyCodeCallbackRef");
            throw null;
        }
        notifier.cancelKeyCodeListener(keyCodeRef);
        SharedState callback$iv = SharedState.Companion.getInstance();
        // Must stay balanced with the increment in onCreate, or the global listener is removed too
        // early or never.
        callback$iv.value--;
        // The last pager to go removes the shared global listener.
        if (callback$iv.value == 0) {
            String label = callback$iv.label;
            if (label == null) {
                Intrinsics.throwUninitializedPropertyAccessException("globalNotifyCallbackRef");
                throw null;
            }
            JalderelNotifier.instance.cancelGlobalNotify(label);
        }
        Map<String, String> map = this.eventCallbackRefs;
        if (map != null) {
            for (Map.Entry<String, String> entry : map.entrySet()) {
                // Entries with a blank name or a null ref are skipped.
                if (entry != null && !StringsKt.isBlank(entry.getKey()) && entry.getValue() != null) {
                    String key = entry.getKey();
                    String value = entry.getValue();
                    JalderelNotifier.instance.cancelNotify(key, value);
                }
            }
        }
        ArrayList<String> list = this.eventList;
        if (list != null) {
            // Clears the names so a later onCreate starts from an empty list.
            list.clear();
        }
    }

    /**
     * Hook with an empty default body, for subclasses.
     */
    public void onEvent(@NotNull String eventName) {
        Intrinsics.checkNotNullParameter(eventName, "eventName");
    }

    @Override
    public void onNightModeData(@NotNull JsonObject data) {
        Intrinsics.checkNotNullParameter(data, "data");
        Intrinsics.checkParameterIsNotNull(data, "data");
        // Updates the stored night mode from the data's isNightMode value.
        nightModelDelegate.setValue(this, $$delegatedProperties[0], data.getBoolean("isNightMode"));
    }

    public void onEvent(@NotNull JsonObject data) {
        Intrinsics.checkNotNullParameter(data, "data");
        PagerBase manager = getManager();
        PageState localPageState;
        Boolean visible;
        if (manager != null && (localPageState = ((PageNodeManager) manager).pageState) != null) {
            visible = localPageState.visible;
        } else {
            visible = null;
        }
        visible.booleanValue();
        // Key events for other page instances are ignored.
        if (!Intrinsics.areEqual((Object) data.getString("pageInstanceId"), (Object) getPageId())) {
            return;
        }
        int action = data.optInt("action");
        int keyCode = data.optInt("keyCode");
        // Key up of the back key closes the page.
        if (1 == action && 4 == keyCode) {
            PageCloser.instance.closePage(getManager());
        }
    }

    public final void notifyCoverStack(String action) {
        JalderelNotifier notifier = JalderelNotifier.instance;
        JsonObject jsonObject = new JsonObject();
        Intrinsics.checkParameterIsNotNull("coverStack", "name");
        // The payload is one field, coverStack, holding add or remove, sent through the notifier
        // as the JalderelBizEvent_CoverStackChanged business event.
        jsonObject.map.put("coverStack", action);
        notifier.sendBizEvent("JalderelBizEvent_CoverStackChanged", jsonObject);
    }

    @NotNull
    public final String addPicVersion(@Nullable String bitmapUrl) {
        // Null or blank URLs give an empty string, and a blank picVer returns the URL unchanged;
        // otherwise a.png with picVer 7 gives a.png?picVer=7.
        if (bitmapUrl == null || StringsKt.isBlank(bitmapUrl)) {
            return "";
        }
        String url = this.pageState.getPageData().getString("picVer");
        if (StringsKt.isBlank(url)) {
            return bitmapUrl;
        }
        return bitmapUrl + "?picVer=" + url;
    }

    /**
     * Static accessor used by the delayed close task to log the page id.
     */
    public static final String pageIdOf(BasePager basePager) {
        return basePager.getPageId();
    }

    public final void notifyCoverStack(boolean open) {
        PageState state = this.pageState;
        // Nothing is sent while the page state is missing or not visible; true sends add and false
        // sends remove.
        if (state != null && state.visible) {
            if (open) {
                notifyCoverStack("add");
            } else {
                notifyCoverStack("remove");
            }
        }
        PageState currentState = this.pageState;
        if (currentState != null) {
            boolean firstTimeFirstDraw = currentState.firstTimeFirstDraw;
        }
    }

    /**
     * Default-argument bridge: bit 2 of the mask sets action to -1, and a non-null last argument
     * is rejected.
     */
    public static JsonObject createKeyCodeInfo$default(BasePager $this$createKeyCodeInfo_u24default, int i, int i2, int i3, Object obj) {
        if (obj != null) {
            throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: createKeyCodeInfo");
        }
        if ((i3 & 2) != 0) {
            i2 = -1;
        }
        return $this$createKeyCodeInfo_u24default.createKeyCodeInfo(i, i2);
    }

    /**
     * Builds a two-field object with keyCode and action; for example 67 with -1 gives keyCode 67
     * and action -1.
     */
    public final JsonObject createKeyCodeInfo(int keyCode, int action) {
        JsonObject jsonObject = new JsonObject();
        Intrinsics.checkParameterIsNotNull("keyCode", "name");
        jsonObject.map.put("keyCode", keyCode);
        Intrinsics.checkParameterIsNotNull("action", "name");
        jsonObject.map.put("action", action);
        return jsonObject;
    }

    @Override
    public boolean interceptsBack() {
        return false;
    }
}
