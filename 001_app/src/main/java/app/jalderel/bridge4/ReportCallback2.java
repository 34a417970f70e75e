/*
 * Logs the outcome of one data report. ReportClient passes it to HttpClient.request as the
 * response callback, and it keeps the report body only for its log lines.
 */
package app.jalderel.bridge4;

import app.bridge.data.EventData;
import kotlin.Unit;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Lambda;

public final class ReportCallback2 extends Lambda implements Function3 {
   public final EventData param;

   public ReportCallback2(EventData param1) {
      super(3);
      param = param1;
   }

   @Override
   public Object invoke(Object dataArg, Object successArg, Object messageArg) {
      EventData data = (EventData) dataArg;
      boolean success = (Boolean) successArg;
      String errorMsg = (String) messageArg;

      String reportInfo;
      // Success needs both the success flag and a result field of 0; anything else is logged at
      // ERROR level.
      if (success && data.getInt("result") == 0) {
         reportInfo = "Report " + this.param + " success!";
         NativeBridge.INSTANCE.log("JalderelReportManager", LogLevel.DEBUG, reportInfo);
      } else {
         // With an empty message, the whole response data is logged as the reason instead.
         String reason = errorMsg.length() == 0 ? data.toString() : errorMsg;

         String loginfo = "Report " + this.param + " error: " + reason + " !!!";
         NativeBridge.INSTANCE.log("JalderelReportManager", LogLevel.ERROR, loginfo);
      }

      return Unit.INSTANCE;
   }
}
