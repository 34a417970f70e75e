/*
 * Sends one data-dictionary report entry to the game's report endpoint. reportData joins optional
 * base-info fields and the caller's values into one pipe-separated string. It wraps that string as
 * {"report":[{key, value}]} and posts it through JalderelHttpManager.sendSignedRequest.
 * ReportResponseCallback then logs the outcome. Base info, the game id and hostType all come from
 * the shared ListViewRenderer.
 */
package app.jalderel.bridge;

import app.base.pager.ListViewRenderer;
import app.json.JsonArray;
import app.json.JsonObject;
import app.util2.HelpersKt;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public final class ReportManager2 {
    public static final ReportManager2 INSTANCE;

    public final void reportData(String key, List<? extends Object> value, boolean addBaseInfo) {
        Intrinsics.checkNotNullParameter(key, "key");
        Intrinsics.checkNotNullParameter(value, "value");
        StringBuilder strBuilder = new StringBuilder();
        if (addBaseInfo) {
            NativeBridge2 nativeBridge = NativeBridge2.INSTANCE;
            // This is server time from the native calendar, formatted as text. It falls back to
            // time 0 when the native reply is not numeric.
            String now = nativeBridge.formatTime(nativeBridge.getServerTime(), "yyyy-MM-dd HH:mm:ss");
            String jalderelVer = "";
            try {
                // jalderelVer stays "" on any failure. An empty query or a pair without "=" makes
                // parts.get(1) throw, which the catch below absorbs.
                String param = NativeBridge2.INSTANCE.getNativeData("requestParams");
                String queryStr = HelpersKt.toQueryString(new JsonObject(param));
                Map<String, String> paramMap;
                if (queryStr != null) {
                    // For example, "a=1&jalderel_ver=7" splits into the pairs a→1 and
                    // jalderel_ver→7, so jalderelVer becomes "7".
                    List<String> pairs = StringsKt.split$default(queryStr, new String[]{"&"}, false, 0, 6, null);
                    int capacity = HelpersKt.mapCapacity(HelpersKt.collectionSizeOrDefault(pairs, 10));
                    // The map capacity is never below 16.
                    paramMap = new LinkedHashMap<>(capacity < 16 ? 16 : capacity);
                    for (String pair : pairs) {
                        List<String> parts = StringsKt.split$default(pair, new String[]{"="}, false, 0, 6, null);
                        paramMap.put(parts.get(0), parts.get(1));
                    }
                } else {
                    paramMap = null;
                }
                String text;
                if (paramMap != null) {
                    text = paramMap.get("jalderel_ver");
                    if (text == null) {
                        text = "";
                    }
                } else {
                    text = "";
                }
                jalderelVer = text;
            } catch (Exception e) {
                e.printStackTrace();
            }
            // The field order is fixed:
            // openId|gameUid|clientType|gameId|area|now|partition|jalderelVer. The entries of value
            // follow after it.
            List<Object> dataToReport = CollectionsKt.listOf(new Object[]{ListViewRenderer.Companion.getInstance().getBaseInfo().getString("openId"), ListViewRenderer.Companion.getInstance().getBaseInfo().getString("gameUid"), Integer.valueOf(ListViewRenderer.Companion.getInstance().getBaseInfo().getInt("clientType")), ListViewRenderer.Companion.getInstance().getGameId(), ListViewRenderer.Companion.getInstance().getBaseInfo().getString("area"), now, ListViewRenderer.Companion.getInstance().getBaseInfo().getString("partition"), jalderelVer});
            StringBuilder strBuilder2 = new StringBuilder();
            boolean firstField = true;
            for (Object obj : dataToReport) {
                if (!firstField) {
                    strBuilder2.append("|");
                }
                firstField = false;
                strBuilder2.append(obj);
            }
            String joined = strBuilder2.toString();
            Intrinsics.checkNotNullExpressionValue(joined, "strBuilder.toString()");
            strBuilder.append(joined);
        }
        // Value entries get a leading "|" only when base fields come before them. With addBaseInfo
        // false, value ["a", 1] gives "a|1". With addBaseInfo true it gives the eight base fields
        // followed by "|a|1". An empty value list leaves just the base fields, or "".
        boolean needSeparator = addBaseInfo;
        for (Object it : value) {
            if (needSeparator) {
                strBuilder.append("|");
            }
            needSeparator = true;
            strBuilder.append(it);
        }
        String reportName = "report";
        JsonObject critical = new JsonObject();
        JsonArray report = new JsonArray();
        JsonObject dataJO = new JsonObject();
        // The game id is appended to the key, so key "click" with game "g1" becomes "click_g1".
        dataJO.put("key", (Object) (key + "_" + ListViewRenderer.Companion.getInstance().getGameId()));
        dataJO.put("value", (Object) strBuilder.toString());
        report.list.add(dataJO);
        Intrinsics.checkParameterIsNotNull(reportName, "name");
        critical.map.put(reportName, report);
        JalderelHttpManager manager = JalderelHttpManager.INSTANCE;
        // The callback keeps the whole payload so its log line can show what was reported.
        ReportResponseCallback callback = new ReportResponseCallback(critical);
        Intrinsics.checkNotNullParameter(critical, "param");
        Intrinsics.checkNotNullParameter(callback, "responseCallback");
        int hostType = ListViewRenderer.Companion.getInstance().getBaseInfo().getInt("hostType");
        String host;
        // Only FORMAL uses the dedicated "-report" host. Every other environment posts to the same
        // host that getHost returns.
        if (hostType == ServerEnv.FORMAL.value) {
            host = ListViewRenderer.Companion.getInstance().getGameId() + "-report.esports.example";
        } else {
            host = manager.getHost(hostType);
        }
        String gameId = ListViewRenderer.Companion.getInstance().getGameId();
        manager.sendSignedRequest(host, "/v2/app/" + gameId + "/dataDictReport", critical, callback);
    }

    static {
        INSTANCE = new ReportManager2();
    }
}
