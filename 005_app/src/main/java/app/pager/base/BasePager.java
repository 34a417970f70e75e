/*
 * Base for pages that wire themselves to native notify channels over their lifecycle. onAppear
 * registers a key-code listener and key filters and counts the page in the shared
 * GlobalNotifyManager, where the first page also registers the global listener. It then registers
 * one EventCallback per name from collectEventNames, and onDisappear2 undoes these steps,
 * unregistering the global listener when the count returns to zero. When pausePlayer is set,
 * onDisappear and onDestroy post cover-stack events, and onDestroy may schedule a close timer that
 * onDisappear cancels. onAppear must run before onDisappear2, which throws if keyCodeCallbackRef
 * was never set.
 */
package app.pager.base;

import app.bridge.LogLevel;
import app.bridge.NativeBridge2;
import app.bridge.PageRouter;
import app.bridge.ReportManager2;
import app.json.array.JsonArray;
import app.json.array.JsonObject;
import app.reactive.ObservableProperty;
import app.text.StringBuilderFactory;
import app.util.MiscUtilKt;
import app.view.layout.BasePage;
import app.view.layout.Observable;
import app.view.layout.PageConfig;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.MutablePropertyReference1Impl;
import kotlin.jvm.internal.Reflection;
import kotlin.properties.ReadWriteProperty;
import kotlin.reflect.KProperty;
import kotlin.text.StringsKt;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

public abstract class BasePager extends BasePage
{
    /**
     * Holds the KProperty for nightModel. Index 0 is passed as the property key to every
     * ObservableProperty getValue and setValue call in this class.
     */
    public static final KProperty[] PROPERTIES;
  /**
   * Ref returned by TimerKt.setTimeout in onDestroy. It is non-null while a close timer is pending
   * and is reset to null when onDisappear cancels it.
   */
  public String closeTimerRef;
  /**
   * Observable Boolean night flag that starts as null. onAppear seeds it from page data once, and
   * toUrlQuery overwrites it.
   */
  public final ReadWriteProperty nightModel;
  /**
   * True when the page data has pausePlayer equal to 1. It is read in onDisappear and onDestroy.
   */
  public boolean pausePlayer;
  /**
   * Rebuilt from collectEventNames on each onAppear and cleared in onDisappear2.
   */
  public final ArrayList<String> eventNames;
  /**
   * Maps each registered event name to the ref its notify registration returned, so onDisappear2
   * can unregister it.
   */
  public HashMap<String, String> eventCallbackRefs;
  /**
   * Set in onAppear. onDisappear2 throws an uninitialized-property exception if it is still null.
   */
  public String keyCodeCallbackRef;
  /**
   * Cached page instance id. An empty string means it has not been fetched yet.
   */
  public String delegates;

  public BasePager() {
    this.nightModel = MiscUtilKt.toObservable((Object)null);
    this.eventNames = new ArrayList();
    this.eventCallbackRefs = new HashMap();
    this.delegates = "";
  }

  // 第 3 位掩码为 2 时 action 取默认值 -1
  public static final JsonObject createKeyCodeInfo(
          BasePager delegate, int index, int list, int diff, Object defaultValue
  ) {
      // Kotlin default-argument bridge. A non-null trailing argument is rejected, and bit 2 of the
      // mask chooses the default action.
      if (defaultValue != null) {
          throw new UnsupportedOperationException(
                  "Super calls with default arguments not supported in this target, function: createKeyCodeInfo");
      } else {
          // Example from onAppear: (67, 0, mask 2) gives 2 & 2 != 0, so the action is -1 and the
          // result is {keyCode: 67, action: -1}. With mask 0, the list argument would become the
          // action.
          return delegate.floorMod(index, (diff & 2) != 0 ? -1 : list);
      }
  }

  /**
   * Static accessor for the page instance id, used by the close-timer callback in onDestroy.
   */
  public static final String intercepted(BasePager pager) {
      return pager.getPageInstanceId3();
  }

  // 子类在此添加需要监听的事件名
  public void collectEventNames(ArrayList<String> eventList) {
  }

  /**
   * EventCallback calls this with the event name and non-null data for each name registered in
   * onAppear. It does nothing unless overridden.
   */
  public void onEvent(String eventName, JsonObject data) {
  }

  // 为非空地址追加 picVer 参数
  public final String notifyCoverStack(String url) {
      // A null or blank address becomes an empty string rather than being passed through.
      if (url == null || StringsKt.isBlank(url)) {
          return "";
      }
      String picVer = this.pageConfig.getPageData().getString("picVer");
      // Without a picVer in page data, the address is returned unchanged. For example, "a.png"
      // with picVer "3" becomes "a.png?picVer=3".
      if (StringsKt.isBlank(picVer)) {
          return url;
      }
      return url + "?picVer=" + picVer;
  }

  public final String getPageInstanceId3() {
    // The id is fetched from PageRouter on first use and cached. A blank reply leaves the cache
    // empty, so the router is asked again next time.
    if (StringsKt.isBlank(this.delegates)) {
        this.delegates = PageRouter.INSTANCE.getPageInstanceId(this.getPageRef());
    }

    return this.delegates;
  }

  @Override
  public boolean isTransparent() {
    // Pages report themselves as opaque unless a subclass overrides this.
    boolean inner = false;
    return inner;
  }

  @Override
  public void onAppear() {
    // Seeds the night flag from page data only while it is unset, so a value already set through
    // toUrlQuery is kept.
    if (((ObservableProperty) this.nightModel).getValue(this, PROPERTIES[0]) == null) {
      ReadWriteProperty delegate = this.nightModel;
      KProperty property = PROPERTIES[0];
      Boolean params = this.pageConfig.getPageData().optBoolean("isNightMode");
      ((ObservableProperty) delegate).setValue(this, property, params);
    }

    Boolean isNight = (Boolean) ((ObservableProperty) this.nightModel).getValue(this, PROPERTIES[0]);
    isNight.booleanValue();
      // Key events arrive here for every page, and onKeyEvent filters them by page instance id.
      // Null payloads are dropped before reaching onKeyEvent.
      this.keyCodeCallbackRef = JalderelNotifier.INSTANCE.registerKeyCodeListener(false, (Function1<JsonObject, Unit>)(new Function1() {
        public Object invoke(Object cb) {
            this.invoke((JsonObject)cb);
            return Unit.INSTANCE;
        }

        public final void invoke(JsonObject cb) {
            if (cb != null) {
                BasePager.this.onKeyEvent(cb);
            }

        }
    }));
    // Both filters carry action -1 because mask 2 selects the default action in createKeyCodeInfo.
    // They are sent together as one keyCodeInfos array.
    BridgeModule bridgeModule = BridgeModuleProvider.INSTANCE.getBridgeModule();
    JsonArray keyCodeInterceptorArray = new JsonArray();
    JsonObject keyCodeInfo = createKeyCodeInfo( this,67, 0, 2, (Object)null);
    keyCodeInterceptorArray.values.add(keyCodeInfo);
    keyCodeInfo = createKeyCodeInfo(this, 66, 0, 2, (Object)null);
    keyCodeInterceptorArray.values.add(keyCodeInfo);
    bridgeModule.registerKeyCodeFilters(keyCodeInterceptorArray);
    // pagerCount lives in the GlobalNotifyManager singleton, so every page shares it. This keeps
    // the global listener registered exactly once between the first appear and the last destroy.
    GlobalNotifyManager globalNotify = GlobalNotifyManager.companion.getInstance();
    // 首个页面负责注册全局通知监听
    if (globalNotify.pagerCount == 0) {
        globalNotify.globalNotifyCallbackRef = JalderelNotifier.INSTANCE.registerGlobalListener(false, (Function1<JsonObject, Unit>)(new GlobalNotifyHandler(globalNotify)));
    }

    // Incremented after the zero check so that the count includes this page. onDisappear2
    // decrements it and unregisters the listener at zero.
    ++globalNotify.pagerCount;

    PageConfig pageConfig = this.pageConfig;
    if (pageConfig != null) {
       JsonObject pageData = pageConfig.getPageData();
       if (pageData != null) {
          // A missing pausePlayer, or any value other than 1, leaves the flag false.
          this.pausePlayer = pageData.optInt("pausePlayer", 0) == 1;
       }
    }

    // Clearing first keeps a repeated onAppear from carrying over names from an earlier call.
    this.eventNames.clear();
    ArrayList<String> eventNames = new ArrayList<>();
    this.collectEventNames(eventNames);
    if (!eventNames.isEmpty() ) {
        this.eventNames.addAll(eventNames);
    }

    ArrayList<String> eventNames2 = this.eventNames;
    if (eventNames2 != null) {
        Iterator<String> iterator = eventNames2.iterator();

        while(iterator.hasNext()) {
            String eventName = iterator.next();
            JalderelNotifier notifier = JalderelNotifier.INSTANCE;
            // Each name gets its own EventCallback bound to this page. The returned ref is kept
            // under that name so onDisappear2 can unregister it.
            String callbackRef = notifier.registerEventListener(eventName, false, new EventCallback(eventName, this));
            this.eventCallbackRefs.put(eventName, callbackRef);
        }
    }

    String message = StringBuilderFactory.create("created:").append(this.getPageInstanceId3()).toString();
    NativeBridge2.INSTANCE.log("BasePager", LogLevel.INFO, message);
  }

  @Override
  public void onDisappear() {
      super.onDisappear();
      // When pausePlayer is set, boolToInt posts the cover-stack "add" event if cover stack is
      // enabled.
      if (this.pausePlayer) {
         this.boolToInt(true);
      }

      // Cancels a close timer scheduled by onDestroy and clears the ref so it is not cancelled
      // twice.
      String timerRef = this.closeTimerRef;
      if (timerRef != null) {
          TimerKt.cancelPostCallback(this, timerRef);
          this.closeTimerRef = null;
      }

      String message = StringBuilderFactory.create("pageDidAppear:").append(this.getPageInstanceId3()).toString();
      NativeBridge2.INSTANCE.log("BasePager", LogLevel.INFO, message);
  }

  @Override
  public void onDisappear2() {
    String message = StringBuilderFactory.create("pageWillDestroy:").append(this.getPageInstanceId3()).toString();
    NativeBridge2.INSTANCE.log("BasePager", LogLevel.INFO, message);
    // Tears down in the same order onAppear registered: the key-code listener first, then the
    // global count, then the per-event listeners.
    JalderelNotifier notifier = JalderelNotifier.INSTANCE;
    String keyCodeRef = this.keyCodeCallbackRef;
    if (keyCodeRef == null) {
        // Reached when keyCodeCallbackRef was never set, for example when onAppear has not run for
        // this page.
        Intrinsics.throwUninitializedPropertyAccessException("keyCodeCallbackRef");
        throw null;
    }

    notifier.nullToEmpty(keyCodeRef);
    GlobalNotifyManager globalNotify = GlobalNotifyManager.companion.getInstance();
    // The global listener is removed only when the last counted page leaves, using the ref the
    // first page stored.
    --globalNotify.pagerCount;
    // 最后一个页面销毁时注销全局通知监听
    if (globalNotify.pagerCount == 0) {
        String globalRef = globalNotify.globalNotifyCallbackRef;
        if (globalRef == null) {
            Intrinsics.throwUninitializedPropertyAccessException("globalNotifyCallbackRef");
            throw null;
        }

        JalderelNotifier.INSTANCE.reportAndThrow(globalRef);
    }

    HashMap<String, String> eventCallbackRefs = this.eventCallbackRefs;
    if (eventCallbackRefs != null) {
        Iterator<Map.Entry<String, String>> iterator = eventCallbackRefs.entrySet().iterator();

        String eventName;
        String callbackRef;
        while(iterator.hasNext()) {
            Map.Entry<String, String> element = iterator.next();
            if (element != null) {
                // Entries with a blank name or a null ref are skipped. The rest are unregistered
                // by name and ref.
                if (!StringsKt.isBlank(element.getKey())) {
                    if (element.getValue() != null) {
                        eventName = element.getKey();
                        callbackRef = element.getValue();
                        JalderelNotifier.INSTANCE.getQueryParam(eventName, callbackRef);
                    }
                }
            }
        }
    }

    ArrayList<String> names = this.eventNames;
    if (names != null) {
        names.clear();
    }
  }

  @Override
  public void onDestroy() {
      String message;
      super.onDestroy();
      // When pausePlayer is set, this posts the cover-stack "remove" event, pairing with the "add"
      // sent from onDisappear.
      if (this.pausePlayer) {
        this.boolToInt(false);
      }

      PageConfig pageConfig = this.pageConfig;
      Integer closeDelay = null;
      if (pageConfig != null) {
         JsonObject pageData = pageConfig.getPageData();
         if (pageData != null) {
            // A missing closeDelay becomes -1, which skips the timer.
            closeDelay = pageData.optInt("closeDelay", -1);
         }
      }

      int delay = closeDelay;
      // The timer runs only for a non-negative delay on a page with cover stack enabled. For
      // example, closeDelay 3 passes 3 * 1000 = 3000 to setTimeout.
      if (delay >= 0) {
        boolean coverStackEnabled = this.pageConfig != null && this.pageConfig.coverStackEnabled;
        // The returned ref is stored in closeTimerRef so that onDisappear can cancel the pending
        // close.
        if (coverStackEnabled) {
            // 延迟 delay 秒后自动关闭页面
            this.closeTimerRef = TimerKt.setTimeout(this, delay * 1000, new Function0<Unit>() {
                @Override
                public Unit invoke() {
                    // Only the page named "LeftRedPacketEntrance" reports the auto close, with the
                    // delay as the single report value.
                    if (Intrinsics.areEqual((Object) BasePager.this.pageName, (Object) "LeftRedPacketEntrance")) {
                        ReportManager2.report$default(ReportManager2.INSTANCE, "JalderelAutoClosePage", kotlin.collections.CollectionsKt.listOf(Integer.valueOf(delay)), false, 4);
                    }

                    String message = StringBuilderFactory.create("closeDelay = ").append(delay).append(", closePage:").append(BasePager.intercepted(BasePager.this)).toString();
                    NativeBridge2.INSTANCE.log("BasePager", LogLevel.INFO, message);
                    PageRouter.INSTANCE.closePage(BasePager.this.getPageRef());
                    return Unit.INSTANCE;
                }
            });
        }
      }

      message = StringBuilderFactory.create("pageDidDisappear:").append(this.getPageInstanceId3()).toString();
      NativeBridge2.INSTANCE.log("BasePager", LogLevel.INFO, message);
  }

  /**
   * Handles payloads from the key-code listener registered in onAppear. A payload whose
   * pageInstanceId differs from this page's id is ignored, so each page reacts only to its own
   * events.
   */
  public void onKeyEvent(JsonObject data) {
    Observable pageRef = this.getPageRef();
    PageConfig pageConfig;
    Boolean coverStackEnabled;
    if (pageRef != null && (pageConfig = ((BasePage) pageRef).pageConfig) != null) {
        coverStackEnabled = pageConfig.coverStackEnabled;
    } else {
        coverStackEnabled = null;
    }
    coverStackEnabled.booleanValue();
    if (!Intrinsics.areEqual((Object) data.getString("pageInstanceId"), (Object) this.getPageInstanceId3())) {
        return;
    }
    // For example, {pageInstanceId: own id, action: 1, keyCode: 4} closes the page, while action 0
    // with keyCode 4 does nothing.
    int action = data.getInt("action");
    int keyCode = data.getInt("keyCode");
    // 返回键抬起时关闭页面
    if (1 == action && 4 == keyCode) {
        PageRouter.INSTANCE.closePage(this.getPageRef());
    }
  }

  /**
   * Builds the {keyCode, action} entry that registerKeyCodeFilters sends to native in the
   * keyCodeInfos array.
   */
  public final JsonObject floorMod(int keyCode, int action) {
    JsonObject keyCodeInfo = new JsonObject();
    keyCodeInfo.map.put("keyCode", keyCode);
    keyCodeInfo.map.put("action", action);
    return keyCodeInfo;
  }

  /**
   * Posted with the JalderelBizEvent_ prefix so sendBizEvent forwards it to native.
   */
  public final void throwError(String coverStack) {
      JalderelNotifier notifier = JalderelNotifier.INSTANCE;
      JsonObject data = new JsonObject();
      // boolToInt passes "add" or "remove" as the coverStack value.
      data.map.put("coverStack", coverStack);
      notifier.sendBizEvent("JalderelBizEvent_CoverStackChanged", data);
    }

  @Override
  public void toUrlQuery(JsonObject data) {
      // Unlike onAppear, this overwrites the night flag even when it is already set.
      Boolean nightMode = data.optBoolean("isNightMode");
      ReadWriteProperty delegate = this.nightModel;
      KProperty property = PROPERTIES[0];
      ((ObservableProperty) delegate).setValue(this, property, nightMode);
  }

  public final void boolToInt(boolean type) {
      // Cover-stack events are posted only when a page config exists and enables cover stack. true
      // sends "add" and false sends "remove".
      if (this.pageConfig != null && this.pageConfig.coverStackEnabled) {
         if (type) {
            this.throwError("add");
         } else {
            this.throwError("remove");
         }
      }

      if (this.pageConfig != null) {
         boolean visible = this.pageConfig.isVisible;
      }

  }

  static {
      KProperty[] properties = new KProperty[]{(KProperty) Reflection.mutableProperty1(new MutablePropertyReference1Impl(BasePager.class, "nightModel", "getNightModel()Ljava/lang/Boolean;", 0))};
      PROPERTIES = properties;
  }

}
