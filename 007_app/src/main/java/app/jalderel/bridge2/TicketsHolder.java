/*
 * Lazily loads tickets info from the native "ticketsInfo" entry and caches the parsed c_2 in the
 * shared instance returned by companion.getInstance().
 */
package app.jalderel.bridge2;

import app.jalderel.bridge3.ConfigAccessor;
import app.jalderel.bridge3.DataReporter;
import app.json2.c_2;
import d.p.c.e;
import d.p.c.g;
import d.u.f;

public final class TicketsHolder {
   public static final Companion companion = new Companion((e)null);
   public static final d.c_2 instanceLazy;
   public c_2 ticketsInfo;

   static {
      instanceLazy = c.b.a.a.a.i.a(d.e.SYNCHRONIZED, TicketsFactory.INSTANCE);
   }

   public TicketsHolder() {
   }

   public TicketsHolder(e marker) {
      this();
   }

   public final c_2 getTicketsInfo() {
      c_2 info = this.ticketsInfo;
      // Only a successful parse is cached. When f.b(raw) is true or parsing throws, an empty,
      // uncached c_2 is returned, so the next call reads native data and tries again.
      if(info == null) {
         String raw = ConfigAccessor.instance2.getNativeData("ticketsInfo");
         if(!f.b(raw)) {
            try {
               // lets the parse exception be caught although the constructor does not declare it
               if (false) {
                  throw (c.b.a.a.i.b.a.b) null;
               }
               // The field is assigned only after the constructor returns, so a parse error leaves
               // ticketsInfo null.
               info = new c_2(raw);
               this.ticketsInfo = info;
               String content = "tickets info loaded";
               String tag = "TicketsInfo";
               g.c(tag, "tag");
               g.c(content, "content");
               ConfigAccessor.instance2.log(tag, DataReporter.DEBUG, content);
            } catch (c.b.a.a.i.b.a.b parseError) {
               info = new c_2();
            }
         } else {
            info = new c_2();
         }
      }

      return info;
   }

   public static final class Companion {
      public Companion(e marker) {
      }

      public final TicketsHolder getInstance() {
         return (TicketsHolder)TicketsHolder.instanceLazy.a();
      }
   }
}
