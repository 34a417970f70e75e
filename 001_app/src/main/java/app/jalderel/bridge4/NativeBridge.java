/*
 * A singleton gateway to the native host. Most methods pack their arguments into an EventData and
 * pass them to the bridge module. log and routeSchema invoke a named bridge method without a
 * result. getNativeData, toJsonPostBody, hash and readAsset call a bridge method and return its
 * string. The time helpers go through the current page's calendar module: getServerTime asks it
 * for a millisecond time, and isClockDrifted compares that with the static lastSyncTime.
 */
package app.jalderel.bridge4;

import app.bridge.data.EventData;
import app.bridge.data.JsonArray;
import app.bridge.state.BridgeModuleHolder;
import kr.view.container.ModuleContainerHolder;
import kr.view.core.ExtPropsStore;
import kr.view.module.CalendarHelper;
import kr.view.module.CalendarModule;
import kr.view.module.CodecModule;
import kr.view.module.OperationItem;
import kr.view.pager.CurrentPager;
import kr.view.pager.ModuleManager;

public final class NativeBridge extends ExtPropsStore {
   /**
    * Shared by all callers; only isClockDrifted reads or writes it, inside its synchronized body.
    */
   public static long lastSyncTime;

   public final void log(String tag, LogLevel level, String content) {
      EventData data = new EventData();
      data.map.put("tag", tag);
      // The level is sent as its numeric code, e.g. DEBUG as 1.
      data.set("level", level.code);
      data.map.put("content", content);

      BridgeModuleHolder.INSTANCE.getBridgeModule().invoke("log", data, null);
   }

   public final String getNativeData(String dataName) {
      EventData data = new EventData();
      data.map.put("dataName", dataName);
      String invoke = BridgeModuleHolder.INSTANCE.getBridgeModule().call("getNativeData", data, null);
      return invoke;
   }

   public final String toJsonPostBody(String content) {
      EventData data = new EventData();
      data.map.put("content", content);

      String invoke = BridgeModuleHolder.INSTANCE.getBridgeModule().call("jsonToStringAsPostBody", data, null);
      return invoke;
   }

   public final void routeSchema(String schema) {
      EventData data = new EventData();
      data.map.put("content", schema);
      BridgeModuleHolder.INSTANCE.getBridgeModule().invoke("schemaRouteByNative", data, null);
   }

   public final String hash(String content) {
      EventData data = new EventData();
      data.map.put("content", content);
      String invoke = BridgeModuleHolder.INSTANCE.getBridgeModule().call("sha265", data, null);
      return invoke;
   }


   public final CalendarModule getCalendarModule() {
      return (CalendarModule) ((ModuleContainerHolder) ModuleManager.Companion.getContainer(CurrentPager.INSTANCE.getCurrent()))
              .getModule("KRCalendarModule");
   }

   public final CodecModule getCodecModule() {
      return (CodecModule) ((ModuleContainerHolder) ModuleManager.Companion.getContainer(CurrentPager.INSTANCE.getCurrent()))
              .getModule("KRCodecModule");
   }


   /**
    * Builds a request from the calendar's time info: its millisecond value plus each of its
    * operations as opt, field code and value. It then asks the calendar to evaluate that request
    * through method_get_time_in_millis.
    */
   public final long getServerTime() {
      CalendarModule calModule = this.getCalendarModule();
      CalendarModule.TimeInfo timeInfo = (CalendarModule.TimeInfo) calModule.getTimeInfo(0L);

      EventData data = new EventData();
      data.put("timeMillis", timeInfo.timeMillis);

      Iterable operations = timeInfo.operations;

      JsonArray list = new JsonArray();
      for(OperationItem it : (Iterable<OperationItem>) operations) {
         EventData oprData = new EventData();
         oprData.put("opt", (Object) it.getOpt());
         oprData.set("field", it.getField().code);
         oprData.set("value", it.getValue());
         String oprStr = oprData.toString();

         // Each operation is stored as a JSON string, and the list is stringified again below, so
         // the operations field holds nested JSON text.
         list.items.add(oprStr);
      }

      data.put("operations", (Object) list.toString());

      Object result = CalendarHelper.callMethod(timeInfo.this$0, false, "method_get_time_in_millis",
              data.toString(), null, true, 8, null);

      Long ret = d.x.f_2.a(result.toString());
      // A null parse result becomes 0 rather than an exception.
      return ret != null ? ret.longValue() : 0L;
   }

   // True when called again within one second of the last recorded time
   public final synchronized boolean isClockDrifted() {
      long serverTime = getServerTime();
      boolean drifted = true;
      // Example: with lastSyncTime 5000, a server time of 5600 is within 1000, so true is returned
      // and 5000 is kept. A server time of 6500 differs by 1500, so false is returned and 6500
      // becomes the new reference.
      if (Math.abs(serverTime - lastSyncTime) > 1000) {
         drifted = false;
         lastSyncTime = serverTime;
      }
      return drifted;
   }

   public final String formatTime(long curSecond, String format) {
      String ret = this.getCalendarModule().format(curSecond, format);
      return ret;
   }

   /**
    * Reuses the getNativeData bridge method: dataName selects asset content and content carries
    * the path.
    */
   public final String readAsset(String path) {
      EventData data = new EventData();
      data.map.put("content", path);
      data.map.put("dataName", "jalderelAssetFileContent");
      String invoke = BridgeModuleHolder.INSTANCE.getBridgeModule().call("getNativeData", data, null);
      return invoke;
   }

   public final String appendPicVersion(String iconUrl, String version) {
      // A null iconUrl gives "" and a null version returns iconUrl unchanged; otherwise picVer is
      // appended after a "?".
      if (iconUrl == null || d.x.f_2.b(iconUrl)) {
         return "";
      }
      if (version == null || d.x.f_2.b(version)) {
         return iconUrl;
      }
      return iconUrl + "?picVer=" + version;
   }

   public static final NativeBridge INSTANCE = new NativeBridge();
}
