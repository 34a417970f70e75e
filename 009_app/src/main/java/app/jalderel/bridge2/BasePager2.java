/*
 * Base page that ties a page into the bridge event system across its lifecycle. created resolves
 * night mode, registers a key-code listener and a native key-code filter, and joins the shared
 * global notify listener through a reference count. It also reads the pausePlayer flag and
 * registers per-name business-event listeners, and pageWillDestroy undoes these registrations.
 * When pausePlayer is set, appear and disappear send cover-stack add and remove events. A
 * closeDelay parameter makes disappear schedule a timer that closes the page, which a later appear
 * cancels.
 */
package app.jalderel.bridge2;

import app.jalderel.bridge3.DataReporter;
import app.jalderel.bridge3.DataReporter2;
import app.jalderel.bridge3.JalderelBridge;
import app.core.biz.common.util.PageHelper;
import app.util3.CommonUtilsKt;
import app.core.ui.base.pager.PageData;
import app.core.ui.base.pager.PageNodeManager;
import app.core.ui.base.pager.Pager;
import app.json2.JsonArray;
import app.json2.JsonObject;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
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

public abstract class BasePager2 extends PageNodeManager {
    /**
     * Holds the one property reference for nightModel, used as the key for every get and set on
     * the delegate.
     */
    public static final KProperty[] PROPERTIES;
    public String keyCodeCallbackRef;
    public String closePageTimerRef;
    /**
     * Observable night-mode value; it starts null so created can tell whether updateData already
     * supplied one.
     */
    public final ReadWriteProperty nightModel$delegate = CommonUtilsKt.observable(null);
    /**
     * Cached page instance id; it stays blank until getPageId fetches it.
     */
    public String pageId = "";
    /**
     * True only when the page param pausePlayer equals 1; it gates the cover-stack events on
     * appear and disappear.
     */
    public boolean pausePlayer;
    public HashMap<String, String> eventCallbackMap = new HashMap<>();
    public final ArrayList<String> eventNames = new ArrayList<>();

    /**
     * Hook for subclasses to add business event names; the default adds none.
     */
    public void collectEventNames(ArrayList<String> eventList) {
    }

    @Override
    public boolean isTransparent() {
        return false;
    }

    @Override
    public void updateData(JsonObject data) {
        // Stores the incoming isNightMode flag; if this runs before created, it takes priority
        // over the page params.
        Boolean isNightMode = data.optBoolean("isNightMode");
        this.nightModel$delegate.setValue(this, PROPERTIES[0], isNightMode);
    }

    @Override
    public void created() {
        // Falls back to the page params only when updateData has not set a value yet.
        if ((Boolean) this.nightModel$delegate.getValue(this, PROPERTIES[0]) == null) {
            Boolean isNightMode = this.pageData.getParams().optBoolean("isNightMode");
            this.nightModel$delegate.setValue(this, PROPERTIES[0], isNightMode);
        }
        Boolean bool = (Boolean) this.nightModel$delegate.getValue(this, PROPERTIES[0]);
        bool.booleanValue();
        // Non-null key-code payloads go to handleKeyEvent.
        this.keyCodeCallbackRef = BaseEventPager.result.registerKeyCodeListener(false, new Function1<JsonObject, Unit>() {
            @Override
            public Unit invoke(JsonObject data) {
                if (data != null) {
                    BasePager2.this.handleKeyEvent(data);
                }
                return Unit.INSTANCE;
            }
        });
        KeyCodeBridgeModule keyCodeModule = BridgeModules.instance.getKeyCodeModule();
        JsonArray jsonArray = new JsonArray();
        // The $default helper with mask 2 sets action to -1, so each entry looks like
        // {"keyCode":67,"action":-1}.
        JsonObject info67 = createKeyCodeInfo$default(this, 67, 0, 2, null);
        jsonArray.list.add(info67);
        JsonObject info66 = createKeyCodeInfo$default(this, 66, 0, 2, null);
        jsonArray.list.add(info66);
        // Both entries are sent to native as a single list.
        keyCodeModule.registerKeyCodeFilter(jsonArray);
        // The global notify listener is shared by all pages and registered by the first one.
        GlobalNotifyHandler handler = GlobalNotifyHandler.Companion.getInstance();
        if (handler.refCount == 0) {
            // The callback is given the handler, and its reference is kept in the handler so the
            // last page can cancel it.
            handler.globalNotifyCallbackRef = BaseEventPager.result.registerGlobalNotifyListener(false, new GlobalNotifyCallback(handler));
        }
        // Incremented for every page, the first one included; pageWillDestroy decrements it and
        // cancels at zero, so the two calls must come in pairs.
        handler.refCount = handler.refCount + 1;
        PageData currentPageData = this.pageData;
        if (currentPageData != null) {
            JsonObject params = currentPageData.getParams();
            if (params != null) {
                // A missing key reads as 0 and so gives false; without params the field keeps its
                // default false.
                this.pausePlayer = params.optInt("pausePlayer", 0) == 1;
            }
        }
        // Starts from an empty list so names from an earlier call are not registered again.
        this.eventNames.clear();
        ArrayList<String> arrayList = new ArrayList<>();
        collectEventNames(arrayList);
        if (!arrayList.isEmpty()) {
            this.eventNames.addAll(arrayList);
        }
        ArrayList<String> arrayList2 = this.eventNames;
        if (arrayList2 != null) {
            Iterator<String> it = arrayList2.iterator();
            while (it.hasNext()) {
                final String next = it.next();
                String ref = BaseEventPager.result.registerListener(next, false, new Function1<JsonObject, Unit>() {
                    @Override
                    public Unit invoke(JsonObject data) {
                        if (data != null) {
                            // Each named business event is passed on with its name and payload;
                            // null payloads are skipped.
                            BasePager2.this.onBizEvent(next, data);
                        }
                        return Unit.INSTANCE;
                    }
                });
                // Keeps one reference per name for pageWillDestroy to cancel.
                this.eventCallbackMap.put(next, ref);
            }
        }
        String message = "created:" + getPageId();
        JalderelBridge.instance.log("BasePager", DataReporter.INFO, message);
    }

    @Override
    public void pageDidAppear() {
        super.pageDidAppear();
        if (this.pausePlayer) {
            notifyCoverStack(true);
        }
        // Cancels an auto-close timer left by the last disappear, so a page shown again within
        // closeDelay stays open.
        String str = this.closePageTimerRef;
        if (str != null) {
            PageTimer.cancel(this, str);
            this.closePageTimerRef = null;
        }
        String message = "pageDidAppear:" + getPageId();
        JalderelBridge.instance.log("BasePager", DataReporter.INFO, message);
    }

    @Override
    public void pageDidDisappear() {
        super.pageDidDisappear();
        if (this.pausePlayer) {
            notifyCoverStack(false);
        }
        PageData currentPageData = this.pageData;
        JsonObject params;
        Integer closeDelayValue;
        if (currentPageData != null && (params = currentPageData.getParams()) != null) {
            // Defaults to -1 when the param is absent, which turns off auto close.
            closeDelayValue = params.optInt("closeDelay", -1);
        } else {
            closeDelayValue = null;
        }
        final int closeDelay = closeDelayValue;
        // closeDelay is in seconds and is used only while the page data is still active; e.g. 3
        // schedules the close after 3000 ms, and 0 schedules it with no delay.
        if (closeDelay >= 0) {
            PageData activePageData = this.pageData;
            if (activePageData != null && activePageData.isActive) {
                final class ClosePageTask extends Lambda implements Function0 {
                    ClosePageTask() {
                        super(0);
                    }

                    @Override
                    public Object invoke() {
                        // Only the LeftRedPacketEntrance page reports the auto close, sending the
                        // delay as a string.
                        if (Intrinsics.areEqual(BasePager2.this.pageName, "LeftRedPacketEntrance")) {
                            DataReporter2.report$default(DataReporter2.INSTANCE, "JalderelAutoClosePage",
                                    CommonUtilsKt.valueToString(Integer.valueOf(closeDelay)), false, 4);
                        }
                        String message = "closeDelay = " + closeDelay + ", closePage:" + BasePager2.getPageIdOf(BasePager2.this);
                        JalderelBridge.instance.log("BasePager", DataReporter.INFO, message);
                        PageHelper.instance.closePage(BasePager2.this.getPager());
                        return Unit.INSTANCE;
                    }
                }
                // The timer reference is kept so pageDidAppear can cancel the pending close.
                this.closePageTimerRef = PageTimer.schedule(this, closeDelay * 1000, new ClosePageTask());
            }
        }
        String message = "pageDidDisappear:" + getPageId();
        JalderelBridge.instance.log("BasePager", DataReporter.INFO, message);
    }

    @Override
    public void pageWillDestroy() {
        String message = "pageWillDestroy:" + getPageId();
        JalderelBridge.instance.log("BasePager", DataReporter.INFO, message);
        // Cancels the key-code listener registered in created.
        BaseEventPager.result.cancelKeyCodeEvent(this.keyCodeCallbackRef);
        // The last page to go removes the shared global notify listener.
        GlobalNotifyHandler handler = GlobalNotifyHandler.Companion.getInstance();
        handler.refCount--;
        if (handler.refCount == 0) {
            BaseEventPager.result.cancelGlobalNotify(handler.globalNotifyCallbackRef);
        }
        Map<String, String> map = this.eventCallbackMap;
        if (map != null) {
            Iterator<Map.Entry<String, String>> it = map.entrySet().iterator();
            while (it.hasNext()) {
                Map.Entry<String, String> next = it.next();
                // Entries with a blank name or a null reference are skipped, since there is
                // nothing to cancel for them.
                if (!(next == null || StringsKt.isBlank(next.getKey()) || next.getValue() == null)) {
                    BaseEventPager.result.cancelEvent(next.getKey(), next.getValue());
                }
            }
        }
        ArrayList<String> arrayList = this.eventNames;
        if (arrayList != null) {
            arrayList.clear();
        }
    }

    /**
     * Fetches the instance id from PageHelper only while the cached value is blank, and caches the
     * result.
     */
    public final String getPageId() {
        if (StringsKt.isBlank(this.pageId)) {
            this.pageId = PageHelper.instance.getPageInstanceId(getPager());
        }
        return this.pageId;
    }

    public void onBizEvent(String eventName, JsonObject data) {
    }

    public void handleKeyEvent(JsonObject data) {
        Pager pager = getPager();
        PageData currentPageData;
        Boolean active;
        if (pager != null && (currentPageData = ((PageNodeManager) pager).pageData) != null) {
            active = currentPageData.isActive;
        } else {
            active = null;
        }
        active.booleanValue();
        // Ignores key events addressed to other page instances.
        if (!Intrinsics.areEqual(data.optString("pageInstanceId"), getPageId())) {
            return;
        }
        int action = data.getInt("action");
        int keyCode = data.getInt("keyCode");
        // Closes the page when the back key is released.
        if (1 == action && 4 == keyCode) {
            PageHelper.instance.closePage(getPager());
        }
    }

    /**
     * Broadcasts the operation under "coverStack" in a JalderelBizEvent_CoverStackChanged event.
     */
    public final void sendCoverStackEvent(String operation) {
        JsonObject jsonObject = new JsonObject();
        jsonObject.map.put("coverStack", operation);
        BaseEventPager.result.sendEvent("JalderelBizEvent_CoverStackChanged", jsonObject);
    }

    /**
     * Sends only when the page data exists and is active; true sends "add" and false sends
     * "remove".
     */
    public final void notifyCoverStack(boolean add) {
        PageData currentPageData = this.pageData;
        if (currentPageData != null && currentPageData.isActive) {
            if (add) {
                sendCoverStackEvent("add");
            } else {
                sendCoverStackEvent("remove");
            }
        }
        PageData presentedPageData = this.pageData;
        if (presentedPageData != null) {
            boolean presented = presentedPageData.isPresented;
        }
    }

    /**
     * Same rules as AppInfo.withPicVer, but it reads picVer straight from this page's pageData.
     */
    public final String withPicVer(String str) {
        if (!(str != null && !StringsKt.isBlank(str))) {
            return "";
        }
        String picVer = this.pageData.getParams().optString("picVer");
        if (StringsKt.isBlank(picVer)) {
            return str;
        }
        return str + "?picVer=" + picVer;
    }

    // Fills in the action left out by the caller, as selected by the mask bits.
    public static JsonObject createKeyCodeInfo$default(BasePager2 pager, int keyCode, int action, int mask, Object marker) {
        // A non-null marker is rejected; e.g. mask 2 turns the call into
        // createKeyCodeInfo(keyCode, -1).
        if (marker != null) {
            throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: createKeyCodeInfo");
        }
        return pager.createKeyCodeInfo(keyCode, (mask & 2) != 0 ? -1 : action);
    }

    /**
     * Builds {"keyCode": keyCode, "action": action} as one entry of the native filter list.
     */
    public final JsonObject createKeyCodeInfo(int keyCode, int action) {
        JsonObject jsonObject = new JsonObject();
        jsonObject.map.put("keyCode", keyCode);
        jsonObject.map.put("action", action);
        return jsonObject;
    }

    /**
     * Static accessor used by the close task's log message.
     */
    public static final String getPageIdOf(BasePager2 pager) {
        return pager.getPageId();
    }

    static {
        // Builds the nightModel property reference once, when the class loads.
        KProperty[] properties = new KProperty[1];
        MutablePropertyReference1Impl property = new MutablePropertyReference1Impl(BasePager2.class, "nightModel", "getNightModel()Ljava/lang/Boolean;", 0);
        Reflection.mutableProperty1(property);
        properties[0] = property;
        PROPERTIES = properties;
    }
}
