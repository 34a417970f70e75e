/*
 * Callback for global notifies: it logs every call, then, for a non-null payload, reads the
 * "event" name and "data" object and dispatches the data to one of the singleton holders. Four of
 * the seven event names (screen, hot word panel, main tab and live panel status) all update the
 * shared UIInfoHolder. Room info, network status and the openMidasResult event each go to their
 * own holder. It returns m.a in every case.
 */
package app.jalderel.bridge2;

import app.jalderel.bridge3.ConfigAccessor;
import app.jalderel.bridge3.DataReporter;
import app.json2.c_2;
import app.core.util.m;
import d.p.b.l;
import d.p.c.g;
import d.p.c.h;

public final class GlobalNotifyHandler3 extends h implements l {
   public final GlobalNotifyHandler2 lazyInstance;

   public GlobalNotifyHandler3(GlobalNotifyHandler2 handler) {
      super(1);
      this.lazyInstance = handler;
   }

   @Override
   public Object a(Object value) {
      c_2 it = (c_2)value;
      String tag = "globalNotify";
      g.c(tag, "tag");
      String content = "received global notify";
      g.c(content, "content");
      ConfigAccessor.instance2.log(tag, DataReporter.DEBUG, content);
      if(it != null) {
         String event = it.f("event");
         c_2 data = it.e("data");
         // Nothing is dispatched when the payload has no data object, and event names outside the
         // switch reach default and are ignored.
         if(data != null) {
            switch(event) {
            case "screenStatusChanged":
               UIInfoHolder.instanceLazy.getInstance().setUiInfo(data);
               break;
            case "openMidasResult":
               MidasResultHolder.Companion.getInstance().onMidasResult(data);
               break;
            case "hotWordPanelStatusChanged":
               UIInfoHolder.instanceLazy.getInstance().setUiInfo(data);
               break;
            case "updateRoomInfo":
               RoomInfoHolder.instanceLazy.getInstance().updateUiInfo(data);
               break;
            case "mainTabStatusChanged":
               UIInfoHolder.instanceLazy.getInstance().setUiInfo(data);
               break;
            case "networkStatusChanged":
               NetworkStatusHolder.companion.getInstance().updateStatus(data);
               break;
            case "livePanelStatusChanged":
               UIInfoHolder.instanceLazy.getInstance().setUiInfo(data);
               break;
            default:
               break;
            }
         }

         GlobalNotifyHandler2.GlobalNotifyListener listener = this.lazyInstance.listener;
      }

      return m.a;
   }
}
