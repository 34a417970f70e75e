/*
 * Routes event traffic between pages and a native notify module: each of the other methods reaches
 * the module registered as "KRNotifyModule" through getModule and forwards to one of its a(...)
 * overloads. Register methods return a String reference, and the matching cancel method needs that
 * same reference under the same event name. "serverNotify", "jalderelGlobalNotify" and
 * "handleKeyCodeEvent" each appear in exactly one register and one cancel method. onBizEvent packs
 * a business event into an event/data map before sending it, and the static result field is the
 * shared instance callers use.
 */
package app.jalderel.bridge2;

import app.jalderel.bridge3.ConfigAccessor;
import app.jalderel.bridge3.DataReporter;
import app.json2.c_2;
import c.b.a.a.j.t;
import app.core.util.m;
import d.p.b.l;
import d.p.c.g;
import d.u.f;

public final class BaseEventPager extends c.b.a.a.a.h {
   public static final BaseEventPager result = new BaseEventPager();

   /**
    * Bit 4 of mask forces z to false before delegating, and any other bits are ignored. Example:
    * mask 4 with z true sends force false, while mask 0 keeps z.
    */
   public static void sendEventToModule(BaseEventPager receiver, String eventName, c_2 eventData, boolean z, int mask) {
      if ((mask & 4) != 0) {
         z = false;
      }
      receiver.sendEventToModule(eventName, eventData, z);
   }

   public final c.b.a.a.h.m getModule() {
      // The lookup runs on every call and nothing is cached here, so each method reaches whichever
      // module the chain returns at that moment.
      return (c.b.a.a.h.m) ((t) c.b.a.a.g.b.d_3.c(c.b.a.a.g.a.c_3.a())).b("KRNotifyModule");
   }

   public final void sendEventToModule(String eventName, c_2 eventData, boolean force) {
      g.c(eventName, "eventName");
      g.c(eventData, "eventData");
      getModule().a(eventName, eventData, force);
   }

   public final void cancelKeyCodeEvent(String callbackRef) {
      g.c(callbackRef, "callbackRef");
      getModule().a("handleKeyCodeEvent", callbackRef);
   }

   public final void cancelEvent(String eventName, String callbackRef) {
      g.c(eventName, "eventName");
      g.c(callbackRef, "callbackRef");
      getModule().a(eventName, callbackRef);
   }

   public final void cancelServerNotify(String callbackRef) {
      g.c(callbackRef, "callbackRef");
      getModule().a("serverNotify", callbackRef);
   }

   public final void cancelGlobalNotify(String callbackRef) {
      g.c(callbackRef, "callbackRef");
      getModule().a("jalderelGlobalNotify", callbackRef);
   }

   public final void onBizEvent(String eventName, c_2 eventData) {
      g.c(eventName, "eventName");
      g.c(eventData, "eventData");
      // Names that fail the "JalderelBizEvent_" check are only logged and are never sent to native.
      if(!f.a(eventName, "JalderelBizEvent_", false, 2)) {
         String tag = "JalderelBizEvent";
         g.c(tag, "tag");
         String content = "命名不规范，不发送通知";
         g.c(content, "content");
         ConfigAccessor.instance2.log(tag, DataReporter.DEBUG, content);
      } else {
         // The payload has keys "event" and "data", the same keys GlobalNotifyHandler3 reads from
         // incoming notifies. It is sent as "jalderelToNativeNotify" with force false.
         c_2 map = new c_2();
         g.d("event", "name");
         map.a_3.put("event", eventName);
         g.d("data", "name");
         map.a_3.put("data", eventData);
         getModule().a("jalderelToNativeNotify", map, false);
      }

   }

   public final String registerListener(String eventName, boolean force, l<? super c_2, m> cb) {
      g.c(eventName, "eventName");
      g.c(cb, "cb");
      return this.getModule().a(eventName, force, cb);
   }

   public final String registerGlobalListener(boolean force, l<? super c_2, m> cb) {
      g.c(cb, "cb");
      return this.getModule().a("jalderelGlobalNotify", force, cb);
   }

   public final String registerKeyCodeListener(boolean includesKeyUp, l<? super c_2, m> cb) {
      g.c(cb, "cb");
      return getModule().a("handleKeyCodeEvent", includesKeyUp, cb);
   }

   public final String registerServerListener(boolean collectEvents, l<? super c_2, m> cb) {
      g.c(cb, "cb");
      return getModule().a("serverNotify", collectEvents, cb);
   }
}
