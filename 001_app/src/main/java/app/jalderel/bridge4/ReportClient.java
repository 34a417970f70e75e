/*
 * Sends a single data-dictionary record to the report endpoint. report joins the values with "|",
 * optionally after a prefix of player and game fields, the formatted server time and the
 * jalderel_ver entry of the native request params. The joined text is wrapped as one key and value
 * item under "report", with "_<gameId>" appended to the key. It is sent through
 * HttpClient.request, and ReportCallback2 logs the outcome.
 */
package app.jalderel.bridge4;

import app.bridge.data.EventData;
import app.bridge.data.JsonArray;
import app.bridge.state.GameInfoManager;
import app.common.CommonUtils;

import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public final class ReportClient {
   // Default-argument bridge: bit 4 of flags selects the default addInfo = true
   public static void report(ReportClient instance, String key, List val, boolean addInfo, int flags) {
      if ((flags & 4) != 0) {
         addInfo = true;
      }

      instance.report(key, val, addInfo);
   }


   /**
    * Sends one record joined by "|". With addInfo the prefix is
    * openId|gameUid|clientType|gameId|area|time|partition|jalderel_ver, then each value. Example:
    * addInfo false, values ["a", 3] gives "a|3".
    */
   public final void report(String key, List<? extends Object> value, boolean addInfo) {
      StringBuilder reportData = new StringBuilder();
      if (addInfo) {
         final String infoTemplate = "yyyy-MM-dd HH:mm:ss";
         // Server time from the calendar module is formatted with the pattern above and becomes
         // the sixth prefix field.
         String formatTime = NativeBridge.INSTANCE.formatTime(NativeBridge.INSTANCE.getServerTime(), infoTemplate);

         String jalderelVersion;
         // Any failure while reading the request params leaves jalderel_ver empty instead of
         // stopping the report.
         try {
            String params = NativeBridge.INSTANCE.getNativeData("requestParams");
            String urlParams = CommonUtils.toQueryString(new EventData(params));

            Iterable pairs;
            Map paramMap;
            // The query string is split on "&" into name=value entries; for a repeated name, the
            // later entry overwrites the earlier one in the map.
            if (urlParams != null && (pairs = d.x.f_2.a(urlParams, new String[]{"&"}, false, 0, 6)) != null) {
               int capacity = CommonUtils.mapCapacity(CommonUtils.collectionSizeOrDefault(pairs, 10));
               // The capacity is derived from the entry count, with a floor of 16.
               paramMap = new LinkedHashMap<>(capacity < 16 ? 16 : capacity);
               for (String dict : (Iterable<String>) pairs) {
                  List keyValue = d.x.f_2.a(dict, new String[]{"="}, false, 0, 6);
                  // If a split yields fewer than two parts, get(1) throws, and the catch below
                  // sets an empty version.
                  paramMap.put((String) keyValue.get(0), (String) keyValue.get(1));
               }
            } else {
               paramMap = null;
            }

            if (paramMap != null) {
               // A missing jalderel_ver entry becomes "", so the info prefix always keeps its eight
               // fields.
               jalderelVersion = (String) paramMap.get("jalderel_ver");
               if (jalderelVersion == null) {
                  jalderelVersion = "";
               }
            } else {
               jalderelVersion = "";
            }
         } catch (Exception ex) {
            ex.printStackTrace();
            jalderelVersion = "";
         }



         // The order of this array is the field order in the record.
         Object[] unitData = new Object[] {
                 GameInfoManager.Companion.getInstance().getBaseInfo().getString("openId"),
                 GameInfoManager.Companion.getInstance().getBaseInfo().getString("gameUid"),
                 GameInfoManager.Companion.getInstance().getBaseInfo().getInt("clientType") ,
                 GameInfoManager.Companion.getInstance().getGameId(),
                 GameInfoManager.Companion.getInstance().getBaseInfo().getString("area"),
                 formatTime,
                 GameInfoManager.Companion.getInstance().getBaseInfo().getString("partition"),
                 jalderelVersion};


         List iterable = d.p.b.b(unitData);

         // Joins the eight fields with "|" and no leading or trailing separator, e.g.
         // o,u,1,g1,a,t,p,v gives "o|u|1|g1|a|t|p|v".
         StringBuilder strBuilder = new StringBuilder();
         boolean separate = false;
         for (Object element : iterable) {
            if (separate) {
               strBuilder.append("|");
            }

            separate = true;
            strBuilder.append(element);
         }

         String unitData2 = strBuilder.toString();
         reportData.append(unitData2);

      }

      // Starting from addInfo puts one "|" between the prefix and the first value, and none when
      // there is no prefix. An empty list adds nothing, so with addInfo the record is just the
      // prefix.
      boolean separateValue = addInfo;
      Iterable valueIter = value;
      Iterator localIterator2 = valueIter.iterator();

      while(localIterator2.hasNext()) {
         Object element = localIterator2.next();
         if (separateValue) {
            reportData.append("|");
         }
         separateValue = true;
         reportData.append(element);
      }

      EventData reportEvt = new EventData();
      JsonArray dataField = new JsonArray();
      EventData dataItem = new EventData();
      // Example: key "login" in game g1 is sent as "login_g1".
      dataItem.put("key", (Object) (key + "_" + GameInfoManager.Companion.getInstance().getGameId()));
      dataItem.put("value", (Object) reportData.toString());

      dataField.items.add(dataItem);

      reportEvt.map.put("report", dataField);

      HttpClient httpClient = HttpClient.INSTANCE;
      ReportCallback2 reportCallback = new ReportCallback2(reportEvt);

      int envType = GameInfoManager.Companion.getInstance().getBaseInfo().getInt("hostType");
      // FORMAL goes to the dedicated report host; every other hostType goes through getHost, which
      // returns the test operation host for any non-FORMAL code.
      httpClient.request(envType == EnvType.FORMAL.code
                      ? GameInfoManager.Companion.getInstance().getGameId() + "-report.gamehub.example"
                      : httpClient.getHost(envType),
              "/v2/app/" + GameInfoManager.Companion.getInstance().getGameId() + "/dataDictReport", reportEvt, reportCallback);
   }

   public static final ReportClient INSTANCE = new ReportClient();
}
