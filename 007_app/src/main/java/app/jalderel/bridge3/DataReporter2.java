/*
 * Sends one data report per reportData call. The caller's values, optionally preceded by shared
 * identity fields, are joined with "|" into a single string and paired with a key suffixed by the
 * app id. That pair is posted through JalderelHttpManager2.request to the report endpoint. The
 * jalderel version among the shared fields is pulled from the native "requestParams" data, and
 * ReportCallback2 only logs the outcome.
 */
package app.jalderel.bridge3;

import app.json2.JsonArray;
import app.json2.JsonObject;
import app.jalderel.bridge2.EventCallback;
import app.util3.CommonUtilsKt;
import kotlin.collections.CollectionsKt;
import kotlin.text.StringsKt;

import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public final class DataReporter2 {
    public static final DataReporter2 instance = new DataReporter2();

    /**
     * 打点上报
     * @param key 打点key
     * @param value 打点value
     * @param commonData 是否包含统一字段
     */
    public void reportData(String key, List<? extends Object> value, boolean commonData) {
        StringBuilder sb = new StringBuilder();

        //统一字段
        if (commonData) {
            // The timestamp uses ConfigAccessor's native time, so a failed time lookup formats
            // time 0 instead of throwing.
            String time = ConfigAccessor.instance2.formatTime(ConfigAccessor.instance2.getTimeMillis(), "yyyy-MM-dd HH:mm:ss");
            String jalderelVersion = "";
            // Any failure while reading jalderel_ver leaves jalderelVersion empty, and the report is
            // still sent.
            try {
                String wholeCommonData = ConfigAccessor.instance2.getNativeData("requestParams");
                JsonObject commonJsonObject = new JsonObject(wholeCommonData);
                // The request params are turned into a query string and split back into pairs so
                // that jalderel_ver can be looked up by name.
                String request = CommonUtilsKt.toUrlQuery(commonJsonObject);

                Map<String, String> paramsMap = null;
                if (request != null) {
                    List<String> ls = StringsKt.split(request, new String[]{"&"}, false, 0);
                    // The map is sized from CommonUtilsKt's expansion of the pair count, with 16
                    // as the floor.
                    int capacity = CommonUtilsKt.expandCapacity(CommonUtilsKt.sizeOrDefault(ls, 10));
                    int mapCapacity = 16;
                    if(capacity >= mapCapacity)mapCapacity = capacity;
                    paramsMap = new LinkedHashMap<>(mapCapacity);

                    // If a key repeats, put keeps the later value.
                    for (String arg : ls) {
                        List<String> keyValueSt = StringsKt.split(arg, new String[]{"="}, false, 0);
                        // A pair without "=" makes get(1) throw. The catch absorbs that, leaving
                        // jalderelVersion empty. A value that contains "=" keeps only the part
                        // before it.
                        paramsMap.put(keyValueSt.get(0), keyValueSt.get(1));
                    }
                }

                if (paramsMap != null) {
                    //jalderel_version
                    String k = paramsMap.get("jalderel_ver");
                    if (k != null) {
                        jalderelVersion = k;
                    }
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
            // The common fields are always in this order:
            // openId|gameUid|clientType|appId|area|time|partition|jalderelVersion. The caller's
            // values follow them.
            List<Object> commonKey = CollectionsKt.listOf
                    (new Object[]{
                            EventCallback.Companion.getInstance().getBaseInfo().optString("openId"),
                            EventCallback.Companion.getInstance().getBaseInfo().optString("gameUid"),
                            EventCallback.Companion.getInstance().getBaseInfo().optInt("clientType"),
                            EventCallback.Companion.getInstance().getAppId(),
                            EventCallback.Companion.getInstance().getBaseInfo().optString("area"),
                            time,
                            EventCallback.Companion.getInstance().getBaseInfo().optString("partition"),
                            jalderelVersion});
            StringBuilder strBuilder = new StringBuilder();
            boolean separate = false;
            for (Object v : commonKey) {
                if (separate) {
                    strBuilder.append("|");
                }
                separate = true;
                strBuilder.append(v);
            }
            String params = strBuilder.toString();
            sb.append(params);
        }

        // Starting this flag at commonData puts a "|" between the last common field and the first
        // value, but none before the first value when common fields are absent. Example: values
        // [a, 1] give "a|1" alone, or "...|<version>|a|1" with common fields; an empty value list
        // adds nothing.
        boolean separateValue = commonData;
        for (Object v : value) {
            if (separateValue) {
                sb.append("|");
            }
            separateValue = true;
            sb.append(v);
        }
        String param = sb.toString();

        //key 特化 value
        String finalKey = key + "_" + EventCallback.Companion.getInstance().getAppId();
        JsonObject req = new JsonObject();
        JsonArray reportArray = new JsonArray();
        JsonObject t = new JsonObject();
        t.put("key", finalKey);
        t.put("value", param);
        // The report array always holds exactly this one entry.
        reportArray.list.add(t);
        req.map.put("report", reportArray);
        JalderelHttpManager2 httpManager = JalderelHttpManager2.instance;
        int hostType = EventCallback.Companion.getInstance().getBaseInfo().optInt("hostType");
        // The formal host type gets a dedicated report host; every other type uses getHost, which
        // picks the test host.
        String host = hostType == JalderelHttpManager.FORMAL.code
                ? EventCallback.Companion.getInstance().getAppId() + "-report.games-api.example"
                : httpManager.getHost(hostType);
        // ReportCallback2 receives the request body only so it can log which report succeeded or
        // failed.
        httpManager.request(host, "/v2/app/" + EventCallback.Companion.getInstance().getAppId() + "/dataDictReport", req, new ReportCallback2(req));

    }

}
