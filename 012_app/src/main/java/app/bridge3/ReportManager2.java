/*
 * Sends data-dictionary reports. report joins an optional game-info prefix and the caller's values
 * with '|', stores the result under a key suffixed with the game id, and posts it to a host picked
 * from the hostType in base info. The URL is built and signed through JalderelHttpManager, with
 * its query taken from the native requestParams. Exceptions inside the version lookup and inside
 * the send block are printed, not thrown.
 */
package app.bridge3;

import app.json2.JsonArray;
import app.json2.JsonObject;
import app.notify.BaseInfoHolder;
import app.notify.TicketsInfoHolder;
import app.util3.CommonUtilsKt;
import kotlin.collections.CollectionsKt;
import kotlin.text.StringsKt;

import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public final class ReportManager2 {
    public static final ReportManager2 instance = new ReportManager2();

    /**
     * Kotlin default-argument bridge: bit 4 of mask means the caller left out beginWithGameInfo,
     * which then becomes true whatever value was passed.
     */
    public static void report$default(ReportManager2 instance, String key, List<? extends Object> data, boolean beginWithGameInfo, int mask) {
        if ((mask & 4) != 0) {
            beginWithGameInfo = true;
        }
        instance.report(key, data, beginWithGameInfo);
    }

    public final void report(String key, List<? extends Object> data, boolean beginWithGameInfo) {
        StringBuilder builder = new StringBuilder();
        if (beginWithGameInfo) {
            // The timestamp comes from the calendar-based time and is formatted by the native
            // calendar module.
            String timestamp = NativeBridge2.INSTANCE.formatTime(NativeBridge2.INSTANCE.getCodecModule(), "yyyy-MM-dd HH:mm:ss");
            String str = "";
            try {
                String requestParams = NativeBridge2.INSTANCE.getNativeData("requestParams");
                String urlQuery = CommonUtilsKt.toUrlQuery(new JsonObject(requestParams));
                // requestParams is turned into a query string and split back into key/value pairs,
                // only to read jalderel_ver.
                List<String> pairs = urlQuery != null ? StringsKt.split(urlQuery, new String[]{"&"}, false, 0) : null;
                Map<String, String> map = null;

                if (pairs != null) {
                    int capacity = CommonUtilsKt.expandCapacity(CommonUtilsKt.sizeOrDefault(pairs, 10));
                    // The map capacity is never below 16.
                    map = new LinkedHashMap<>(capacity < 16 ? 16 : capacity);
                    for (String it : pairs) {
                        List<String> p1 = StringsKt.split(it, new String[]{"="}, false, 0);
                        String key2 = p1.get(0);
                        // A pair without '=' makes get(1) throw; the catch below then leaves
                        // jalderel_ver empty.
                        String value = p1.get(1);
                        map.put(key2, value);
                    }
                }

                if (map != null) {
                    String key2 = map.get("jalderel_ver");
                    str = key2 != null ? key2 : "";
                }
            } catch(Exception exception) {
                exception.printStackTrace();
            }
            // Field order is fixed:
            // openId|gameUid|clientType|gameId|area|timestamp|partition|jalderel_ver.
            List<Object> body = CollectionsKt.listOf(new Object[]{
                    BaseInfoHolder.Companion.getInstance().getBaseInfo().getString("openId"),
                    BaseInfoHolder.Companion.getInstance().getBaseInfo().getString("gameUid"),
                    Integer.valueOf(BaseInfoHolder.Companion.getInstance().getBaseInfo().getInt("clientType")),
                    BaseInfoHolder.Companion.getInstance().getGameId(),
                    BaseInfoHolder.Companion.getInstance().getBaseInfo().getString("area"), timestamp,
                    BaseInfoHolder.Companion.getInstance().getBaseInfo().getString("partition"), str
            });
            StringBuilder part = new StringBuilder();
            boolean separate = false;
            for (Object obj3 : body) {
                if (separate) {
                    part.append("|");
                }
                separate = true;
                part.append(obj3);
            }
            String gameInfo = part.toString();
            builder.append(gameInfo);
        }

        // Values get a leading '|' only when the prefix was written. With beginWithGameInfo false
        // and data [1, "x"], the value is "1|x"; with it true, the value is the eight prefix
        // fields followed by "|1|x".
        boolean separateValue = beginWithGameInfo;
        for (Object i : data) {
            if (separateValue) {
                builder.append("|");
            }
            separateValue = true;
            builder.append(i);
        }
        JsonObject body = new JsonObject();
        JsonArray reportData = new JsonArray();
        JsonObject reportItem = new JsonObject();

        // Example: key "login" with game id "g1" gives "login_g1", inside a body of the form
        // {"report":[{"key":..,"value":..}]}.
        reportItem.set("key", key + "_" + BaseInfoHolder.Companion.getInstance().getGameId());
        reportItem.set("value", builder.toString());
        reportData.values.add(reportItem);
        body.map.put("report", reportData);
        JalderelHttpManager jalderel = JalderelHttpManager.instance;
        ReportCallback2 reportCallback = new ReportCallback2(body);
        int hostType =  BaseInfoHolder.Companion.getInstance().getBaseInfo().getInt("hostType");
        String host;
        // Only the formal host type sends to the -report host; every other value sends to the
        // -op-test host.
        if (hostType == EnvType.FORMAL.code) {
            host =  BaseInfoHolder.Companion.getInstance().getGameId() + "-report.service.example";
        } else {
            host = BaseInfoHolder.Companion.getInstance().getGameId();
            host =  hostType != EnvType.FORMAL.code ? host + "-op-test.service.example" : host + "-op.service.example";

        }
        String uri = "/v2/app/" +  BaseInfoHolder.Companion.getInstance().getGameId() + "/dataDictReport";
        String request = NativeBridge2.INSTANCE.getNativeData("requestParams");
        try {
            String params = CommonUtilsKt.toUrlQuery(new JsonObject(request));
            String url = jalderel.buildUrl(params, uri);
            JsonObject jsonObject = new JsonObject(body.toString());
            // The token is added to a copy of the body, so the callback gets the body without it.
            jsonObject.set("tmes_stoken", TicketsInfoHolder.Companion.getInstance().getTmesStoken());

            String content = NativeBridge2.INSTANCE.jsonToPostBody(jsonObject.toString());
            // The sign is computed from the relative URL and the serialized body before the https
            // scheme and host are added in front, and it is appended as the last query parameter.
            url = "https://" + host + url.toString() + "&sign=" + jalderel.buildSign(url.toString(), content);
            jalderel.postRequest(url, jsonObject, reportCallback);
            NativeBridge2.INSTANCE.log("JalderelHttpManager", LogLevel.DEBUG, url);
        } catch(Exception exception) {
            exception.printStackTrace();
        }
    }
}
