/*
 * Base lifecycle for these pages. onCreate3 settles the night-mode flag, registers a key-code
 * listener and a key-code filter, and joins a shared global listener. It also reads the
 * pausePlayer option and registers per-name business events, keeping each returned id.
 * onPageDidAppear and onPageDidDisappear publish cover-stack changes when pausePlayer is set, and
 * they cancel or arm a delayed close driven by the closeDelay parameter. onDestroy cancels what
 * onCreate3 registered and leaves the shared listener. Key events are matched to this page by its
 * instance id, which is fetched lazily, cached in pageId and also used in every lifecycle log
 * line.
 */
package app.jalderel.bridge2;

import app.json2.JsonArray;
import app.json2.JsonObject;
import app.jalderel.bridge3.ConfigAccessor;
import app.jalderel.bridge3.DataReporter;
import app.jalderel.bridge3.DataReporter2;
import app.jalderel.bridge3.NativeBridge2;
import app.page.NodeManager;
import app.page.PageConfig;
import app.page.PageNodeManager;
import app.util3.CommonUtilsKt;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

public abstract class BasePager2 extends PageNodeManager {
    /**
     * Holds the property reference for nightModel; every read and write of nightModel$delegate
     * passes it.
     */
    public static final d.s.h[] PROPERTIES;
    /**
     * Id of a pending delayed-close task, set in onPageDidDisappear and cleared when the page
     * appears again.
     */
    public String closePageTimerRef;
    /**
     * Id of the key-code listener from onCreate3; onDestroy needs it to cancel that listener, and
     * without it onDestroy cancels nothing and throws.
     */
    public String keyCodeCallbackRef;
    public HashMap<String, String> eventCallbackMap = new HashMap<>();
    public final ArrayList<String> eventNames = new ArrayList<>();
    /**
     * Starts empty; getPageIdValue fills it from NativeBridge2 on first use.
     */
    public String pageId = "";
    /**
     * Backing store for the nullable night-mode Boolean; it starts as null so onCreate3 can tell
     * that nothing has set it yet.
     */
    public final d.q.b nightModel$delegate = CommonUtilsKt.delegateOf((Object) null);
    /**
     * Set from the pausePlayer page parameter; it gates the cover-stack notifications on appear
     * and disappear.
     */
    public boolean pausePlayer;

    static {
        d.s.h[] properties = new d.s.h[1];
        d.p.c.j propertyRef = new d.p.c.j(BasePager2.class, "nightModel", "getNightModel()Ljava/lang/Boolean;", 0);
        d.p.c.q.a.a(propertyRef);
        properties[0] = propertyRef;
        PROPERTIES = properties;
    }

    /**
     * Hook taking an event name and payload; the default does nothing.
     */
    public void onBizEvent(String eventName, JsonObject jsonObject) {
        d.p.c.g.c(eventName, "eventName");
    }

    /**
     * Key-code listener callback: passes non-null payloads to handleKeyEvent.
     */
    private final class KeyCodeCallback extends d.p.c.h implements d.p.b.l {
        KeyCodeCallback() {
            super(1);
        }

        @Override
        public Object a(Object o) {
            JsonObject data = (JsonObject) o;
            if (data != null) {
                BasePager2.this.handleKeyEvent(data);
            }
            return d.m.a;
        }
    }

    /**
     * Static accessor so inner classes such as CloseDelayTask can read the cached page id.
     */
    public static final String getPageIdOf(BasePager2 basePager2) {
        return basePager2.getPageIdValue();
    }

    /**
     * When the check on pageId passes, asks NativeBridge2 for this node manager's page instance id
     * and stores it; later calls return the stored value.
     */
    public final String getPageIdValue() {
        if (d.u.f.b(this.pageId)) {
            this.pageId = NativeBridge2.instance.getPageInstanceId(getNodeManager());
        }
        return this.pageId;
    }

    @Override
    public boolean supportsNightMode() {
        return false;
    }

    /**
     * Default adds no names; subclasses append the business-event names that onCreate3 should
     * register.
     */
    public void collectEventNames(ArrayList<String> eventList) {
        d.p.c.g.c(eventList, "eventList");
    }

    /**
     * Default-argument entry point: bit 2 of mask replaces action with -1, so a call with action 0
     * and mask 2 builds an entry whose action is -1. A non-null marker is rejected.
     */
    public static JsonObject createKeyCodeInfo$default(BasePager2 basePager2, int keyCode, int action, int mask, Object marker) {
        if (marker != null) {
            throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: createKeyCodeInfo");
        }
        if ((mask & 2) != 0) {
            action = -1;
        }
        return basePager2.createKeyCodeInfo(keyCode, action);
    }

    /**
     * Builds one filter entry as a JSON object with keyCode and action fields.
     */
    public final JsonObject createKeyCodeInfo(int keyCode, int action) {
        JsonObject jsonObject = new JsonObject();
        d.p.c.g.d("keyCode", "name");
        jsonObject.values.put("keyCode", keyCode);
        d.p.c.g.d("action", "name");
        jsonObject.values.put("action", action);
        return jsonObject;
    }

    @Override
    public void updateRoomInfo(JsonObject data) {
        d.p.c.g.c(data, "data");
        d.p.c.g.d(data, "data");
        this.nightModel$delegate.a(this, PROPERTIES[0], data.getBoolean("isNightMode"));
    }

    @Override
    public void onCreate3() {
        // Page parameters supply night mode only when nothing, such as updateRoomInfo, has set it
        // yet.
        if (((Boolean) this.nightModel$delegate.a(this, PROPERTIES[0])) == null) {
            Boolean bool = this.pageConfig.getParams().getBoolean("isNightMode");
            this.nightModel$delegate.a(this, PROPERTIES[0], bool);
        }
        Boolean nightModel = (Boolean) this.nightModel$delegate.a(this, PROPERTIES[0]);
        d.p.c.g.a(nightModel);
        nightModel.booleanValue();
        // Keep the returned id: onDestroy uses it to cancel this listener and goes on with the
        // rest of its cleanup only when it is set.
        this.keyCodeCallbackRef = BaseEventPager.result.registerKeyCodeListener(false, new KeyCodeCallback());
        KeyCodeBridgeModule bridgeModule = BridgeModuleHolder.INSTANCE.getBridgeModule();
        JsonArray keyCodeInterceptorArray = new JsonArray();
        d.p.c.g.c(keyCodeInterceptorArray, "keyCodeInterceptorArray");
        // Both entries use mask 2, so each is sent with action -1 rather than the 0 passed here.
        keyCodeInterceptorArray.values.add(createKeyCodeInfo$default(this, 67, 0, 2, null));
        keyCodeInterceptorArray.values.add(createKeyCodeInfo$default(this, 66, 0, 2, null));
        bridgeModule.registerKeyCodeFilter(keyCodeInterceptorArray);
        // The global listener is shared by all pagers and registered by the first one.
        GlobalNotifyHandler2 instance = GlobalNotifyHandler2.companion.getInstance();
        if (instance.level == 0) {
            instance.globalNotifyCallbackRef = BaseEventPager.result.registerGlobalListener(false, new GlobalNotifyHandler3(instance));
        }
        // level counts the pagers using the global listener; onDestroy lowers it and cancels the
        // listener when it reaches zero.
        instance.level = instance.level + 1;
        PageConfig pageConfig = this.pageConfig;
        if (pageConfig != null) {
            JsonObject params2 = pageConfig.getParams();
            boolean z = false;
            if (params2 != null) {
                // Only a value of exactly 1 enables it, and a missing key reads as 0; with no
                // params, pausePlayer keeps its current value.
                if (params2.optInt("pausePlayer", 0) == 1) {
                    z = true;
                }
                this.pausePlayer = z;
            }
        }
        // The name list is rebuilt on each onCreate3, but the id map is only added to, so a name
        // seen again keeps only its newest id.
        this.eventNames.clear();
        ArrayList<String> eventList = new ArrayList<>();
        collectEventNames(eventList);
        if (!eventList.isEmpty()) {
            this.eventNames.addAll(eventList);
        }
        ArrayList<String> arrayList = this.eventNames;
        if (arrayList != null) {
            for (String eventName : arrayList) {
                d.p.c.g.b(eventName, "eventName");
                // Each name gets its own callback bound to this pager; the returned id is what
                // onDestroy passes to cancelEvent.
                String callbackId = BaseEventPager.result.registerListener(eventName, false, new BizEventCallback(eventName, this));
                HashMap<String, String> hashMap = this.eventCallbackMap;
                hashMap.put(eventName, callbackId);
            }
        }
        // Reading the page id for this log line may trigger its first fetch from NativeBridge2.
        StringBuilder append = new StringBuilder().append("created:");
        String pageIdValue = getPageIdValue();
        String sb = append.append(pageIdValue).toString();
        String str = "BasePager";
        d.p.c.g.c(str, "tag");
        d.p.c.g.c(sb, "content");
        ConfigAccessor.instance2.log(str, DataReporter.INFO, sb);
    }

    @Override
    public void onPageDidAppear() {
        super.onPageDidAppear();
        // While it is shown, a pausePlayer page reports add to the cover stack.
        if (this.pausePlayer) {
            notifyCoverStack(true);
        }
        // Appearing again before the delayed close fires cancels it, so a page that comes back
        // within closeDelay seconds stays open.
        String str = this.closePageTimerRef;
        if (str != null) {
            NetworkType.cancelDelayedCallback(this, str);
            this.closePageTimerRef = null;
        }
        StringBuilder append = new StringBuilder().append("pageDidAppear:");
        String pageIdValue = getPageIdValue();
        String sb = append.append(pageIdValue).toString();
        String str2 = "BasePager";
        d.p.c.g.c(str2, "tag");
        d.p.c.g.c(sb, "content");
        ConfigAccessor.instance2.log(str2, DataReporter.INFO, sb);
    }

    @Override
    public void onPageDidDisappear() {
        Integer num;
        super.onPageDidDisappear();
        if (this.pausePlayer) {
            notifyCoverStack(false);
        }
        PageConfig pageConfig = this.pageConfig;
        JsonObject params;
        // closeDelay is read from the page parameters with -1 as the default; num stays null when
        // there is no config or params.
        if (pageConfig != null && (params = pageConfig.getParams()) != null) {
            num = params.optInt("closeDelay", -1);
        } else {
            num = null;
        }
        Integer closeDelay = num;
        // A delay of 0 or more arms the close, but only for autoClose pages; for example,
        // closeDelay 5 passes 5 * 1000 = 5000 to setTimeout.
        if (closeDelay != null && closeDelay.intValue() >= 0) {
            PageConfig pageConfig2 = this.pageConfig;
            if (pageConfig2 != null && pageConfig2.autoClose) {
                this.closePageTimerRef = NetworkType.setTimeout(this, closeDelay.intValue() * 1000, new CloseDelayTask(closeDelay.intValue()));
            }
        }
        StringBuilder append = new StringBuilder().append("pageDidDisappear:");
        String pageIdValue = getPageIdValue();
        String sb = append.append(pageIdValue).toString();
        String str = "BasePager";
        d.p.c.g.c(str, "tag");
        d.p.c.g.c(sb, "content");
        ConfigAccessor.instance2.log(str, DataReporter.INFO, sb);
    }

    /**
     * Delayed-close task: for one particular page name it first reports the delay, then logs the
     * page id and hands the node manager to NativeBridge2.handlePager.
     */
    private final class CloseDelayTask extends d.p.c.h implements d.p.b.a {
        final int closeDelay;

        CloseDelayTask(int closeDelay) {
            super(0);
            this.closeDelay = closeDelay;
        }

        @Override
        public Object b() {
            if (d.p.c.g.a((Object) BasePager2.this.pageName, (Object) "LeftRedPacketEntrance")) {
                DataReporter2.instance.reportData("JalderelAutoClosePage", CommonUtilsKt.toParam(Integer.valueOf(this.closeDelay)), true);
            }
            String accessCode = new StringBuilder().append("closeDelay = ").append(this.closeDelay).append(", closePage:")
                    .append(BasePager2.getPageIdOf(BasePager2.this)).toString();
            String str = "BasePager";
            d.p.c.g.c(str, "tag");
            d.p.c.g.c(accessCode, "content");
            ConfigAccessor.instance2.log(str, DataReporter.INFO, accessCode);
            NativeBridge2.instance.handlePager(BasePager2.this.getNodeManager());
            return d.m.a;
        }
    }

    @Override
    public void onDestroy() {
        StringBuilder append = new StringBuilder().append("pageWillDestroy:");
        String pageIdValue = getPageIdValue();
        String sb = append.append(pageIdValue).toString();
        String str = "BasePager";
        d.p.c.g.c(str, "tag");
        d.p.c.g.c(sb, "content");
        ConfigAccessor.instance2.log(str, DataReporter.INFO, sb);
        BaseEventPager baseEventPager = BaseEventPager.result;
        String str2 = this.keyCodeCallbackRef;
        if (str2 != null) {
            baseEventPager.cancelKeyCodeEvent(str2);
            GlobalNotifyHandler2 instance = GlobalNotifyHandler2.companion.getInstance();
            instance.level = instance.level - 1;
            // The last pager to leave cancels the shared global listener, using the ref saved by
            // the first one.
            if (instance.level == 0) {
                String globalNotifyCallbackRef = instance.globalNotifyCallbackRef;
                if (globalNotifyCallbackRef != null) {
                    BaseEventPager.result.cancelGlobalNotify(globalNotifyCallbackRef);
                } else {
                    d.p.c.g.b("globalNotifyCallbackRef");
                    throw null;
                }
            }
            // Entries are cancelled only when key and value pass the checks; the map is not
            // emptied, only the name list is.
            HashMap<String, String> callbackMap = this.eventCallbackMap;
            if (callbackMap != null) {
                for (Map.Entry<String, String> entry : callbackMap.entrySet()) {
                    if (entry != null && !d.u.f.b(entry.getKey()) && entry.getValue() != null) {
                        BaseEventPager.result.cancelEvent(entry.getKey(), entry.getValue());
                    }
                }
            }
            ArrayList<String> arrayList = this.eventNames;
            if (arrayList != null) {
                arrayList.clear();
                return;
            }
            return;
        }
        d.p.c.g.b("keyCodeCallbackRef");
        throw null;
    }

    /**
     * Handles key events only for this page. For the matching page, a released back key hands the
     * node manager to NativeBridge2.handlePager.
     */
    public void handleKeyEvent(JsonObject jsonObject) {
        Boolean bool;
        d.p.c.g.c(jsonObject, "data");
        NodeManager mPageNodeManager = getNodeManager();
        PageConfig pageConfig;
        if (mPageNodeManager != null && (pageConfig = ((PageNodeManager) mPageNodeManager).pageConfig) != null) {
            bool = pageConfig.autoClose;
        } else {
            bool = null;
        }
        bool.booleanValue();
        // Key events carry a page instance id, so a key meant for another page is ignored here.
        if (!d.p.c.g.a((Object) jsonObject.getString("pageInstanceId"), (Object) getPageIdValue())) {
            return;
        }
        int type = jsonObject.getInt("action");
        int keyCode = jsonObject.getInt("keyCode");
        // Action 1 with key code 4 is a released back key.
        if (1 == type && 4 == keyCode) {
            NativeBridge2.instance.handlePager(getNodeManager());
        }
    }

    /**
     * Sends add or remove only for autoClose pages; other pages send nothing.
     */
    public final void notifyCoverStack(boolean add) {
        PageConfig pageConfig = this.pageConfig;
        if (pageConfig != null && pageConfig.autoClose) {
            if (add) {
                postCoverStackChanged("add");
            } else {
                postCoverStackChanged("remove");
            }
        }
        PageConfig pageConfig2 = this.pageConfig;
        if (pageConfig2 != null) {
            boolean keepAlive = pageConfig2.keepAlive;
        }
    }

    /**
     * Broadcasts the cover-stack state as a business event whose payload has a single coverStack
     * field.
     */
    public final void postCoverStackChanged(String stackState) {
        BaseEventPager baseEventPager = BaseEventPager.result;
        JsonObject jsonObject = new JsonObject();
        d.p.c.g.d("coverStack", "name");
        jsonObject.values.put("coverStack", stackState);
        baseEventPager.sendBizEvent("JalderelBizEvent_CoverStackChanged", jsonObject);
    }
}
