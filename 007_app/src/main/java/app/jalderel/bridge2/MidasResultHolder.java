/*
 * Single shared holder that keeps the most recent openMidasResult payload. GlobalNotifyHandler3
 * passes it in through onMidasResult, and Companion.getInstance returns the instance produced by
 * lazyInstance.a().
 */
package app.jalderel.bridge2;

import app.jalderel.bridge3.ConfigAccessor;
import app.jalderel.bridge3.DataReporter;
import app.json2.c_2;
import d.p.c.e;
import d.p.c.g;

public final class MidasResultHolder {
   public static final Companion Companion = new Companion((e)null);
   public static final d.c_2 lazyInstance = c.b.a.a.a.i.a(d.e.SYNCHRONIZED, TicketsInfoFactory.INSTANCE);
   public c_2 cachedTicketsInfo;

   public MidasResultHolder() {
   }

   public MidasResultHolder(e marker) {
   }

   public final void onMidasResult(c_2 data) {
      g.c(data, "data");
      // Each call overwrites the previous payload, so only the last result is kept, and the whole
      // payload is also written into the debug log.
      cachedTicketsInfo = data;
      String message = "receive midas result:" + data;
      String tag = "OpenMidasResult";
      g.c(tag, "tag");
      g.c(message, "content");
      ConfigAccessor.instance2.log(tag, DataReporter.DEBUG, message);
   }

   public static final class Companion {
      public Companion(e marker) {
      }

      public final MidasResultHolder getInstance() {
         return (MidasResultHolder)MidasResultHolder.lazyInstance.a();
      }
   }
}
