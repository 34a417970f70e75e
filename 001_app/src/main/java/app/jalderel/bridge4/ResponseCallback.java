/*
 * Adapts a raw network response for HttpClient callers. A successful response whose result is 0
 * has its data object lifted out, with the other top-level fields copied into it. Anything else is
 * forwarded unchanged, and a null wrapped callback makes the whole call do nothing.
 */
package app.jalderel.bridge4;

import app.bridge.data.EventData;
import kotlin.Unit;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import java.util.Iterator;

public final class ResponseCallback extends Lambda implements Function3 {
   public final Function3 callback;

   public ResponseCallback(Function3 callback1) {
      super(3);
      callback = callback1;
   }

   @Override
   public Object invoke(Object rspArg, Object successArg, Object messageArg) {
      EventData rspData = (EventData) rspArg;
      boolean success = (Boolean) successArg;
      String errorMsg = (String) messageArg;

      Function3 cb = callback;
      if (cb != null) {
         if (success && rspData.getInt("result") == 0) {
            // On success the "data" object is passed on, enriched with the other top-level fields
            EventData result = rspData.getEventData("data");
            // A missing data object still produces an object that carries the top-level fields.
            if (result == null) {
               result = new EventData();
            }

            // Example: {result:0, msg:"ok", data:{n:1}} reaches the caller as an object holding n,
            // result and msg, with no data key.
            Iterator<String> keys = rspData.keys();
            while (keys.hasNext()) {
               String k = keys.next();
               if (!Intrinsics.areEqual((Object) k, (Object) "data")) {
                  result.put(k, rspData.get(k));
               }
            }

            cb.invoke(result, success, errorMsg);
         } else {
            cb.invoke(rspData, success, errorMsg);
         }
      }

      return Unit.INSTANCE;
   }
}
