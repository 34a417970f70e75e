/*
 * Keeps callbacks grouped by pager id in static maps shared by the whole process, so every caller
 * sees the same registry through instance. register hands out a string id from a global counter.
 * invoke runs the callback stored under a pager and id. unregister removes one entry and
 * unregisterAll removes a whole pager.
 */
package app.callbacks;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

import java.util.HashMap;
import java.util.Map;

public final class CallbackRegistry {
   /**
    * One counter is shared across all pagers, so ids stay distinct between pagers; the first id
    * handed out is "0".
    */
   public static int nextId;
   public static final CallbackRegistry instance = new CallbackRegistry();
   public static final HashMap<String, HashMap<String, Function1<Object, Boolean>>> callbacksByPager = new HashMap<>();

   public final String register(String pagerId, Function1<Object, Boolean> func) {
      Intrinsics.checkNotNullParameter(pagerId, "pagerId");
      Intrinsics.checkNotNullParameter(func, "func");
      // Post-increment takes the old value as the id: with nextId at 3 the id is "3" and nextId
      // becomes 4.
      String id = String.valueOf(nextId++);
      if (!callbacksByPager.containsKey(pagerId)) {
         callbacksByPager.put(pagerId, new HashMap<>());
      }

      Map<String, Function1<Object, Boolean>> callbacks = callbacksByPager.get(pagerId);
      if (callbacks != null) {
         Intrinsics.checkNotNullExpressionValue(callbacks, "it");
         callbacks.put(id, func);
      }

      return id;
   }

   public final void invoke(String pagerId, String funcRef, Object data) {
      Intrinsics.checkNotNullParameter(pagerId, "pagerId");
      Intrinsics.checkNotNullParameter(funcRef, "funcRef");
      HashMap<String, Function1<Object, Boolean>> callbacks = callbacksByPager.get(pagerId);
      if (callbacks != null) {
         Function1<Object, Boolean> callback = callbacks.get(funcRef);
         // a callback stays registered only while it returns true
         if (!Intrinsics.areEqual(callback != null ? (Boolean) callback.invoke(data) : null, Boolean.valueOf(true))) {
            instance.unregister(pagerId, funcRef);
         }
      }
   }

   public final void unregister(String pagerId, String globalFunctionRef) {
      Intrinsics.checkNotNullParameter(pagerId, "pagerId");
      Intrinsics.checkNotNullParameter(globalFunctionRef, "globalFunctionRef");
      HashMap<String, Function1<Object, Boolean>> callbacks = callbacksByPager.get(pagerId);
      if (callbacks != null) {
         callbacks.remove(globalFunctionRef);
      }
   }

   public final void unregisterAll(String pagerId) {
      Intrinsics.checkNotNullParameter(pagerId, "pagerId");
      callbacksByPager.remove(pagerId);
   }
}
