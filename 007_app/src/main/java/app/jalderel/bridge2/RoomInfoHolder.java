/*
 * Single shared room-info holder reached through instanceLazy.getInstance(), which casts whatever
 * the uiInfo field's a() returns. GlobalNotifyHandler3 calls updateUiInfo for "updateRoomInfo"
 * notifies, and that method only writes a fixed debug line: the passed data is neither stored nor
 * logged.
 */
package app.jalderel.bridge2;

import app.jalderel.bridge3.ConfigAccessor;
import app.jalderel.bridge3.DataReporter;
import app.json2.c_2;
import d.p.c.e;
import d.p.c.g;

public final class RoomInfoHolder {
   public static final Companion instanceLazy = new Companion((e)null);
   public static final d.c_2 uiInfo;

   static {
      uiInfo = c.b.a.a.a.i.a(d.e.SYNCHRONIZED, UIInfoFactory.INSTANCE);
   }

   public RoomInfoHolder() {
   }

   public RoomInfoHolder(e marker) {
      this();
   }

   public final void updateUiInfo(c_2 data) {
      g.c(data, "data");
      String tag = "RoomInfo";
      g.c(tag, "tag");
      String content = "update room info";
      g.c(content, "content");
      ConfigAccessor.instance2.log(tag, DataReporter.DEBUG, content);
   }

   public static final class Companion {
      public Companion(e marker) {
      }

      public final RoomInfoHolder getInstance() {
         return (RoomInfoHolder)RoomInfoHolder.uiInfo.a();
      }
   }
}
