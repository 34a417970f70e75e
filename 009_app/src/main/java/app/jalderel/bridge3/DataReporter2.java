/*
 * Builds one report line of "|"-joined values, optionally led by identity, time and version
 * fields, and posts it as {"report":[{"key":...,"value":...}]} to the app's dataDictReport path
 * through JalderelHttpManager2.request. The reply goes to a ReportCallback2 holding the same
 * payload, which only logs the outcome. The version field comes from the native requestParams,
 * read here a second time even though request reads it again to build the query.
 */
package app.jalderel.bridge3;

import app.json2.JsonArray;
import app.json2.JsonObject;
import app.jalderel.bridge2.EventCallback;
import app.util3.CommonUtilsKt;

import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public final class DataReporter2 {
    public static final DataReporter2 instance = new DataReporter2();

    public static void reportData$default(DataReporter2 reporter, String key, List value, boolean appendId, int mask) {
        // 未传 appendId 时默认为 true
        boolean append = (mask & 4) != 0 ? true : appendId;
        reporter.reportData(key, value, append);
    }

    public final void reportData(String key, List<?> value, boolean appendId) {
        StringBuilder reportData = new StringBuilder();
        // With appendId, the values are prefixed by
        // openId|gameUid|clientType|appId|area|time|partition|jalderel_ver, in that order.
        if (appendId) {
            JalderelBridge bridge = JalderelBridge.instance;
            // fetchServerTime falls back to 0 when the calendar result does not convert, and that
            // 0 is formatted like any other time.
            long serverTime = bridge.fetchServerTime();
            String timeStr = bridge.formatTime(serverTime, "yyyy-MM-dd HH:mm:ss");
            // Stays empty when jalderel_ver is absent or when anything in the try block throws.
            String reportInfo = "";

            try {
                String requestParams = JalderelBridge.instance.getNativeData("requestParams");
                JsonObject requestParamsJson = new JsonObject(requestParams);
                String urlQuery = CommonUtilsKt.toUrlQuery(requestParamsJson);
                Map params = null;
                if (urlQuery != null) {
                    Iterable queryPairs = d.w.e.a(urlQuery, new String[]{"&"}, false, 0, 6);
                    int capacity = CommonUtilsKt.expandCapacity(CommonUtilsKt.sizeOrDefault(queryPairs, 10));
                    // A computed capacity below 16 is raised to 16; this only sizes the map and
                    // does not limit its entries.
                    int initialCapacity = capacity < 16 ? 16 : capacity;
                    params = (Map) (new LinkedHashMap(initialCapacity));

                    for (Object element : queryPairs) {
                        List keyValue = d.w.e.a((String) element, new String[]{"="}, false, 0, 6);
                        // For a duplicate key the later pair replaces the earlier one.
                        params.put(keyValue.get(0), keyValue.get(1));
                    }
                }

                if (params != null) {
                    String jalderelVer = (String) params.get("jalderel_ver");
                    if (jalderelVer == null) {
                        jalderelVer = "";
                    }
                    reportInfo = jalderelVer;
                }
            } catch (Exception e) {
                e.printStackTrace();
            }

            StringBuilder strBuilder = new StringBuilder();
            List elements = d.o.a.a(new Object[]{EventCallback.companion.getInstance().getBaseInfo().getString("openId"), EventCallback.companion.getInstance().getBaseInfo().getString("gameUid"),
                    Integer.valueOf(EventCallback.companion.getInstance().getBaseInfo().getInt("clientType")), EventCallback.companion.getInstance().getAppId(),
                    EventCallback.companion.getInstance().getBaseInfo().getString("area"), timeStr, EventCallback.companion.getInstance().getBaseInfo().getString("partition"), reportInfo});
            boolean isEmpty = false;
            for (Object value1 : elements) {
                // Despite its name, isEmpty is true once a field has been written, so "|" goes
                // only between fields and never in front.
                if (isEmpty) {
                    strBuilder.append("|");
                }
                isEmpty = true;
                strBuilder.append(value1);
            }

            String temp1 = strBuilder.toString();
            reportData.append(temp1);
        }

        // Seeding the flag with appendId puts a "|" between the prefix and the first value. Values
        // [a,b] give "a|b" without the prefix and "<prefix>|a|b" with it; an empty list without
        // the prefix gives "".
        boolean isEmpty = appendId;
        for (Object element : value) {
            if (isEmpty) {
                reportData.append("|");
            }
            isEmpty = true;
            reportData.append(element);
        }

        JsonObject param = new JsonObject();
        JsonArray array = new JsonArray();
        JsonObject temp2 = new JsonObject();
        // For example, key "click" with app id "A" is sent as "click_A".
        temp2.put("key", key + "_" + EventCallback.companion.getInstance().getAppId());
        temp2.put("value", reportData.toString());
        array.list.add(temp2);
        param.map.put("report", array);
        JalderelHttpManager2 manager = JalderelHttpManager2.instance;
        ReportCallback2 callback = new ReportCallback2(param);

        JsonObject baseInfo = EventCallback.companion.getInstance().getBaseInfo();
        int hostType = baseInfo.getInt("hostType");
        String host;
        // Only the formal host type uses the report host built from the app id; every other type
        // uses the same host as ordinary API calls.
        if (hostType == JalderelHttpManager.FORMAL.code) {
            String temp3 = EventCallback.companion.getInstance().getAppId();
            host = temp3 + "-report.service.example";
        } else {
            host = manager.getHost(hostType);
        }

        String url = "/v2/app/" + EventCallback.companion.getInstance().getAppId() + "/dataDictReport";
        manager.request(host, url, param, callback);
    }
}
