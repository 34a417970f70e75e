/*
 * Base for pages that wires them to the shared event bus and native bridge across the callbacks F,
 * K, L and M, which log created, pageDidAppear, pageDidDisappear and pageWillDestroy. F registers
 * a key code callback, key code filters, named event listeners and, for the first live pager, the
 * shared global notify handler. M undoes each of these, using refs stored in fields. K and L post
 * cover stack changes when pausePlayer is set. L can start an auto-close timer from closeDelay,
 * and K cancels it if the page appears again. Cross-pager state lives in the PagerRefCounter
 * singleton.
 */
package app.cache;

import app.bridge2.LogLevel;
import app.bridge2.NativeBridge2;
import app.bridge2.PageCloser;
import app.bridge2.ReportManager2;
import b.b.a.a.j.t;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;
import java.util.Objects;

public abstract class BasePager extends t {
    /**
     * Holds the single property descriptor for nightModel, used as the key for every read and
     * write of nightModelDelegate.
     */
    public static final c.s.h[] delegatedProperties;
    /**
     * Ref returned by TimerExtKt.setTimeout in L; it stays non-null only while a close timer is
     * pending.
     */
    public String closeTimerRef;
    /**
     * Maps each event name to the listener ref that addEventListener returned, so M can remove
     * exactly those listeners.
     */
    public HashMap<String, String> eventCallbacks;
    public final ArrayList<String> eventNames;
    public String keyCodeCallbackRef;
    public final c.q.b_2 nightModelDelegate;
    /**
     * Set in F when the "pausePlayer" param equals 1; any other value or a missing param leaves it
     * false.
     */
    public boolean pausePlayer;
    /**
     * Starts empty and is filled lazily by getPageId.
     */
    public String pageId;

    static {
        c.s.h[] properties = new c.s.h[1];
        c.p.c.j nightModelProperty = new c.p.c.j(BasePager.class, "nightModel", "getNightModel()Ljava/lang/Boolean;", 0);
        c.p.c.q.a.a(nightModelProperty);
        properties[0] = nightModelProperty;
        delegatedProperties = properties;
    }

    public BasePager() {
        this.nightModelDelegate = b.b.a.a.a.i.b(null);
        this.eventCallbacks = new HashMap<>();
        this.eventNames = new ArrayList<>();
        this.pageId = "";
    }

    /**
     * A non-null marker throws. Bit 2 of defaultsMask replaces action with -1, and other bits are
     * ignored. Example: (67, 0, 2, null) gives 2 & 2 = 2, so the result is {keyCode: 67, action:
     * -1}.
     */
    public static b.b.a.a.i.b.a.c_2 createKeyCodeInfoWithDefaults(BasePager basePager, int keyCode, int action, int defaultsMask, Object marker) {
        if (marker != null) {
            throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: createKeyCodeInfo");
        }
        if ((defaultsMask & 2) != 0) {
            action = -1;
        }
        return basePager.createKeyCodeInfo(keyCode, action);
    }

    public static final String pageIdOf(BasePager pager) {
        return pager.getPageId();
    }

    @Override
    public boolean H() {
        return false;
    }

    /**
     * Hook with an empty default body. EventListenerCallback calls it with the event name of each
     * non-null payload.
     */
    public void onEvent(String eventName) {
    }

    @Override
    public void F() {
        c.s.h nightModelProperty = delegatedProperties[0];
        // Reads isNightMode from the params only when the delegate holds no value yet, so an
        // earlier a(data) update is not overwritten.
        if (((b.b.a.a.k.a) this.nightModelDelegate).a(this, nightModelProperty) == null) {
            Boolean isNightMode = this.t_2.c().b("isNightMode");
            ((b.b.a.a.k.a) this.nightModelDelegate).a(this, nightModelProperty, isNightMode);
        }
        Boolean nightModel = (Boolean) ((b.b.a.a.k.a) this.nightModelDelegate).a(this, nightModelProperty);
        nightModel.booleanValue();

        final class KeyCodeCallback extends c.p.c.h implements c.p.b.l {
            KeyCodeCallback() {
                super(1);
            }

            @Override
            public Object a(Object o) {
                b.b.a.a.i.b.a.c_2 data = (b.b.a.a.i.b.a.c_2) o;
                if (data != null) {
                    BasePager.this.handleKeyEvent(data);
                }
                return c.m.a;
            }
        }
        // The ref is kept so M can pass it to removeKeyCodeCallback.
        this.keyCodeCallbackRef = JalderelEventBus.INSTANCE.handleKeyCodeEvent(false, new KeyCodeCallback());

        TMESKRBridgeModule bridgeModule = BridgeModuleProvider.INSTANCE.getBridgeModule();
        b.b.a.a.i.b.a.a keyCodeInfos = new b.b.a.a.i.b.a.a();
        // The mask of 2 forces action to -1 in both filter entries; the 0 passed here is
        // discarded.
        b.b.a.a.i.b.a.c_2 deleteKeyInfo = createKeyCodeInfoWithDefaults(this, 67, 0, 2, null);
        keyCodeInfos.a_3.add(deleteKeyInfo);
        b.b.a.a.i.b.a.c_2 enterKeyInfo = createKeyCodeInfoWithDefaults(this, 66, 0, 2, null);
        keyCodeInfos.a_3.add(enterKeyInfo);
        bridgeModule.registerKeycodeFilters(keyCodeInfos);

        // the first living pager registers the shared global notify listener
        PagerRefCounter refCounter = PagerRefCounter.Companion.getInstance();
        if (refCounter.refCount == 0) {
            refCounter.globalNotifyCallbackRef = JalderelEventBus.INSTANCE.addGlobalNotify(false, new GlobalNotifyHandler(refCounter));
        }
        // The increment comes after the zero check, so only the pager that finds the count at 0
        // registers the listener.
        refCounter.refCount = refCounter.refCount + 1;

        b.b.a.a.j.g pagerData = this.t_2;
        if (pagerData != null) {
            b.b.a.a.i.b.a.c_2 params = pagerData.c();
            if (params != null) {
                this.pausePlayer = params.a("pausePlayer", 0) == 1;
            }
        }
        this.eventNames.clear();
        ArrayList<String> eventList = new ArrayList<>();
        if (!eventList.isEmpty()) {
            this.eventNames.addAll(eventList);
        }
        ArrayList<String> names = this.eventNames;
        if (names != null) {
            // Each name gets its own EventListenerCallback. The returned ref is stored under that
            // name, and a duplicate name overwrites the earlier ref.
            for (String eventName : names) {
                HashMap<String, String> callbacks = this.eventCallbacks;
                JalderelEventBus eventBus = JalderelEventBus.INSTANCE;
                callbacks.put(eventName, eventBus.addEventListener(eventName, false, new EventListenerCallback(eventName, this)));
            }
        }
        NativeBridge2.INSTANCE.log("BasePager", LogLevel.INFO, "created:" + getPageId());
    }

    public void handleKeyEvent(b.b.a.a.i.b.a.c_2 data) {
        b.b.a.a.j.b_2 pager = m();
        b.b.a.a.j.g pagerData;
        Boolean pagerFlag;
        if (pager != null && (pagerData = ((t) pager).t_2) != null) {
            pagerFlag = pagerData.g_2;
        } else {
            pagerFlag = null;
        }
        pagerFlag.booleanValue();
        // Every pager registers its own handleKeyCodeEvent callback, so this id match keeps a
        // pager from acting on another page's key event. The close happens only for action 1 with
        // keyCode 4.
        if (Objects.equals(data.f("pageInstanceId"), getPageId())) {
            int action = data.d("action");
            int keyCode = data.d("keyCode");
            if (1 == action && 4 == keyCode) {
                PageCloser.INSTANCE.closePager(m());
            }
        }
    }

    @Override
    public void a(b.b.a.a.i.b.a.c_2 data) {
        // Overwrites the nightModel value with isNightMode from the incoming data.
        Boolean isNightMode = data.b("isNightMode");
        ((b.b.a.a.k.a) this.nightModelDelegate).a(this, delegatedProperties[0], isNightMode);
    }

    @Override
    public void K() {
        super.K();
        if (this.pausePlayer) {
            notifyCoverStack(true);
        }
        // Cancels the close timer that an earlier L started, so a page that reappears before the
        // delay ends stays open.
        String timerRef = this.closeTimerRef;
        if (timerRef != null) {
            TimerExtKt.cancelTimeout(this, timerRef);
            this.closeTimerRef = null;
        }
        NativeBridge2.INSTANCE.log("BasePager", LogLevel.INFO, "pageDidAppear:" + getPageId());
    }

    @Override
    public void L() {
        super.L();
        if (this.pausePlayer) {
            notifyCoverStack(false);
        }
        b.b.a.a.j.g pagerData = this.t_2;
        b.b.a.a.i.b.a.c_2 params;
        Integer num;
        if (pagerData != null && (params = pagerData.c()) != null) {
            // A missing closeDelay defaults to -1, which falls below the check at the next step
            // and starts no timer.
            num = params.a("closeDelay", -1);
        } else {
            num = null;
        }
        int closeDelay = num;
        // Example: closeDelay 3 with g_2 set schedules a close after 3 * 1000 = 3000; closeDelay 0
        // schedules one with delay 0.
        if (closeDelay >= 0) {
            b.b.a.a.j.g currentPagerData = this.t_2;
            if (currentPagerData != null && currentPagerData.g_2) {
                final class CloseTimeoutCallback extends c.p.c.h implements c.p.b.a {
                    CloseTimeoutCallback() {
                        super(0);
                    }

                    @Override
                    public Object b() {
                        if (Objects.equals(BasePager.this.u, "LeftRedPacketEntrance")) {
                            ReportManager2.reportData$default(ReportManager2.INSTANCE, "JalderelAutoClosePage",
                                    b.b.a.a.a.i.a(Integer.valueOf(closeDelay)), false, 4);
                        }
                        String content = "closeDelay = " + closeDelay + ", closePage:" + pageIdOf(BasePager.this);
                        NativeBridge2.INSTANCE.log("BasePager", LogLevel.INFO, content);
                        PageCloser.INSTANCE.closePager(BasePager.this.m());
                        return c.m.a;
                    }
                }
                this.closeTimerRef = TimerExtKt.setTimeout(this, closeDelay * 1000, new CloseTimeoutCallback());
            }
        }
        NativeBridge2.INSTANCE.log("BasePager", LogLevel.INFO, "pageDidDisappear:" + getPageId());
    }

    @Override
    public void M() {
        NativeBridge2.INSTANCE.log("BasePager", LogLevel.INFO, "pageWillDestroy:" + getPageId());
        JalderelEventBus eventBus = JalderelEventBus.INSTANCE;
        // Undoes the registrations from F in the same groups. The shared global notify ref is
        // removed only when the decremented count reaches 0.
        eventBus.removeKeyCodeCallback(this.keyCodeCallbackRef);
        // the last living pager removes the shared global notify listener
        PagerRefCounter refCounter = PagerRefCounter.Companion.getInstance();
        refCounter.refCount--;
        if (refCounter.refCount == 0) {
            JalderelEventBus.INSTANCE.removeGlobalNotify(refCounter.globalNotifyCallbackRef);
        }
        Map<String, String> map = this.eventCallbacks;
        if (map != null) {
            for (Map.Entry<String, String> entry : map.entrySet()) {
                // Skips entries whose name fails the c.u.e.b check or whose ref is null before
                // removing the listener.
                if (entry != null && !c.u.e.b(entry.getKey()) && entry.getValue() != null) {
                    JalderelEventBus.INSTANCE.removeEventListener(entry.getKey(), entry.getValue());
                }
            }
        }
        ArrayList<String> names = this.eventNames;
        if (names != null) {
            names.clear();
        }
    }

    public final String getPageId() {
        // When c.u.e.b returns true for the stored id, it fetches the id for m() from PageCloser
        // and stores it, so later calls reuse that value.
        if (c.u.e.b(this.pageId)) {
            this.pageId = PageCloser.INSTANCE.getPageInstanceId(m());
        }
        return this.pageId;
    }

    public final b.b.a.a.i.b.a.c_2 createKeyCodeInfo(int keyCode, int action) {
        b.b.a.a.i.b.a.c_2 jsonObject = new b.b.a.a.i.b.a.c_2();
        jsonObject.a_3.put("keyCode", keyCode);
        jsonObject.a_3.put("action", action);
        return jsonObject;
    }

    /**
     * Posts add or remove only when g_2 is set. With no pager data, it posts nothing.
     */
    public final void notifyCoverStack(boolean add) {
        b.b.a.a.j.g pagerData = this.t_2;
        if (pagerData != null && pagerData.g_2) {
            if (add) {
                postCoverStack("add");
            } else {
                postCoverStack("remove");
            }
        }
        b.b.a.a.j.g currentPagerData = this.t_2;
        if (currentPagerData != null) {
            boolean unused = currentPagerData.f;
        }
    }

    /**
     * The event name carries the "JalderelBizEvent_" prefix that postBizEvent requires; without it,
     * postBizEvent drops the event.
     */
    public final void postCoverStack(String coverStack) {
        JalderelEventBus eventBus = JalderelEventBus.INSTANCE;
        b.b.a.a.i.b.a.c_2 jsonObject = new b.b.a.a.i.b.a.c_2();
        jsonObject.a_3.put("coverStack", coverStack);
        eventBus.postBizEvent("JalderelBizEvent_CoverStackChanged", jsonObject);
    }
}
