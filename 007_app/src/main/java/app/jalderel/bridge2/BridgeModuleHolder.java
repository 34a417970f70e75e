/*
 * One-argument callback that binds an event name to a page and forwards each non-null c_2 payload
 * to that page's onBizEvent under the bound name. Null payloads are dropped, and it always returns
 * m.a.
 */
package app.jalderel.bridge2;

import app.json2.c_2;
import app.core.util.m;
import d.p.b.l;
import d.p.c.g;
import d.p.c.h;

public final class BridgeModuleHolder extends h implements l {
   public final String eventName;
   public final BasePager2 pager;

   public BridgeModuleHolder(String eventName, BasePager2 pager) {
      super(1);
      this.eventName = eventName;
      this.pager = pager;
   }

   @Override
   public Object a(Object value) {
      c_2 it = (c_2)value;
      if(it != null) {
         BasePager2 target = this.pager;
         String name = this.eventName;
         g.b(name, "eventName");
         target.onBizEvent(name, it);
      }

      return m.a;
   }
}
