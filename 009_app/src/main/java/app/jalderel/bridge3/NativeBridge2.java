/*
 * Forwards logging, native data lookups, post-body conversion, schema routing and hashing requests
 * to the shared native notifier as named calls, each carrying a small JSON object. It also fetches
 * the calendar, codec and shared-preferences modules from whichever pager is current. The current
 * time comes from building a calendar request and running it through the calendar module. That
 * time drives a one-second debounce kept in a static timestamp shared by all callers.
 */
package app.jalderel.bridge3;

import app.effect.PagerRegistry;
import app.effect.PagerScope;
import app.json2.JsonArray;
import app.json2.JsonObject;
import app.jalderel.bridge2.GlobalNotifyHandler;
import app.jalderel.render.manager.PageNodeManager;
import app.jalderel.module.CalendarModule;
import app.jalderel.module.CodecModule;
import app.jalderel.module.SharedPrefsModule;
import app.jalderel.module.ModuleCaller;
import app.jalderel.module.Operation;
import app.util3.BaseNode2;
import java.util.Iterator;

public final class NativeBridge2 extends BaseNode2 {
   /**
    * Shared singleton; because the timestamp below is static too, the debounce window is
    * process-wide.
    */
   public static final NativeBridge2 INSTANCE = new NativeBridge2();
   /**
    * Epoch millis of the last isWithinDebounce call that fell outside the window; starting at zero
    * puts the first call with a real clock outside it.
    */
   public static long lastSyncTime = 0L;

   public final void logEvent(String tag, DataReporter2 level, String content) {
      JsonObject params = new JsonObject();
      params.map.put("tag", tag);
      // Sends the reporter's level field, not the reporter object itself.
      params.put("level", level.level);
      params.map.put("content", content);
      GlobalNotifyHandler.refCount.getNotifier().call("log", params, null);
   }

   public final String getNativeData(String dataName) {
      JsonObject params = new JsonObject();
      params.map.put("dataName", dataName);
      // callForResult hands back the native side's answer as text, unlike call, which returns
      // nothing here.
      return GlobalNotifyHandler.refCount.getNotifier().callForResult("getNativeData", params, null);
   }

   public final String toPostBody(String content) {
      JsonObject params = new JsonObject();
      params.map.put("content", content);
      return GlobalNotifyHandler.refCount.getNotifier().callForResult("jsonToStringAsPostBody", params, null);
   }

   public final void routeBySchema(String schema) {
      JsonObject params = new JsonObject();
      params.map.put("content", schema);
      GlobalNotifyHandler.refCount.getNotifier().call("schemaRouteByNative", params, null);
   }

   public final String sha256(String content) {
      JsonObject params = new JsonObject();
      params.map.put("content", content);
      return GlobalNotifyHandler.refCount.getNotifier().callForResult("sha265", params, null);
   }

   public final CalendarModule getCalendarModule() {
      // Looks up the pager for the current pager id and casts it to PageNodeManager, so this
      // throws ClassCastException if the current pager is another NodeManager type.
      return (CalendarModule)((PageNodeManager)PagerRegistry.instance.getPager(PagerScope.instance.getCurrentPagerId())).getModule("KRCalendarModule");
   }

   public final CodecModule getCodecModule() {
      return (CodecModule)((PageNodeManager)PagerRegistry.instance.getPager(PagerScope.instance.getCurrentPagerId())).getModule("KRCodecModule");
   }

   public final long getTimeMillis() {
      CalendarModule calendarModule = this.getCalendarModule();
      // A fresh calendar seeded with 0; its time and queued operations are serialized into the
      // request sent back to the module.
      CalendarModule.TimeInfo timeInfo = (CalendarModule.TimeInfo)calendarModule.newCalendar(0L);
      JsonObject request = new JsonObject();
      request.put("timeMillis", timeInfo.timeMillis);
      Iterable operations = timeInfo.operations;
      JsonArray operationArray = new JsonArray();
      Iterator iterator = operations.iterator();

      while(iterator.hasNext()) {
         Operation operation = (Operation)iterator.next();
         JsonObject operationJson = new JsonObject();
         operationJson.put("opt", operation.getOpt());
         operationJson.put("field", operation.getField().value);
         operationJson.put("value", operation.getValue());
         // Each operation is stored as its JSON text, so the array holds strings, and the whole
         // array is then stringified again into the request.
         String operationText = operationJson.toString();
         operationArray.list.add(operationText);
      }

      request.put("operations", operationArray.toString());
      // The calendar object is an inner object of the module that created it.
      Long parsedMillis = d.u.e.a(ModuleCaller.invoke$default(calendarModule, false, "method_get_time_in_millis", request.toString(), null, true, 8, null).toString());
      long timeMillis;
      // Falls back to 0 when the module's reply yields no number.
      if (parsedMillis != null) {
         timeMillis = parsedMillis;
      } else {
         timeMillis = 0L;
      }

      return timeMillis;
   }

   public final synchronized boolean isWithinDebounce() {
      long now = this.getTimeMillis();
      boolean withinDebounce;
      // The window is measured from the last accepted call, since calls inside it leave
      // lastSyncTime unchanged. For example, with lastSyncTime 5000, a time of 5800 gives a
      // difference of 800 and returns true. A time of 6200 gives 1200, stores 6200 and returns
      // false. Math.abs also treats a clock step back of up to a second as inside the window.
      if (Math.abs(now - lastSyncTime) > 1000L) {
         lastSyncTime = now;
         withinDebounce = false;
      } else {
         withinDebounce = true;
      }

      return withinDebounce;
   }

   public final SharedPrefsModule getPreferencesModule() {
      return (SharedPrefsModule)((PageNodeManager)PagerRegistry.instance.getPager(PagerScope.instance.getCurrentPagerId())).getModule("KRSharedPreferencesModule");
   }

   public final String formatTime(long timeInMillis, String format) {
      // Formatting is delegated to the current pager's calendar module.
      return this.getCalendarModule().formatTime(timeInMillis, format);
   }

   public final String readAssetFile(String path) {
      JsonObject params = new JsonObject();
      params.map.put("content", path);
      // Reuses the getNativeData call with a fixed data name, passing the asset path in the
      // content field.
      params.map.put("dataName", "jalderelAssetFileContent");
      return GlobalNotifyHandler.refCount.getNotifier().callForResult("getNativeData", params, null);
   }
}
