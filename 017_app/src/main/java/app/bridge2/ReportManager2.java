/*
 * Builds a pipe-separated analytics record and posts it to a stats host chosen from the stored
 * hostType. reportData can prefix the record with identity fields, a formatted time from a native
 * time call, and a jalderel_ver value pulled from the native requestParams. It then wraps the
 * record in a report array whose key carries the game id. The request is signed through
 * JalderelHttpManager and sent; ReportCallback2 only logs success or failure, quoting the original
 * payload.
 */
package app.bridge2;

import app.cache.BaseInfoStore;
import app.cache.TicketsInfoStore;
import app.json.JsonArray;
import app.json.JsonObject;
import app.modules.CalendarModule;
import app.modules.OperationRecord;
import app.modules.RequestUtils;
import app.util2.HelpersKt;

import c.m;
import c.p.b.q;
import c.p.c.h;

import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public final class ReportManager2 {
    public static final ReportManager2 INSTANCE = new ReportManager2();

    /**
     * Default-argument entry point: when the 4 bit of mask i is set, z is forced to true, so
     * callers omitting it get the header fields. E.g. i=4 gives z=true, while i=0 keeps the passed
     * z.
     */
    public static void reportData$default(ReportManager2 reportManager2, String str, List list, boolean z, int i) {
        reportManager2.reportData(str, list, (i & 4) != 0 ? true : z);
    }

    /**
     * Builds one "|"-joined record and posts it as {"report":[{"key":key_gameId,"value":record}]}.
     * With z the record starts with
     * openId|gameUid|clientType|gameId|area|time|partition|jalderel_ver, followed by each value
     * item. E.g. z false and [1, "a"] give "1|a".
     */
    public final void reportData(String key, List<? extends Object> value, boolean z) {
        StringBuilder sb = new StringBuilder();
        if (z) {
            NativeBridge2 nativeBridge = NativeBridge2.INSTANCE;
            CalendarModule.TimeSyncRequest timeSyncRequest = (CalendarModule.TimeSyncRequest) nativeBridge.getCalendarModule().getTimeSync(0L);
            JsonObject jsonObject = new JsonObject();
            jsonObject.put("timeMillis", timeSyncRequest.timeMillis);
            Iterable operations = timeSyncRequest.operations;
            JsonArray jsonArray = new JsonArray();
            for (OperationRecord operationRecord : (Iterable<OperationRecord>) operations) {
                JsonObject jsonObject2 = new JsonObject();
                jsonObject2.put("opt", (Object) operationRecord.getOpt());
                jsonObject2.putOpt("field", operationRecord.getField().value);
                jsonObject2.putOpt("value", operationRecord.getValue());
                // Each operation is stored as a JSON string, and the array is stringified again
                // below, so operations ends up as a string of quoted JSON strings.
                String operation = jsonObject2.toString();
                jsonArray.list.add(operation);
            }
            jsonObject.put("operations", (Object) jsonArray.toString());
            // If no Long comes back from the native time call, the time falls back to 0 before it
            // is formatted as yyyy-MM-dd HH:mm:ss.
            Long a = c.u.e.a(RequestUtils.callMethod$default(timeSyncRequest.this$0, false, "method_get_time_in_millis", jsonObject.toString(), null, true, 8, null).toString());
            String formatDate = nativeBridge.formatDate(a != null ? a.longValue() : 0L, "yyyy-MM-dd HH:mm:ss");
            String str;
            try {
                String requestParams = NativeBridge2.INSTANCE.readNativeData("requestParams");
                String queryString = HelpersKt.toQueryString(new JsonObject(requestParams));
                Iterable pairs;
                Map<String, String> queryStringToMap;
                // parse "k1=v1&k2=v2" into a map
                if (queryString != null && (pairs = c.u.e.a(queryString, new String[]{"&"}, false, 0, 6)) != null) {
                    // The map is sized from the pair count, with a floor of 16.
                    int capacity = HelpersKt.mapCapacity(HelpersKt.collectionSizeOrDefault(pairs, 10));
                    queryStringToMap = new LinkedHashMap<>(capacity >= 16 ? capacity : 16);
                    for (String pair : (Iterable<String>) pairs) {
                        List parts = c.u.e.a(pair, new String[]{"="}, false, 0, 6);
                        // Only the first two parts of each pair are used. A pair that splits into
                        // fewer than two parts makes get(1) throw, and the catch below then leaves
                        // jalderel_ver empty.
                        queryStringToMap.put((String) parts.get(0), (String) parts.get(1));
                    }
                } else {
                    queryStringToMap = null;
                }
                // A missing jalderel_ver or any exception in this block leaves that field empty, so
                // the field count stays fixed.
                if (queryStringToMap != null) {
                    str = queryStringToMap.get("jalderel_ver");
                    if (str == null) {
                        str = "";
                    }
                } else {
                    str = "";
                }
            } catch (Exception e) {
                e.printStackTrace();
                str = "";
            }
            // Eight header fields in a fixed order; the game id comes from the store itself rather
            // than from baseInfo.
            List fields = c.o.a.a(new Object[]{BaseInfoStore.Companion.getInstance().getBaseInfo().getString("openId"), BaseInfoStore.Companion.getInstance().getBaseInfo().getString("gameUid"), Integer.valueOf(BaseInfoStore.Companion.getInstance().getBaseInfo().getInt("clientType")), BaseInfoStore.Companion.getInstance().getGameId(), BaseInfoStore.Companion.getInstance().getBaseInfo().getString("area"), formatDate, BaseInfoStore.Companion.getInstance().getBaseInfo().getString("partition"), str});
            StringBuilder strBuilder = new StringBuilder();
            // separate is false only before the first field, so pipes fall between fields and
            // never at either end.
            boolean separate = false;
            for (Object next : fields) {
                if (separate) {
                    strBuilder.append("|");
                }
                separate = true;
                strBuilder.append(next);
            }
            String strBuilder2 = strBuilder.toString();
            sb.append(strBuilder2);
        }
        // Starting from z means a header is followed by a pipe before the first value, while
        // without a header the first value opens the string. E.g. header H and [1] give "H|1"; z
        // false with an empty list gives an empty record.
        boolean separateValue = z;
        for (Object obj : value) {
            if (separateValue) {
                sb.append("|");
            }
            separateValue = true;
            sb.append(obj);
        }
        JsonObject jsonObject3 = new JsonObject();
        JsonArray reportArray = new JsonArray();
        JsonObject reportItem = new JsonObject();
        // The key gets the game id appended, e.g. "click" with game 123 becomes "click_123".
        reportItem.put("key", (Object) (key + "_" + BaseInfoStore.Companion.getInstance().getGameId()));
        reportItem.put("value", (Object) sb.toString());
        reportArray.list.add(reportItem);
        jsonObject3.map.put("report", reportArray);
        JalderelHttpManager httpManager = JalderelHttpManager.INSTANCE;
        ReportCallback2 reportCallback = new ReportCallback2(jsonObject3);
        int hostType = BaseInfoStore.Companion.getInstance().getBaseInfo().getInt("hostType");
        String host;
        // A hostType equal to FORMAL's value selects the report host; any other hostType ends up
        // on the op-test host.
        if (hostType == Environment2.FORMAL.value) {
            host = BaseInfoStore.Companion.getInstance().getGameId() + "-report.stats.example";
        } else {
            String gameId = BaseInfoStore.Companion.getInstance().getGameId();
            host = hostType == Environment2.FORMAL.value ? gameId + "-op.stats.example" : gameId + "-op-test.stats.example";
        }
        String path = "/v2/app/" + BaseInfoStore.Companion.getInstance().getGameId() + "/dataDictReport";
        String requestParams = NativeBridge2.INSTANCE.readNativeData("requestParams");
        try {
            String url = httpManager.buildUrl(HelpersKt.toQueryString(new JsonObject(requestParams)), path);
            // The body is a fresh parse of the payload plus tmes_stoken, so the $report object
            // kept by the callback never carries the token.
            JsonObject body = new JsonObject(jsonObject3.toString());
            body.put("tmes_stoken", (Object) TicketsInfoStore.Companion.getInstance().getTmesStoken());
            String encodedBody = NativeBridge2.INSTANCE.encodeContent(body.toString());
            // The sign covers the path-and-query string and the encoded body, while sendRequest
            // receives the unencoded JSON body.
            String fullUrl = "https://" + host + url + "&sign=" + httpManager.buildToken(url, encodedBody);
            httpManager.sendRequest(fullUrl, body, reportCallback);
            String logContent = fullUrl + "----------" + encodedBody;
            NativeBridge2.INSTANCE.log("JalderelHttpManager", LogLevel.DEBUG, logContent);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Logs the outcome of one report, quoting the payload as it was before the token was added.
     */
    public static final class ReportCallback2 extends h implements q {
        public final JsonObject $report;

        public ReportCallback2(JsonObject jsonObject) {
            super(3);
            this.$report = jsonObject;
        }

        @Override
        public Object a(Object o, Object o1, Object o2) {
            invoke((JsonObject) o, (Boolean) o1, (String) o2);
            return m.a;
        }

        public final void invoke(JsonObject data, boolean z, String errorMsg) {
            if (z && data.getInt("result") == 0) {
                String content = "Report " + this.$report + " success!";
                NativeBridge2.INSTANCE.log("JalderelReportManager", LogLevel.DEBUG, content);
                return;
            }
            // An empty error text is replaced by the full response, so the error log shows the
            // reply body instead.
            if (errorMsg.length() == 0) {
                errorMsg = data.toString();
            }
            String content2 = "Report " + this.$report + " error: " + errorMsg + " !!!";
            NativeBridge2.INSTANCE.log("JalderelReportManager", LogLevel.ERROR, content2);
        }
    }
}
