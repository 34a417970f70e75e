package app.jalderel.bridge2;

import app.jalderel.support.HostBridge;
import app.jalderel.support.LogLevel;
import app.jalderel.support.PageHelper;
import app.jalderel.support.Reporter;

import c.b.a.a.j.t;

import d.p.c.q;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

public abstract class BasePager extends t {
    /**
     * Holds the property descriptor for nightModel; index 0 is passed to the delegate on every
     * read and write of the flag.
     */
    public static final d.s.h[] PROPERTIES;
    public String closeTimerRef;
    public String keyCodeCallbackRef;
    public boolean pausePlayer;
    public final d.q.b nightModelDelegate$delegate = c.b.a.a.a.i.b(null);
    /**
     * Maps each event name to the reference returned by NotifyCenter.addEventCallback, so K can
     * remove exactly the callbacks this pager added.
     */
    public HashMap<String, String> eventCallbackRefs = new HashMap<>();
    public final ArrayList<String> eventNames = new ArrayList<>();
    /**
     * Starts empty; getPageId fills it in on demand.
     */
    public String pageId = "";

    static {
        d.p.c.j property = new d.p.c.j(BasePager.class, "nightModel", "getNightModel()Ljava/lang/Boolean;", 0);
        q.a.a(property);
        PROPERTIES = new d.s.h[]{property};
    }

    /**
     * Broadcasts JalderelBizEvent_CoverStackChanged with the given text under coverStack; setPager
     * passes only "add" or "remove".
     */
    public final void notifyCoverStackChanged(String coverStack) {
        NotifyCenter center = NotifyCenter.INSTANCE;
        c.b.a.a.i.b.a.c_2 event = new c.b.a.a.i.b.a.c_2();
        event.a_3.put("coverStack", coverStack);
        center.sendEvent("JalderelBizEvent_CoverStackChanged", event);
    }

    /**
     * PageHelper is queried only while d.u.e.b(pageId) is true; the result is stored, so later
     * calls can return it without a new lookup.
     */
    public final String getPageId() {
        if (d.u.e.b(this.pageId)) {
            this.pageId = PageHelper.INSTANCE.getPageInstanceId(m());
        }
        return this.pageId;
    }

    public static final String pageIdOf(BasePager pager) {
        return pager.getPageId();
    }

    /**
     * Receives every key event delivered to the callback that D registers, and closes the page
     * only for action 1 with key code 4 addressed to this page.
     */
    public void onKeyCode(c.b.a.a.i.b.a.c_2 data) {
        d.p.c.g.c(data, "data");
        c.b.a.a.j.b pager = m();
        c.b.a.a.j.g pageData;
        Boolean pageFlag;
        if (pager != null && (pageData = ((t) pager).t_2) != null) {
            pageFlag = pageData.g_2;
        } else {
            pageFlag = null;
        }
        pageFlag.booleanValue();
        // Each pager registers its own callback, so events whose pageInstanceId names another page
        // are dropped here.
        if (!d.p.c.g.a((Object) data.f("pageInstanceId"), (Object) getPageId())) {
            return;
        }
        int action = data.d("action");
        int keyCode = data.d("keyCode");
        // back key released
        if (1 == action && 4 == keyCode) {
            PageHelper.INSTANCE.closePage(m());
        }
    }

    /**
     * Builds the entries passed to registerKeyCodeFilters, one map per key with keyCode and
     * action.
     */
    public final c.b.a.a.i.b.a.c_2 createKeyCodeInfo(int keyCode, int action) {
        c.b.a.a.i.b.a.c_2 info = new c.b.a.a.i.b.a.c_2();
        info.a_3.put("keyCode", keyCode);
        info.a_3.put("action", action);
        return info;
    }

    public static c.b.a.a.i.b.a.c_2 createKeyCodeInfo$default(BasePager basePager, int keyCode, int action, int mask, Object obj) {
        if (obj != null) {
            throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: createKeyCodeInfo");
        }
        // Bit 2 of mask marks action as omitted, so it becomes -1; e.g. D passes (67, 0, 2) and
        // gets {keyCode: 67, action: -1}, with the 0 ignored.
        if ((mask & 2) != 0) {
            action = -1;
        }
        return basePager.createKeyCodeInfo(keyCode, action);
    }

    private final Boolean getNightModel() {
        return (Boolean) this.nightModelDelegate$delegate.a(this, PROPERTIES[0]);
    }

    private final void setNightModel(Boolean bool) {
        this.nightModelDelegate$delegate.a(this, PROPERTIES[0], bool);
    }

    /**
     * Appends the picVer parameter as a query; e.g. "a.png" with picVer "3" gives
     * "a.png?picVer=3", while a null str, or one for which d.u.e.b is true, gives "".
     */
    public final String withPicVer(String str) {
        if (str == null || d.u.e.b(str)) {
            return "";
        }
        String picVer = this.t_2.c().f("picVer");
        if (d.u.e.b(picVer)) {
            return str;
        }
        return str + "?picVer=" + picVer;
    }

    /**
     * Wires the pager into NotifyCenter and the bridge module, reads pausePlayer and logs the
     * created page id; each registration here has a matching removal in K.
     */
    @Override
    public void D() {
        // Night mode is seeded from the isNightMode parameter only while no value is stored, so a
        // value already set through a(data) is kept.
        if (getNightModel() == null) {
            Boolean nightMode = this.t_2.c().b("isNightMode");
            setNightModel(nightMode);
        }
        Boolean nightModel = getNightModel();
        d.p.c.g.a(nightModel);
        nightModel.booleanValue();
        final class KeyCodeHandler extends d.p.c.h implements d.p.b.l {
            @Override
            public Object a(Object o1) {
                c.b.a.a.i.b.a.c_2 data = (c.b.a.a.i.b.a.c_2) o1;
                if (data != null) {
                    BasePager.this.onKeyCode(data);
                }
                return d.m.a;
            }

            public KeyCodeHandler() {
                super(1);
            }
        }
        // The returned reference is kept so K can remove this exact callback.
        this.keyCodeCallbackRef = NotifyCenter.INSTANCE.addKeyCodeCallback(false, new KeyCodeHandler());
        BasePager2 bridgeModule = BridgeModuleHolder.INSTANCE.getBridgeModule();
        c.b.a.a.i.b.a.a keyCodeInterceptors = new c.b.a.a.i.b.a.a();
        d.p.c.g.c(keyCodeInterceptors, "keyCodeInterceptorArray");
        // intercept the delete and enter keys
        c.b.a.a.i.b.a.c_2 deleteKeyInfo = createKeyCodeInfo$default(this, 67, 0, 2, null);
        keyCodeInterceptors.a_3.add(deleteKeyInfo);
        c.b.a.a.i.b.a.c_2 enterKeyInfo = createKeyCodeInfo$default(this, 66, 0, 2, null);
        keyCodeInterceptors.a_3.add(enterKeyInfo);
        bridgeModule.registerKeyCodeFilters(keyCodeInterceptors);
        KeyCodeBridgeModule notifyModule = KeyCodeBridgeModule.COMPANION.getInstance();
        // Pagers share one global notify callback through a count: with two pagers, D runs twice,
        // the count reaches 2 and one callback is added; K then drops it to 1 and keeps the
        // callback, and a second K drops it to 0 and removes it.
        if (notifyModule.instance == 0) {
            notifyModule.globalNotifyCallbackRef = NotifyCenter.INSTANCE.addGlobalNotifyCallback(false, new GlobalNotifyHandler(notifyModule));
        }
        notifyModule.instance++;
        c.b.a.a.j.g pageData = this.t_2;
        if (pageData != null) {
            c.b.a.a.i.b.a.c_2 params = pageData.c();
            if (params != null) {
                this.pausePlayer = params.a("pausePlayer", 0) == 1;
            }
        }
        // Clearing first keeps a repeated D from registering the same names twice.
        this.eventNames.clear();
        ArrayList<String> eventList = new ArrayList<>();
        d.p.c.g.c(eventList, "eventList");
        if (!eventList.isEmpty()) {
            this.eventNames.addAll(eventList);
        }
        ArrayList<String> names = this.eventNames;
        if (names != null) {
            for (String eventName : names) {
                d.p.c.g.b(eventName, "eventName");
                // Each name gets an EventCallback bound to this pager, and its reference is stored
                // by name for removal in K.
                String callbackRef = NotifyCenter.INSTANCE.addEventCallback(eventName, false, new EventCallback(eventName, this));
                this.eventCallbackRefs.put(eventName, callbackRef);
            }
        }
        String message = "created:" + getPageId();
        d.p.c.g.c("BasePager", "tag");
        d.p.c.g.c(message, "content");
        HostBridge.INSTANCE.log("BasePager", LogLevel.INFO, message);
    }

    /**
     * Logs the appearance and, when pausePlayer is set, announces "add" to the cover stack.
     */
    @Override
    public void I() {
        super.I();
        if (this.pausePlayer) {
            setPager(true);
        }
        // Cancels an auto-close armed by J, so a page that reappears before closeDelay runs out
        // stays open; nulling the reference leaves no stale timer for the next cycle.
        String str = this.closeTimerRef;
        if (str != null) {
            Timers.clearTimeout(this, str);
            this.closeTimerRef = null;
        }
        String message = "pageDidAppear:" + getPageId();
        d.p.c.g.c("BasePager", "tag");
        d.p.c.g.c(message, "content");
        HostBridge.INSTANCE.log("BasePager", LogLevel.INFO, message);
    }

    /**
     * Logs the disappearance, announces "remove" when pausePlayer is set, and may arm a timer that
     * closes the page.
     */
    @Override
    public void J() {
        super.J();
        if (this.pausePlayer) {
            setPager(false);
        }
        c.b.a.a.j.g pageData = this.t_2;
        c.b.a.a.i.b.a.c_2 params;
        Integer delayValue;
        if (pageData != null && (params = pageData.c()) != null) {
            // -1 is the default, so with no closeDelay parameter no timer is armed; e.g.
            // closeDelay 3 passes 3 * 1000 = 3000 to Timers.setTimeout.
            delayValue = params.a("closeDelay", -1);
        } else {
            delayValue = null;
        }
        final int closeDelay = delayValue;
        if (closeDelay >= 0) {
            c.b.a.a.j.g currentPageData = this.t_2;
            if (currentPageData != null && currentPageData.g_2) {
                final class ClosePageTask extends d.p.c.h implements d.p.b.a {
                    @Override
                    public Object b() {
                        // The JalderelAutoClosePage report is sent only when u equals
                        // LeftRedPacketEntrance; the log line and the close run whatever u holds.
                        if (d.p.c.g.a((Object) BasePager.this.u, (Object) "LeftRedPacketEntrance")) {
                            Reporter.report(Reporter.INSTANCE, "JalderelAutoClosePage", c.b.a.a.a.i.a(Integer.valueOf(closeDelay)), false, 4);
                        }
                        String closeMessage = "closeDelay = " + closeDelay + ", closePage:" + pageIdOf(BasePager.this);
                        d.p.c.g.c("BasePager", "tag");
                        d.p.c.g.c(closeMessage, "content");
                        HostBridge.INSTANCE.log("BasePager", LogLevel.INFO, closeMessage);
                        PageHelper.INSTANCE.closePage(BasePager.this.m());
                        return d.m.a;
                    }

                    public ClosePageTask() {
                        super(0);
                    }
                }
                this.closeTimerRef = Timers.setTimeout(this, closeDelay * 1000, new ClosePageTask());
            }
        }
        String message = "pageDidDisappear:" + getPageId();
        d.p.c.g.c("BasePager", "tag");
        d.p.c.g.c(message, "content");
        HostBridge.INSTANCE.log("BasePager", LogLevel.INFO, message);
    }

    /**
     * Undoes D: removes the key-code callback, lowers the shared count and drops the global
     * callback once it reaches 0, then removes each stored event callback.
     */
    @Override
    public void K() {
        String message = "pageWillDestroy:" + getPageId();
        d.p.c.g.c("BasePager", "tag");
        d.p.c.g.c(message, "content");
        HostBridge.INSTANCE.log("BasePager", LogLevel.INFO, message);
        NotifyCenter.INSTANCE.removeKeyCodeCallback(this.keyCodeCallbackRef);
        KeyCodeBridgeModule notifyModule = KeyCodeBridgeModule.COMPANION.getInstance();
        notifyModule.instance--;
        if (notifyModule.instance == 0) {
            NotifyCenter.INSTANCE.removeGlobalNotifyCallback(notifyModule.globalNotifyCallbackRef);
        }
        if (this.eventCallbackRefs != null) {
            for (Map.Entry<String, String> entry : this.eventCallbackRefs.entrySet()) {
                // Entries for which d.u.e.b(key) is true, or whose reference is null, are skipped
                // rather than passed to removeEventCallback.
                if (entry != null && !d.u.e.b(entry.getKey()) && entry.getValue() != null) {
                    NotifyCenter.INSTANCE.removeEventCallback(entry.getKey(), entry.getValue());
                }
            }
        }
        if (this.eventNames != null) {
            this.eventNames.clear();
        }
    }

    /**
     * Overwrites the stored night-mode flag with data's isNightMode entry; if that entry is null,
     * a later D seeds the flag again from the parameters.
     */
    @Override
    public void a(c.b.a.a.i.b.a.c_2 data) {
        d.p.c.g.c(data, "data");
        d.p.c.g.d(data, "data");
        Boolean night = data.b("isNightMode");
        setNightModel(night);
    }

    public void onEventUnregistered(String eventName) {
        d.p.c.g.c(eventName, "eventName");
    }

    /**
     * Sends the cover-stack change only when t_2 is set and its g_2 flag is true; true sends "add"
     * and false sends "remove".
     */
    public final void setPager(boolean add) {
        c.b.a.a.j.g pageData = this.t_2;
        if (pageData != null && pageData.g_2) {
            if (add) {
                notifyCoverStackChanged("add");
            } else {
                notifyCoverStackChanged("remove");
            }
        }
        c.b.a.a.j.g currentPageData = this.t_2;
        if (currentPageData != null) {
            boolean ignored = currentPageData.f;
        }
    }

    @Override
    public boolean F() {
        return false;
    }
}
