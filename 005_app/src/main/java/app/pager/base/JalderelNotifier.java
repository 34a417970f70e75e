/*
 * Facade over the current page's "KRNotifyModule" that pairs listener registration and removal per
 * channel. Key-code, server, global and per-event listeners each have a register method that
 * returns a ref. Each also has a matching method that unregisters that ref from the same channel
 * name. Business events bound for native go through sendBizEvent, and postEvent forwards any event
 * unchanged.
 */
package app.pager.base;

import app.bridge.LogLevel;
import app.bridge.NativeBridge2;
import app.core.ModuleRegistry;
import app.core.PagerManager;
import app.json.array.JsonObject;
import app.module.NotifyModuleBase;
import app.view.layout.BasePage;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.text.StringsKt;

public final class JalderelNotifier {
  public static final JalderelNotifier INSTANCE = new JalderelNotifier();

  /**
   * Resolved on every call from PagerManager's current pager id. Register and unregister therefore
   * reach the same module only when the same pager is current for both calls.
   */
  public final NotifyModuleBase getNotifyModule() {
      BasePage page = (BasePage) ModuleRegistry.companion.getRegistry(PagerManager.Companion.getCurrentPagerId());
      return (NotifyModuleBase) page.getModule("KRNotifyModule");
  }

  public final String registerKeyCodeListener(boolean needSync, Function1<? super JsonObject, Unit> cb) {
      return this.getNotifyModule().registerListener("handleKeyCodeEvent", needSync, cb);
  }

  /**
   * Counterpart of registerKeyCodeListener, called by BasePager from onDisappear2.
   */
  public final void nullToEmpty(String callbackRef) {
      this.getNotifyModule().unregisterListener("handleKeyCodeEvent", callbackRef);
  }

  public final String addServerListener(boolean needSync, Function1<? super JsonObject, Unit> cb) {
      return this.getNotifyModule().registerListener("serverNotify", needSync, cb);
  }

  public final void throwError(String callbackRef) {
      this.getNotifyModule().unregisterListener("serverNotify", callbackRef);
  }

  public final String registerGlobalListener(boolean needSync, Function1<? super JsonObject, Unit> cb) {
      return this.getNotifyModule().registerListener("jalderelGlobalNotify", needSync, cb);
  }

  public final String registerEventListener(String eventName, boolean needSync, Function1<? super JsonObject, Unit> cb) {
      return this.getNotifyModule().registerListener(eventName, needSync, cb);
  }

  /**
   * Counterpart of registerGlobalListener, used when the last counted page leaves.
   */
  public final void reportAndThrow(String callbackRef) {
      this.getNotifyModule().unregisterListener("jalderelGlobalNotify", callbackRef);
  }

  /**
   * Counterpart of registerEventListener. The event name must match the one used at registration.
   */
  public final void getQueryParam(String eventName, String callbackRef) {
      this.getNotifyModule().unregisterListener(eventName, callbackRef);
  }

  public final void postEvent(String eventName, JsonObject eventData, boolean junction) {
      this.getNotifyModule().postEvent(eventName, eventData, junction);
  }

  // 只转发以 JalderelBizEvent_ 开头的业务事件
  public final void sendBizEvent(String eventName, JsonObject eventData) {
      // The prefix check is case-sensitive. Matching events are wrapped as event plus data and
      // posted to jalderelToNativeNotify; all others are only logged.
      if (StringsKt.startsWith(eventName, "JalderelBizEvent_", false)) {
          // For example, "JalderelBizEvent_CoverStackChanged" with {coverStack: "add"} is posted
          // as {event: "JalderelBizEvent_CoverStackChanged", data: {coverStack: "add"}}, while
          // "CoverStackChanged" alone is only logged.
          JsonObject nightMode = new JsonObject();
          nightMode.map.put("event", eventName);
          nightMode.map.put("data", eventData);
          NotifyModuleBase notifyModule = this.getNotifyModule();
          notifyModule.postEvent("jalderelToNativeNotify", nightMode, false);
      } else {
          String content = "命名不规范，不发送通知";
          NativeBridge2.INSTANCE.log("JalderelBizEvent", LogLevel.DEBUG, content);
      }

  }

}
