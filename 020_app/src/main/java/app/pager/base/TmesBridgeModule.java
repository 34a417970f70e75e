/*
 * Wires a page into RoomInfoStore for its lifetime. onCreate seeds night mode and registers a
 * key-code listener plus the intercepted key codes. It joins the shared, reference-counted
 * global-notify listener, reads pausePlayer, and registers one listener per event name from
 * collectEventNames. onPageWillDestroy releases these registrations, while appear and disappear
 * drive cover-stack biz events and an optional auto-close timer. onCreate must precede
 * onPageWillDestroy, which throws on refs that were never set.
 */
package app.pager.base;

import app.core.business.pages.bridge.EventReporter;
import app.core.business.pages.bridge.LogLevel;
import app.core.business.pages.bridge.PageHelper;
import app.core.business.pages.bridge.StorageBridge;
import app.json.array.JsonArray;
import app.json.array.JsonObject;
import app.view.layout.BasePage;
import app.view.layout.PageConfig;
import app.core.framework.runtime.page.PageView;
import app.util.UtilsKt;
import app.support.text.builder.StringBuilderFactory;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.MutablePropertyReference1Impl;
import kotlin.jvm.internal.Reflection;
import kotlin.properties.ReadWriteProperty;
import kotlin.reflect.KProperty;
import kotlin.text.StringsKt;

public abstract class TmesBridgeModule extends BasePage {
    /**
     * Property descriptor for nightModel; index 0 is passed to every get and set on
     * nightModelDelegate.
     */
    public static final KProperty[] $$delegatedProperties;
    public String keyCodeCallbackRef;
    /**
     * True only when the pausePlayer param equals 1; only then do appear and disappear call
     * syncCoverStack.
     */
    public boolean pausePlayer;
    /**
     * Ref of the pending auto-close timer. It is set on disappear and cleared on the next appear,
     * so a page that comes back before the delay stays open.
     */
    public String closeTimerRef;
    /**
     * Backs nightModel and starts null, so onCreate can seed it from the isNightMode param.
     */
    public final ReadWriteProperty nightModelDelegate = UtilsKt.observable((Object) null);
    /**
     * Maps each event name to its listener ref for unregistering in onPageWillDestroy; keyed by
     * name, so names are expected to be distinct.
     */
    public HashMap<String, String> eventCallbackRefs = new HashMap<>();
    public final ArrayList<String> eventNames = new ArrayList<>();
    /**
     * Cached instance id; an empty or blank value means it is not resolved yet.
     */
    public String pageTagCache = "";

    static {
        KProperty[] properties = new KProperty[1];
        MutablePropertyReference1Impl nightModelProperty = new MutablePropertyReference1Impl(TmesBridgeModule.class, "nightModel", "getNightModel()Ljava/lang/Boolean;", 0);
        Reflection.mutableProperty1(nightModelProperty);
        properties[0] = nightModelProperty;
        $$delegatedProperties = properties;
    }

    /**
     * Subclasses add the event names they want to receive; the default adds none, so no event
     * listeners are registered.
     */
    public void collectEventNames(ArrayList<String> eventList) {
        Intrinsics.checkNotNullParameter(eventList, "eventList");
    }

    /**
     * Receives the name and non-null payload for each registered event; the default ignores them.
     */
    public void onEvent(String eventName, JsonObject data) {
        Intrinsics.checkNotNullParameter(eventName, "eventName");
    }

    /**
     * Closes this page only for a key event addressed to it. pageInstanceId must equal
     * getPageTag(), and only action 1 with key code 4 calls closePage. Other actions, other key
     * codes and events for other pages are ignored.
     */
    public void onKeyEvent(JsonObject data) {
        Intrinsics.checkNotNullParameter(data, "data");
        PageView pageView = getPageView();
        PageConfig pageConfig;
        Boolean autoClose;
        if (pageView != null && (pageConfig = ((BasePage) pageView).config) != null) {
            autoClose = pageConfig.autoClose;
        } else {
            autoClose = null;
        }
        if (autoClose != null) autoClose.booleanValue();
        if (Intrinsics.areEqual((Object) data.getString("pageInstanceId"), (Object) getPageTag())) {
            int action = data.getInt("action");
            int keyCode = data.getInt("keyCode");
            if (1 == action && 4 == keyCode) {
                PageHelper.INSTANCE.closePage(getPageView());
            }
        }
    }

    @Override
    public void onCreate() {
        // Seeds night mode from the params only when nothing has set it yet, so an earlier value
        // is kept.
        if (((Boolean) this.nightModelDelegate.getValue(this, $$delegatedProperties[0])) == null) {
            this.nightModelDelegate.setValue(this, $$delegatedProperties[0], this.config.getParams().getBoolean("isNightMode"));
        }
        // Fails with a null-pointer error if night mode is still null after seeding.
        Intrinsics.checkNotNull((Boolean) this.nightModelDelegate.getValue(this, $$delegatedProperties[0]));
        // Key events arrive here; null payloads are dropped before onKeyEvent.
        this.keyCodeCallbackRef = RoomInfoStore.INSTANCE.registerKeyCodeListener(false, new Function1<JsonObject, Unit>() {
            @Override
            public Unit invoke(JsonObject jsonObject) {
                invoke2(jsonObject);
                return Unit.INSTANCE;
            }

            public final void invoke2(JsonObject jsonObject) {
                if (jsonObject != null) {
                    TmesBridgeModule.this.onKeyEvent(jsonObject);
                }
            }
        });
        // Intercept the enter (66) and delete (67) key codes.
        KeyCodeModule keyCodeModule = GlobalNotifyHandler.INSTANCE.getModule();
        JsonArray keyCodeInfoArray = new JsonArray();
        // With mask 2 the passed action 0 is replaced by -1, so each entry looks like {keyCode:
        // 67, action: -1}.
        keyCodeInfoArray.list.add(createKeyCodeInfo$default(this, 67, 0, 2, null));
        keyCodeInfoArray.list.add(createKeyCodeInfo$default(this, 66, 0, 2, null));
        keyCodeModule.registerKeyCodeInfo(keyCodeInfoArray);
        // The global notify listener is shared by all pages and registered only for the first one.
        GlobalNotifyRegistry registry = GlobalNotifyRegistry.Companion.getInstance();
        // refCount counts live pages across all instances. For example, after two creates it is 2,
        // and only the destroy that brings it back to 0 unregisters the listener.
        if (registry.refCount == 0) {
            registry.globalNotifyCallbackRef = RoomInfoStore.INSTANCE.registerGlobalNotify(false, new GlobalNotifyCallback(registry));
        }
        registry.refCount++;
        PageConfig pageConfig = this.config;
        if (pageConfig != null) {
            JsonObject params = pageConfig.getParams();
            if (params != null) {
                // optInt defaults to 0, so a missing pausePlayer leaves the flag false.
                this.pausePlayer = params.optInt("pausePlayer", 0) == 1;
            }
        }
        // eventNames is rebuilt from the subclass list on each onCreate.
        this.eventNames.clear();
        ArrayList<String> arrayList = new ArrayList<>();
        collectEventNames(arrayList);
        if (!arrayList.isEmpty()) {
            this.eventNames.addAll(arrayList);
        }
        ArrayList<String> arrayList2 = this.eventNames;
        if (arrayList2 != null) {
            // Each listener is a BridgeModuleProvider capturing the name, which forwards non-null
            // payloads to onEvent.
            for (String str : arrayList2) {
                this.eventCallbackRefs.put(str, RoomInfoStore.INSTANCE.registerEventListener(str, false, new BridgeModuleProvider(str, this)));
            }
        }
        StorageBridge.INSTANCE.log("BasePager", LogLevel.INFO, StringBuilderFactory.create("created:").append(getPageTag()).toString());
    }

    @Override
    public void onPageDidAppear() {
        super.onPageDidAppear();
        // The cover stack gets an add here and a remove on disappear, keeping the two paired.
        if (this.pausePlayer) {
            syncCoverStack(true);
        }
        // Cancels a close that an earlier disappear armed.
        String timerRef = this.closeTimerRef;
        if (timerRef != null) {
            TimerUtils.clearTimeout(this, timerRef);
            this.closeTimerRef = null;
        }
        StorageBridge.INSTANCE.log("BasePager", LogLevel.INFO, StringBuilderFactory.create("pageDidAppear:").append(getPageTag()).toString());
    }

    @Override
    public void onPageDidDisappear() {
        super.onPageDidDisappear();
        if (this.pausePlayer) {
            syncCoverStack(false);
        }
        PageConfig pageConfig = this.config;
        JsonObject params;
        Integer closeDelayValue;
        if (pageConfig != null && (params = pageConfig.getParams()) != null) {
            // optInt returns -1 when closeDelay is absent, which skips the timer below; any value
            // of 0 or more can arm it.
            closeDelayValue = params.optInt("closeDelay", -1);
        } else {
            closeDelayValue = null;
        }
        final int closeDelay = closeDelayValue;
        if (closeDelay >= 0) {
            PageConfig currentConfig = this.config;
            // Arming also requires autoClose. For example, closeDelay 5 sets a 5000 ms timeout and
            // closeDelay 0 sets a 0 ms timeout.
            if (currentConfig != null && currentConfig.autoClose) {
                // Close the page automatically after the configured delay in seconds.
                this.closeTimerRef = TimerUtils.setTimeout(this, closeDelay * 1000, new Function0<Unit>() {
                    @Override
                    public Unit invoke() {
                        // Only the LeftRedPacketEntrance page reports the auto close, with the
                        // delay as its parameter, before the log and the close.
                        if (Intrinsics.areEqual((Object) TmesBridgeModule.this.pageName, (Object) "LeftRedPacketEntrance")) {
                            EventReporter.report$default(EventReporter.INSTANCE, "JalderelAutoClosePage", UtilsKt.toParams(Integer.valueOf(closeDelay)), false, 4);
                        }
                        String content = StringBuilderFactory.create("closeDelay = ").append(closeDelay).append(", closePage:").append(TmesBridgeModule.access$getPageTag(TmesBridgeModule.this)).toString();
                        StorageBridge.INSTANCE.log("BasePager", LogLevel.INFO, content);
                        PageHelper.INSTANCE.closePage(TmesBridgeModule.this.getPageView());
                        return Unit.INSTANCE;
                    }
                });
            }
        }
        StorageBridge.INSTANCE.log("BasePager", LogLevel.INFO, StringBuilderFactory.create("pageDidDisappear:").append(getPageTag()).toString());
    }

    @Override
    public void onPageWillDestroy() {
        StorageBridge.INSTANCE.log("BasePager", LogLevel.INFO, StringBuilderFactory.create("pageWillDestroy:").append(getPageTag()).toString());
        RoomInfoStore roomInfoStore = RoomInfoStore.INSTANCE;
        String keyCodeRef = this.keyCodeCallbackRef;
        // Throws UninitializedPropertyAccessException when onCreate never ran.
        if (keyCodeRef == null) {
            Intrinsics.throwUninitializedPropertyAccessException("keyCodeCallbackRef");
            keyCodeRef = null;
        }
        roomInfoStore.unregisterKeyCodeListener(keyCodeRef);
        GlobalNotifyRegistry registry = GlobalNotifyRegistry.Companion.getInstance();
        // The count is decremented before the check, so the last live page brings it to 0 and
        // removes the shared global-notify listener.
        registry.refCount--;
        if (registry.refCount == 0) {
            String globalNotifyRef = registry.globalNotifyCallbackRef;
            if (globalNotifyRef == null) {
                Intrinsics.throwUninitializedPropertyAccessException("globalNotifyCallbackRef");
                globalNotifyRef = null;
            }
            RoomInfoStore.INSTANCE.unregisterGlobalNotify(globalNotifyRef);
        }
        Map<String, String> map = this.eventCallbackRefs;
        if (map != null) {
            for (Map.Entry<String, String> entry : map.entrySet()) {
                // Entries with a blank name or no ref are skipped, since there is nothing to
                // unregister for them.
                if (entry != null && !StringsKt.isBlank(entry.getKey()) && entry.getValue() != null) {
                    RoomInfoStore.INSTANCE.unregisterEventListener(entry.getKey(), entry.getValue());
                }
            }
        }
        // Clearing the names lets a later onCreate start from an empty list.
        ArrayList<String> arrayList = this.eventNames;
        if (arrayList != null) {
            arrayList.clear();
        }
    }

    /**
     * Resolves the instance id lazily and looks it up again on each call while it is blank. It
     * tags logs and is matched against pageInstanceId in key events.
     */
    public final String getPageTag() {
        if (StringsKt.isBlank(this.pageTagCache)) {
            this.pageTagCache = PageHelper.INSTANCE.getInstanceId(getPageView());
        }
        return this.pageTagCache;
    }

    /**
     * Static accessor that lets the auto-close timer callback read the page tag.
     */
    public static final String access$getPageTag(TmesBridgeModule tmesBridgeModule) {
        return tmesBridgeModule.getPageTag();
    }

    @Override
    public boolean isPageTransparent() {
        return false;
    }

    @Override
    public void onData(JsonObject data) {
        Intrinsics.checkNotNullParameter(data, "data");
        Boolean bool = data.getBoolean("isNightMode");
        this.nightModelDelegate.setValue(this, $$delegatedProperties[0], bool);
    }

    /**
     * Builds one {keyCode, action} entry for registerKeyCodeInfo.
     */
    public final JsonObject createKeyCodeInfo(int keyCode, int action) {
        JsonObject jsonObject = new JsonObject();
        jsonObject.map.put("keyCode", keyCode);
        jsonObject.map.put("action", action);
        return jsonObject;
    }

    /**
     * Kotlin default-argument bridge: bit 2 of mask marks action as defaulted and sets it to -1,
     * and a non-null marker throws.
     */
    public static JsonObject createKeyCodeInfo$default(TmesBridgeModule tmesBridgeModule, int keyCode, int action, int mask, Object marker) {
        if (marker == null) {
            if ((mask & 2) != 0) {
                action = -1;
            }
            return tmesBridgeModule.createKeyCodeInfo(keyCode, action);
        }
        throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: createKeyCodeInfo");
    }

    /**
     * Sends add or remove only when autoClose is set; otherwise nothing is sent.
     */
    public final void syncCoverStack(boolean add) {
        PageConfig pageConfig = this.config;
        if (pageConfig != null && pageConfig.autoClose) {
            if (add) {
                notifyCoverStack("add");
            } else {
                notifyCoverStack("remove");
            }
        }
        PageConfig currentConfig = this.config;
        if (currentConfig != null) {
            boolean hasCover = currentConfig.hasCover;
        }
    }

    /**
     * Broadcasts the change as the JalderelBizEvent_CoverStackChanged biz event with a single
     * coverStack field.
     */
    public final void notifyCoverStack(String action) {
        RoomInfoStore roomInfoStore = RoomInfoStore.INSTANCE;
        JsonObject jsonObject = new JsonObject();
        jsonObject.map.put("coverStack", action);
        roomInfoStore.sendBizEvent("JalderelBizEvent_CoverStackChanged", jsonObject);
    }

    /**
     * Appends picVer from the config params, using '&' if the url already has a '?'. For example,
     * "a.png" with picVer 7 becomes "a.png?picVer=7". A null or blank url gives "", and a blank
     * picVer returns the url unchanged.
     */
    public final String withPicVer(String url) {
        if (url == null || StringsKt.isBlank(url)) {
            return "";
        }
        String picVer = this.config.getParams().getString("picVer");
        if (StringsKt.isBlank(picVer)) {
            return url;
        }
        return url + (url.indexOf('?') >= 0 ? '&' : '?') + "picVer" + '=' + picVer;
    }
}
