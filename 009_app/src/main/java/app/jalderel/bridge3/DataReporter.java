/*
 * Builds one pipe-separated report line and posts it as JSON to a report host for the current
 * game. reportData can put common fields first: a partition time the native side computes from the
 * calendar's time and its queued operations, the jalderel_ver value from the native requestParams,
 * and identity fields from AppInfo. The caller's elements follow, and the whole line becomes the
 * value of a single entry under "report". The URL path gets the request query and version added,
 * is signed together with the post body, and is sent through JalderelHttpManager with a
 * ReportCallback2 that holds the root object.
 */
package app.jalderel.bridge3;

import app.jalderel.bridge2.AppInfo;
import app.jalderel.bridge2.MidasResultHolder;
import app.jalderel.core.framework.module.BaseModule;
import app.jalderel.core.framework.module.CalendarOperation;
import app.jalderel.core.framework.module.calendar.CalendarInstance;
import app.json2.JsonArray;
import app.json2.JsonObject;
import app.util3.CommonUtilsKt;

import kotlin.text.StringsKt;

import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public final class DataReporter {
    /**
     * Shared instance that the static overload calls into.
     */
    public static final DataReporter instance = new DataReporter();

    // Uses true for the common-fields flag when bit 4 of the mask is set
    public static void reportData(DataReporter reporter, String key, List list, boolean z, int mask) {
        reporter.reportData(key, list, (mask & 4) != 0 ? true : z);
    }

    /**
     * The line is the common part (when withCommonFields is true) followed by each element's
     * string form, all joined by "|". Failures while building the URL, signing or posting are
     * printed and not rethrown.
     */
    public final void reportData(String key, List<? extends Object> value, boolean withCommonFields) {
        StringBuilder builder = new StringBuilder();
        if (withCommonFields) {
            JalderelBridge bridgeHelper = JalderelBridge.instance;
            CalendarInstance calendar = (CalendarInstance) bridgeHelper.getCalendarModule().newCalendarInstance(0L);
            JsonObject timeParams = new JsonObject();
            // The calendar's millisecond time and its operations are serialized so the native
            // "method_get_time_in_millis" call can apply them and return the resulting time.
            timeParams.put("timeMillis", calendar.timeMillis);
            Iterable operations = calendar.operations;
            JsonArray operationArray = new JsonArray();
            for (CalendarOperation operation : (Iterable<CalendarOperation>) operations) {
                JsonObject operationItem = new JsonObject();
                operationItem.put("opt", (Object) operation.getOpt());
                operationItem.putInt("field", operation.getField().value);
                operationItem.putInt("value", operation.getValue());
                String operationJson = operationItem.toString();
                operationArray.list.add(operationJson);
            }
            timeParams.put("operations", (Object) operationArray.toString());
            Long timeMillis = StringsKt.toLongOrNull(BaseModule.toNativeWithDefaults(calendar.owner, false, "method_get_time_in_millis",
                    timeParams.toString(), null, true, 8, null).toString());
            String partitionTime = bridgeHelper.formatTime(timeMillis != null ? timeMillis.longValue() : 0L, "yyyy-MM-dd HH:mm:ss");
            String jalderelVersion;
            // jalderel_ver is read from the native requestParams. Any failure, including a pair with
            // no "=", leaves it empty.
            try {
                String requestParams = JalderelBridge.instance.getNativeData("requestParams");
                String query = CommonUtilsKt.toUrlQuery(new JsonObject(requestParams));
                Iterable pairs;
                Map map;
                if (query != null && (pairs = StringsKt.split(query, new String[]{"&"}, false, 0)) != null) {
                    int capacity = CommonUtilsKt.mapCapacity(CommonUtilsKt.collectionSizeOrDefault(pairs, 10));
                    // The map capacity has a floor of 16.
                    int initialCapacity = capacity >= 16 ? capacity : 16;
                    map = new LinkedHashMap<>(initialCapacity);
                    for (String pair : (Iterable<String>) pairs) {
                        List parts = StringsKt.split(pair, new String[]{"="}, false, 0);
                        // Later duplicates overwrite earlier ones, so "a=1&a=2" keeps "2". A pair
                        // with several "=" keeps only the second part, so "x=a=b" maps x to "a".
                        map.put((String) parts.get(0), (String) parts.get(1));
                    }
                } else {
                    map = null;
                }
                if (map != null) {
                    jalderelVersion = (String) map.get("jalderel_ver");
                    if (jalderelVersion == null) {
                        jalderelVersion = "";
                    }
                } else {
                    jalderelVersion = "";
                }
            } catch (Exception e) {
                e.printStackTrace();
                jalderelVersion = "";
            }
            // This order is the report format: openId, gameUid, clientType, gameId, area, time,
            // partition, jalderel version.
            List commonFields = d.o.a.a(new Object[]{AppInfo.companion.getInstance().getBaseInfo().getString("openId"),
                    AppInfo.companion.getInstance().getBaseInfo().getString("gameUid"),
                    Integer.valueOf(AppInfo.companion.getInstance().getBaseInfo().getInt("clientType")),
                    AppInfo.companion.getInstance().getGameId(),
                    AppInfo.companion.getInstance().getBaseInfo().getString("area"), partitionTime,
                    AppInfo.companion.getInstance().getBaseInfo().getString("partition"), jalderelVersion});
            // Fields are joined with "|" and no leading separator, so "o", "u" and 1 give "o|u|1".
            StringBuilder strBuilder = new StringBuilder();
            boolean separate = false;
            for (Object field : commonFields) {
                if (separate) {
                    strBuilder.append("|");
                }
                separate = true;
                strBuilder.append(field);
            }
            String commonPart = strBuilder.toString();
            builder.append(commonPart);
        }

        // The separator flag starts as withCommonFields, so a "|" follows the common part only
        // when that part exists. With no common fields, ["a","b"] gives "a|b". With common fields
        // and an empty list, the value is just the common part.
        boolean separateValue = withCommonFields;
        for (Object element : value) {
            if (separateValue) {
                builder.append("|");
            }
            separateValue = true;
            builder.append(element);
        }

        JsonObject root = new JsonObject();
        JsonArray arrays = new JsonArray();
        JsonObject item = new JsonObject();
        // For example, key "login" and game id "g1" give "login_g1".
        item.put("key", (Object) (key + "_" + AppInfo.companion.getInstance().getGameId()));
        item.put("value", (Object) builder.toString());
        arrays.list.add(item);
        root.map.put("report", arrays);
        JalderelHttpManager instance1 = JalderelHttpManager.instance;
        ReportCallback2 callback = new ReportCallback2(root);
        // When hostType equals the FORMAL value, the "-report" host is used. Every other value
        // takes the else branch, where the comparison is false again and the "-op-test" host is
        // chosen.
        int type = AppInfo.companion.getInstance().getBaseInfo().getInt("hostType");
        String host;
        if (type == Environment2.FORMAL.value) {
            host = AppInfo.companion.getInstance().getGameId() + "-report.service.example";
        } else {
            String gameId = AppInfo.companion.getInstance().getGameId();
            host = type == Environment2.FORMAL.value ? gameId + "-op.service.example" : gameId + "-op-test.service.example";
        }

        String httpUrl = "/v2/app/" + AppInfo.companion.getInstance().getGameId() + "/dataDictReport";
        String requestParams = JalderelBridge.instance.getNativeData("requestParams");

        try {
            // The path gains the query and jalderel_version before it is signed, so the signed path
            // matches the posted one.
            httpUrl = instance1.buildUrl(CommonUtilsKt.toUrlQuery(new JsonObject(requestParams)), httpUrl);
            JsonObject body = new JsonObject(root.toString());
            body.put("tmes_stoken", (Object) MidasResultHolder.Companion.getInstance().getTmesStoken());
            // The signature covers the path and this converted post body, while postJson sends the
            // JSON body object itself.
            String requestData = JalderelBridge.instance.toPostBody(body.toString());
            // The signature is joined with "&" because buildUrl has already put a "?" and
            // parameters into httpUrl.
            String url = "https://" + host + httpUrl + "&sign=" + instance1.buildToken(httpUrl, requestData);
            instance1.postJson(url, body, callback);
            String log = url + "----------" + root.toString();
            JalderelBridge.instance.log("JalderelHttpManager", DataReporter.DEBUG, log);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
