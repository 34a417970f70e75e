/*
 * A base page that wires a page into host notifications across its lifecycle. onCreate resolves
 * night mode, registers a key listener and key filters, and bumps a SharedState counter that
 * guards one shared global listener. It also reads pausePlayer from the page data and subscribes
 * to named events. onPageWillDestroy undoes these steps and must follow onCreate, since it needs
 * the key listener reference. The override that logs pageDidAppear cancels any pending auto-close,
 * and disappearing can schedule a close after closeDelay seconds.
 */
package app.notify;

import app.bridge3.HostBridge;
import app.bridge3.LogLevel;
import app.bridge3.PageCloser;
import app.bridge3.ReportManager2;
import app.json2.JsonArray;
import app.json2.JsonObject;
import app.node.NodeManager;
import app.node.PageNodeManager;
import app.node.PageState;
import app.util3.CommonUtilsKt;

import d.p.c.q;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

public abstract class BasePager extends PageNodeManager {
    public static final d.s.h[] delegates;
    /**
     * Stays empty until getPageName first resolves the instance id from PageCloser.
     */
    public String cachedPageId = "";
    /**
     * Holds the reference of the close timeout scheduled on disappear, and is set to null once
     * that timeout is cancelled.
     */
    public String closePageTaskRef;
    public final ArrayList<String> eventList = new ArrayList<>();
    /**
     * Maps each subscribed event name to its listener reference so that onPageWillDestroy can
     * cancel each one.
     */
    public HashMap<String, String> eventCallbackRefs = new HashMap<>();
    public String keyCodeCallbackRef;
    public boolean pausePlayerEnabled;
    /**
     * The night mode value starts as null. onCreate fills it from the page data while it is still
     * null, and onNightModeData overwrites it.
     */
    public final d.q.b nightModelDelegate = CommonUtilsKt.delegateOf(null);

    static {
        d.s.h[] properties = new d.s.h[1];
        d.p.c.j nightModelProperty = new d.p.c.j(BasePager.class, "nightModel", "getNightModel()Ljava/lang/Boolean;", 0);
        q.a.a(nightModelProperty);
        properties[0] = nightModelProperty;
        delegates = properties;
    }

    public void handleKeyEvent(JsonObject data) {
        d.p.c.g.c(data, "data");
        NodeManager manager = getManager();
        PageState pageState;
        Boolean active;
        if (manager != null && (pageState = ((PageNodeManager) manager).pageInfo) != null) {
            active = pageState.active;
        } else {
            active = null;
        }
        active.booleanValue();
        // Key events meant for other page instances are ignored by comparing pageInstanceId with
        // this page's id.
        if (!d.p.c.g.a((Object) data.getString("pageInstanceId"), (Object) getPageName())) {
            return;
        }
        int action = data.getInt("action");
        int keyCode = data.getInt("keyCode");
        // Android ACTION_UP (1) of KEYCODE_BACK (4) closes the page
        if (1 == action && 4 == keyCode) {
            PageCloser.instance.closePage(getManager());
        }
    }

    @Override
    public void interceptsBack() {
        super.interceptsBack();
        // Only pages opened with pausePlayer set to 1 announce cover stack changes.
        if (this.pausePlayerEnabled) {
            notifyCoverStack(true);
        }
        String str = this.closePageTaskRef;
        // A close scheduled by an earlier disappear is cancelled here, so a page that shows again
        // within the delay stays open.
        if (str != null) {
            CallbackBridge.cancelPostCallback(this, str);
            this.closePageTaskRef = null;
        }
        String sb = "pageDidAppear:" + getPageName();
        d.p.c.g.c("BasePager", "tag");
        d.p.c.g.c(sb, "content");
        HostBridge.instance.log("BasePager", LogLevel.INFO, sb);
    }

    @Override
    public boolean supportsNightMode() {
        return false;
    }

    @Override
    public void onCreate() {
        boolean enabled = true;
        // Page data supplies the value only when none is set yet, so a value that onNightModeData
        // stored before onCreate is kept.
        if ((Boolean) this.nightModelDelegate.a(this, delegates[0]) == null) {
            Boolean storedNightMode = this.pageInfo.getPageData().getBoolean("isNightMode");
            this.nightModelDelegate.a(this, delegates[0], storedNightMode);
        }
        Boolean nightMode = (Boolean) this.nightModelDelegate.a(this, delegates[0]);
        d.p.c.g.a(nightMode);
        nightMode.booleanValue();
        // The key listener hands key event data to handleKeyEvent through NightModeCallback, and
        // its reference is kept for cancelling on destroy.
        this.keyCodeCallbackRef = JalderelNotifier.instance.addKeyCodeListener(false, new NightModeCallback());
        BridgeModule bridgeModule = BridgeModuleProvider.instance.getBridgeModule();
        JsonArray jsonArray = new JsonArray();
        d.p.c.g.c(jsonArray, "keyCodeInterceptorArray");
        // Android key codes 67 (DEL) and 66 (ENTER)
        JsonObject deleteKeyInfo = createKeyCodeInfo$default(this, 67, 0, 2, null);
        jsonArray.list.add(deleteKeyInfo);
        JsonObject enterKeyInfo = createKeyCodeInfo$default(this, 66, 0, 2, null);
        jsonArray.list.add(enterKeyInfo);
        // Both entries carry action -1, because mask 2 replaces the 0 that was passed; the array
        // is sent under keyCodeInfos.
        bridgeModule.registerKeyCodeFilters(jsonArray);
        // The global listener is shared by all pagers and registered by the first one
        SharedState instance = SharedState.companion.getInstance();
        // A count of 0 means no pager holds the global listener yet; each onCreate adds one and
        // each onPageWillDestroy removes one. For example, two pages created and then one
        // destroyed leave the count at 1 with the listener still in place.
        if (instance.value == 0) {
            instance.label = JalderelNotifier.instance.addGlobalListener(false, new GlobalNotifyHandler(instance));
        }
        instance.value++;
        PageState pageState = this.pageInfo;
        if (pageState != null) {
            JsonObject pageData = pageState.getPageData();
            if (pageData != null) {
                // Any value other than 1, including a missing one that defaults to 0, leaves
                // pausePlayerEnabled false.
                if (pageData.getInt("pausePlayer", 0) != 1) {
                    enabled = false;
                }
                this.pausePlayerEnabled = enabled;
            }
        }
        this.eventList.clear();
        ArrayList arrayList = new ArrayList();
        d.p.c.g.c(arrayList, "eventList");
        if (!arrayList.isEmpty()) {
            this.eventList.addAll(arrayList);
        }
        ArrayList<String> events = this.eventList;
        if (events != null) {
            // Each event name gets its own BasePagerEventHandler, and the returned reference is
            // stored under that name for removal on destroy.
            for (String str : events) {
                JalderelNotifier jalderelNotifier = JalderelNotifier.instance;
                d.p.c.g.b(str, "eventName");
                String callbackRef = jalderelNotifier.addListener(str, false, new BasePagerEventHandler(str, this));
                this.eventCallbackRefs.put(str, callbackRef);
            }
        }
        String sb = "created:" + getPageName();
        d.p.c.g.c("BasePager", "tag");
        d.p.c.g.c(sb, "content");
        HostBridge.instance.log("BasePager", LogLevel.INFO, sb);
    }

    public final void notifyCoverStack(boolean z) {
        PageState pageState = this.pageInfo;
        // Only an active page sends the event; true maps to add and false maps to remove.
        if (pageState != null && pageState.active) {
            if (z) {
                notifyCoverStack("add");
            } else {
                notifyCoverStack("remove");
            }
        }
        PageState pageState2 = this.pageInfo;
        if (pageState2 != null) {
            boolean pauseOnBack = pageState2.pauseOnBack;
        }
    }

    public final String addPicVersion(String str) {
        // Null input, or input that fails the check, gives an empty string. Otherwise picVer from
        // the page data is appended as a query parameter unless picVer fails the same check. For
        // example, "a.png" with picVer 3 gives "a.png?picVer=3".
        if (str == null || d.u.e.b(str)) {
            return "";
        }
        String string = this.pageInfo.getPageData().getString("picVer");
        return d.u.e.b(string) ? str : str + "?picVer=" + string;
    }

    @Override
    public void onPageDisappear() {
        super.onPageDisappear();
        if (this.pausePlayerEnabled) {
            notifyCoverStack(false);
        }
        Integer num = null;
        PageState pageState = this.pageInfo;
        JsonObject pageData = pageState != null ? pageState.getPageData() : null;
        if (pageData != null) {
            // Missing page data or a missing key gives -1, which schedules nothing; any value of 0
            // or more schedules a close.
            num = pageData.getInt("closeDelay", -1);
        }
        int intValue = num != null ? num : -1;
        if (intValue >= 0) {
            PageState pageState2 = this.pageInfo;
            if (pageState2 != null && pageState2.active) {
                // The delay is multiplied by 1000 for the timeout, so closeDelay 5 passes 5000,
                // and the page closes then unless it appears again first.
                this.closePageTaskRef = CallbackBridge.setTimeout(this, intValue * 1000, new ClosePageTask(intValue));
            }
        }
        String sb2 = "pageDidDisappear:" + getPageName();
        d.p.c.g.c("BasePager", "tag");
        d.p.c.g.c(sb2, "content");
        HostBridge.instance.log("BasePager", LogLevel.INFO, sb2);
    }

    public final String getPageName() {
        // The id is looked up as long as the cached value fails the check, and it is reused after
        // that.
        if (d.u.e.b(this.cachedPageId)) {
            this.cachedPageId = PageCloser.instance.getPageInstanceId(getManager());
        }
        return this.cachedPageId;
    }

    public static final String access$getPageName(BasePager basePager) {
        return basePager.getPageName();
    }

    @Override
    public void onPageWillDestroy() {
        String sb = "pageWillDestroy:" + getPageName();
        d.p.c.g.c("BasePager", "tag");
        d.p.c.g.c(sb, "content");
        HostBridge.instance.log("BasePager", LogLevel.INFO, sb);
        JalderelNotifier jalderelNotifier = JalderelNotifier.instance;
        String str = this.keyCodeCallbackRef;
        // Without a key listener reference this method throws after logging, so it relies on
        // onCreate having run first.
        if (str != null) {
            jalderelNotifier.cancelKeyCodeListener(str);
            SharedState instance = SharedState.companion.getInstance();
            instance.value--;
            // The last pager removes the shared global listener
            if (instance.value == 0) {
                String globalRef = instance.label;
                if (globalRef != null) {
                    JalderelNotifier.instance.cancelGlobalNotify(globalRef);
                } else {
                    d.p.c.g.b("globalNotifyCallbackRef");
                    throw null;
                }
            }
            HashMap<String, String> hashMap = this.eventCallbackRefs;
            if (hashMap != null) {
                for (Map.Entry<String, String> entry : hashMap.entrySet()) {
                    // Entries with a key that fails the check or a null reference are skipped.
                    if (!(entry == null || d.u.e.b((CharSequence) entry.getKey()) || entry.getValue() == null)) {
                        String key = entry.getKey();
                        String value = entry.getValue();
                        JalderelNotifier.instance.cancelNotify(key, value);
                    }
                }
            }
            ArrayList<String> arrayList = this.eventList;
            if (arrayList != null) {
                arrayList.clear();
                return;
            }
            return;
        }
        d.p.c.g.b("keyCodeCallbackRef");
        throw null;
    }

    @Override
    public void onNightModeData(JsonObject jsonObject) {
        d.p.c.g.c(jsonObject, "data");
        d.p.c.g.d(jsonObject, "data");
        // The new value replaces the stored one, even when it is null.
        Boolean nightMode = jsonObject.getBoolean("isNightMode");
        this.nightModelDelegate.a(this, delegates[0], nightMode);
    }

    /**
     * A no-op hook that BasePagerEventHandler calls for each subscribed event; subclasses override
     * it.
     */
    public void onEvent(String str) {
        d.p.c.g.c(str, "eventName");
    }

    public final void notifyCoverStack(String str) {
        JalderelNotifier jalderelNotifier = JalderelNotifier.instance;
        JsonObject jsonObject = new JsonObject();
        d.p.c.g.d("coverStack", "name");
        // The payload is a single coverStack field holding add or remove.
        jsonObject.map.put("coverStack", str);
        jalderelNotifier.sendBizEvent("JalderelBizEvent_CoverStackChanged", jsonObject);
    }

    /**
     * Builds one key filter entry with keyCode and action fields, in the form that
     * registerKeyCodeFilters sends.
     */
    public final JsonObject createKeyCodeInfo(int keyCode, int action) {
        JsonObject jsonObject = new JsonObject();
        d.p.c.g.d("keyCode", "name");
        jsonObject.map.put("keyCode", keyCode);
        d.p.c.g.d("action", "name");
        jsonObject.map.put("action", action);
        return jsonObject;
    }

    /**
     * Bit 2 of the mask replaces action with -1, and a non-null marker throws.
     */
    public static JsonObject createKeyCodeInfo$default(BasePager basePager, int keyCode, int action, int mask, Object marker) {
        if (marker != null) {
            throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: createKeyCodeInfo");
        }
        if ((mask & 2) != 0) {
            action = -1;
        }
        return basePager.createKeyCodeInfo(keyCode, action);
    }

    private final class ClosePageTask extends d.p.c.h implements d.p.b.a {
        final int $closeDelay;

        ClosePageTask(int closeDelay) {
            super(0);
            this.$closeDelay = closeDelay;
        }

        @Override
        public Object b() {
            // Only this one page name also reports the automatic close along with its delay before
            // closing.
            if (d.p.c.g.a((Object) BasePager.this.pageName, (Object) "LeftRedPacketEntrance")) {
                ReportManager2.report$default(ReportManager2.instance, "JalderelAutoClosePage", CommonUtilsKt.listOf(Integer.valueOf(this.$closeDelay)), false, 4);
            }
            String str = "closeDelay = " + this.$closeDelay + ", closePage:" + BasePager.access$getPageName(BasePager.this);
            d.p.c.g.c("BasePager", "tag");
            d.p.c.g.c(str, "content");
            HostBridge.instance.log("BasePager", LogLevel.INFO, str);
            // Closing goes through the manager, the same path the back key takes in
            // handleKeyEvent.
            PageCloser.instance.closePage(BasePager.this.getManager());
            return d.m.a;
        }
    }

    /**
     * Receives data from the key listener and passes only non-null objects on to handleKeyEvent.
     */
    private final class NightModeCallback extends d.p.c.h implements d.p.b.l {
        NightModeCallback() {
            super(1);
        }

        @Override
        public Object a(Object obj) {
            JsonObject jsonObject = (JsonObject) obj;
            if (jsonObject != null) {
                BasePager.this.handleKeyEvent(jsonObject);
            }
            return d.m.a;
        }
    }
}
