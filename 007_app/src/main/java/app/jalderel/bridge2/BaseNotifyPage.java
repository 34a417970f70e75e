/*
 * Base page that, between onCreate3 and onDestroy, receives server notifies through BaseEventPager
 * and hands each non-null payload to the subclass's onEvent.
 */
package app.jalderel.bridge2;

import app.json2.c_2;
import app.core.util.m;
import d.p.c.g;

public abstract class BaseNotifyPage extends BasePager2 {
   public String eventCallbackRef;

   @Override
   public void onCreate3() {
      super.onCreate3();
      eventCallbackRef = BaseEventPager.result.registerServerListener(false, data -> {
         if (data != null) {
            BaseNotifyPage.this.onEvent(data);
         }
         return m.a;
      });
   }

   @Override
   public void onDestroy() {
      super.onDestroy();
      BaseEventPager pager = BaseEventPager.result;
      String callbackRef = this.eventCallbackRef;
      // A null reference means onCreate3 never stored one, and throw null then raises a
      // NullPointerException instead of cancelling.
      if(callbackRef == null) {
         g.b("eventCallbackRef");
         throw null;
      } else {
         pager.cancelServerNotify(callbackRef);
      }
   }

   public abstract void onEvent(c_2 data);
}
