/*
 * Builds one pipe-joined data-dictionary record, optionally prefixed by common player and session
 * fields, and posts it through JalderelHttpManager2.request. The record is wrapped as {key, value}
 * in a list under "report" in the request body, and the key gets "_" plus the game id appended.
 * ReportCallback2 receives the response and only logs success or failure, so callers get no result
 * back.
 */
package app.jalderel.bridge3;

import app.json2.JsonObject;
import app.jalderel.bridge2.AppInfo;
import app.util3.CommonUtilsKt;

import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

/**
 * data reporter
 */
public final class DataReporter2 {

    public static final DataReporter2 instance = new DataReporter2();

    // default-argument bridge: commonInfo defaults to true
    public static void reportDataDefault(DataReporter2 dataReporter2, String key, List args, boolean commonInfo, int mask) {
        // Bit 4 of mask marks commonInfo as left out by the caller, and other bits leave the
        // passed value alone; for example mask 4 with commonInfo false still reports with common
        // fields.
        if ((mask & 4) != 0) {
            commonInfo = true;
        }
        dataReporter2.reportData(key, args, commonInfo);
    }

    /**
     * The report value is a "|"-joined string. With commonInfo, eight fields come first:
     * openId|gameUid|clientType|gameId|area|time|partition|jalderel_ver, then each entry of args in
     * order. For example, commonInfo false with args [1,"a"] gives "1|a".
     */
    public final void reportData(String key, List<?> args, boolean commonInfo) {
        Intrinsics.checkNotNullParameter(key, "key");
        Intrinsics.checkNotNullParameter(args, "value");
        StringBuilder builder = new StringBuilder();
        if (commonInfo) {
            // The bridge clock is formatted by the bridge to second resolution, and the result
            // becomes the sixth common field.
            String timeUtils = JalderelBridge.instance.formatTime(JalderelBridge.instance.getTimeMillis(), "yyyy-MM-dd HH:mm:ss");
            String jalderelVer = "";

            try {
                // Any exception while reading requestParams is printed and leaves jalderelVer "".
                // The report is still sent.
                String requestParams = JalderelBridge.instance.getNativeData("requestParams");
                JsonObject params = new JsonObject(requestParams);
                String query = CommonUtilsKt.toUrlQuery(params);
                Iterable paramKvs;
                Map reportParams;

                // requestParams is turned into a query string and split on "&". Each pair then
                // goes into an insertion-ordered map, where a later duplicate key overwrites an
                // earlier one.
                if (query != null && (paramKvs = StringsKt.split((CharSequence) query, new String[]{"&"}, false, 0)) != null) {
                    // The initial map capacity is whatever the helpers derive from the pair count,
                    // raised to at least 16.
                    int capacity = CommonUtilsKt.expandCapacity(CommonUtilsKt.sizeOrDefault(paramKvs, 10));
                    if (capacity < 16) {
                        capacity = 16;
                    }
                    Map paramsMap = new LinkedHashMap(capacity);

                    Iterator iterator = paramKvs.iterator();
                    while (iterator.hasNext()) {
                        String kv = (String) iterator.next();
                        // A pair without "=" splits into one element and throws at get(1); the
                        // catch below turns that into an empty jalderelVer.
                        List kvList = StringsKt.split((CharSequence) kv, new String[]{"="}, false, 0);
                        paramsMap.put((String) kvList.get(0), (String) kvList.get(1));
                    }
                    reportParams = paramsMap;
                } else {
                    reportParams = null;
                }

                if (reportParams != null) {
                    String jalderelVer2 = (String) reportParams.get("jalderel_ver");
                    // A missing jalderel_ver gives an empty field instead of "null" in the joined
                    // string.
                    if (jalderelVer2 == null) {
                        jalderelVer2 = "";
                    }
                    jalderelVer = jalderelVer2;
                }
            } catch (Exception e) {
                e.printStackTrace();
            }

            // The remaining common fields come from AppInfo base info; clientType is read as an
            // int and appended as its decimal text.
            String openId = AppInfo.companion.getInstance().getBaseInfo().getString("openId");
            String gameUid = AppInfo.companion.getInstance().getBaseInfo().getString("gameUid");
            int clientType = AppInfo.companion.getInstance().getBaseInfo().getInt("clientType");
            String gameId = AppInfo.companion.getInstance().getGameId();
            String area = AppInfo.companion.getInstance().getBaseInfo().getString("area");
            String partition = AppInfo.companion.getInstance().getBaseInfo().getString("partition");

            List commonFields = CollectionsKt.listOf(new Object[]{openId, gameUid, Integer.valueOf(clientType), gameId, area, timeUtils, partition, jalderelVer});
            StringBuilder strBuilder = new StringBuilder();

            // separate is false only before the first field, so the eight fields get seven
            // separators and no leading or trailing "|".
            boolean separate = false;
            Iterator iterator = commonFields.iterator();
            while (iterator.hasNext()) {
                Object obj = iterator.next();
                if (separate) {
                    strBuilder.append("|");
                }
                separate = true;
                strBuilder.append(obj);
            }

            String combinedStr = strBuilder.toString();
            Intrinsics.checkNotNullExpressionValue(combinedStr, "strBuilder.toString()");
            builder.append(combinedStr);
        }

        // Starting separateArg at commonInfo puts a "|" between the last common field and the
        // first arg. With commonInfo and empty args, the value is just the eight common fields.
        boolean separateArg = commonInfo;
        Iterator iterator = ((Iterable) args).iterator();
        while (iterator.hasNext()) {
            Object obj = iterator.next();
            if (separateArg) {
                builder.append("|");
            }
            separateArg = true;
            builder.append(obj);
        }

        JsonObject param = new JsonObject();
        c.b.a.a.i.b.a.a reports = new c.b.a.a.i.b.a.a();
        JsonObject reportItem = new JsonObject();

        // For example key "click" with game id "g1" is sent as "click_g1".
        String keyStr = key + "_" + AppInfo.companion.getInstance().getGameId();
        reportItem.put("key", (Object) keyStr);
        reportItem.put("value", (Object) builder.toString());

        reports.list.add(reportItem);

        Intrinsics.checkNotNullParameter("report", "name");
        param.map.put("report", reports);

        JalderelHttpManager2 httpManager = JalderelHttpManager2.instance;
        ReportCallback2 callback = new ReportCallback2(param);

        Intrinsics.checkNotNullParameter(param, "param");
        Intrinsics.checkNotNullParameter(callback, "responseCallback");

        String url;
        int productHostType = AppInfo.companion.getInstance().getBaseInfo().getInt("hostType");
        // Formal builds use a dedicated report host; any other hostType code goes through getHost,
        // which returns the op-test host for every non-formal code.
        if (productHostType == HostType.FORMAL.code) {
            String gameId = AppInfo.companion.getInstance().getGameId();
            url = gameId + "-report.match-service.example";
        } else {
            url = httpManager.getHost(productHostType);
        }

        String gameId = AppInfo.companion.getInstance().getGameId();

        String path = "/v2/app/" + gameId + "/dataDictReport";
        httpManager.request(url, path, param, callback);
    }
}
