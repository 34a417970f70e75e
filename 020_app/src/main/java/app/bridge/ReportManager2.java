/*
 * Builds a "|"-separated report line, sends it to the game's dataDictReport endpoint and logs the
 * outcome. With isPrintGameInfo the line starts with eight game fields: ids and area from
 * BaseInfoHolder, a formatted time from the calendar module, the partition, and jalderel_ver
 * parsed from the native "requestParams". The line is wrapped as
 * {"report":[{"key":key_gameId,"value":line}]}, copied with the session token added, and passed
 * through NativeBridge2.throwError. The URL is then built and signed through HttpManager and sent
 * with a callback that logs success or failure. report$default supplies true for isPrintGameInfo
 * when bit value 4 is set in the mask.
 */
package app.bridge;

import app.json.array.JsonArray;
import app.json.array.JsonObject;
import app.module.CalendarModule;
import app.module.FieldOperation;
import app.pager.base.BaseInfoHolder;
import app.pager.base.TicketsInfoStore;
import app.util.UtilsKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Lambda;
import kotlin.text.StringsKt;

import java.util.Arrays;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public final class ReportManager2 {

    public static final ReportManager2 INSTANCE = new ReportManager2();

    public ReportManager2() {
    }

    public final void report(String key, List<? extends Object> value, boolean isPrintGameInfo) {
        StringBuilder strBuilder = new StringBuilder();
        if (isPrintGameInfo) {

            CalendarModule calendarModule = NativeBridge2.INSTANCE.getCalendarModule2();
            // Event 0's time and field operations go to the "method_get_time_in_millis" call,
            // whose result is parsed as a long; a non-numeric result such as "abc" leaves
            // serverTime at 0.
            CalendarModule.CalendarEvent serverTimeMillis = (CalendarModule.CalendarEvent) calendarModule.getEvent(0L);
            JsonObject params = new JsonObject();
            params.put("timeMillis", serverTimeMillis.timeMillis);

            Iterable<FieldOperation> iterable = serverTimeMillis.operations;
            JsonArray ja = new JsonArray();
            for (FieldOperation fieldOperation : iterable) {
                JsonObject jsonObject = new JsonObject();
                jsonObject.put("opt", (Object) fieldOperation.getOpt());
                jsonObject.putValue("field", fieldOperation.getField().name);
                jsonObject.putValue("value", fieldOperation.getValue());
                String jsonString = jsonObject.toString();
                // Each operation is added as its JSON text, so the "operations" array holds
                // strings rather than nested objects.
                ja.values.add(jsonString);
            }
            params.put("operations", (Object) ja.toString());

            Object result = calendarModule.callMethod(false, "method_get_time_in_millis", params.toString(), null, true);
            long serverTime = 0L;
            Long decodedLong = StringsKt.toLongOrNull(result.toString());
            if (decodedLong != null) {
                serverTime = decodedLong.longValue();
            }

            String timeStr = NativeBridge2.INSTANCE.formatTime(serverTime, "yyyy-MM-dd HH:mm:ss");

            // actVersion stays "" when requestParams is missing or unparsable, or has no
            // jalderel_ver. Exceptions are only printed, so the report is still sent.
            String actVersion = "";
            try {
                String paramsString = NativeBridge2.INSTANCE.nullToEmpty("requestParams");
                JsonObject requestParams = new JsonObject(paramsString);
                String paramsQuery = UtilsKt.toUrlQuery(requestParams);

                Map<String, String> queryMap = null;
                List<String> parameters = paramsQuery != null
                        ? StringsKt.split(paramsQuery, new String[]{"&"}, false, 0)
                        : null;
                if (parameters != null) {
                    int destinationCapacity = UtilsKt.expandCapacity(UtilsKt.sizeOrDefault(parameters, 10));
                    // A capacity below 16 is raised to 16.
                    if (destinationCapacity < 16) {
                        destinationCapacity = 16;
                    }
                    queryMap = new LinkedHashMap<>(destinationCapacity);
                    for (String item : parameters) {
                        // Each "name=value" pair becomes a map entry, so "jalderel_ver=3&a=1"
                        // gives jalderel_ver "3". A pair without "=" makes get(1) throw, and the
                        // catch below leaves actVersion "".
                        List<String> list = StringsKt.split(item, new String[]{"="}, false, 0);
                        queryMap.put((String) list.get(0), (String) list.get(1));
                    }
                }
                if (queryMap != null) {
                    actVersion = queryMap.get("jalderel_ver");
                    if (actVersion == null) {
                        actVersion = "";
                    }
                }

            } catch (Exception e) {
                e.printStackTrace();
            }

            // The order here fixes the field positions in the report line:
            // openId|gameUid|clientType|gameId|area|time|partition|version.
            List<Object> infoList = Arrays.asList(new Object[]{
                    BaseInfoHolder.companion.getInstance().getBaseInfo().getString("openId"),
                    BaseInfoHolder.companion.getInstance().getBaseInfo().getString("gameUid"),
                    BaseInfoHolder.companion.getInstance().getBaseInfo().getInt("clientType"),
                    BaseInfoHolder.companion.getInstance().getGameId(),
                    BaseInfoHolder.companion.getInstance().getBaseInfo().getString("area"),
                    timeStr,
                    BaseInfoHolder.companion.getInstance().getBaseInfo().getString("partition"),
                    actVersion

            });

            StringBuilder strBuilder1 = new StringBuilder();

            boolean separate = false;
            for (Object t : infoList) {
                // A separator goes before every item except the first, so ["u","g",1] gives
                // "u|g|1".
                if (separate) {
                    strBuilder1.append("|");
                }
                separate = true;
                strBuilder1.append(t);
            }

            String str = strBuilder1.toString();
            strBuilder.append(str);
        }

        // Starting at isPrintGameInfo puts a "|" between the prefix and the first value: prefix
        // "u|g" with values [5,"x"] gives "u|g|5|x", and without game info [5,"x"] gives "5|x".
        boolean separateValue = isPrintGameInfo;
        for (Object v : value) {
            if (separateValue) {
                strBuilder.append("|");
            }
            separateValue = true;
            strBuilder.append(v);
        }

        JsonArray param1 = new JsonArray();
        JsonObject content = new JsonObject();
        // For key "click" and gameId "g" the report key is "click_g".
        content.put("key", (Object) (key + "_" + BaseInfoHolder.companion.getInstance().getGameId()));
        content.put("value", (Object) strBuilder.toString());
        param1.values.add(content);

        JsonObject params = new JsonObject();
        params.map.put("report", param1);

        HttpManager httpManager = HttpManager.INSTANCE;
        final class ReportCallback2 extends Lambda implements Function3 {
            final JsonObject reportJson;

            @Override
            public Object invoke(Object rawData, Object rawSuccess, Object rawErrorMsg) {
                JsonObject data = (JsonObject) rawData;
                boolean success = (Boolean) rawSuccess;
                String errorMsg = (String) rawErrorMsg;

                // A failed transport or a result other than 0 counts as an error; an empty
                // errorMsg is replaced by the full response text.
                if (!success || data.getInt("result") != 0) {
                    if (errorMsg.length() == 0) {
                        errorMsg = data.toString();
                    }
                    String str = "Report " + reportJson + " error: " + errorMsg + " !!!";
                    String s = "JalderelReportManager";
                    NativeBridge2.INSTANCE.log(s, LogLevel.ERROR, str);
                } else {
                    String str = "Report " + reportJson + " success!";
                    String s = "JalderelReportManager";
                    NativeBridge2.INSTANCE.log(s, LogLevel.DEBUG, str);
                }

                return Unit.INSTANCE;
            }

            ReportCallback2(JsonObject reportJson) {
                super(3);
                this.reportJson = reportJson;
            }
        }

        // The callback keeps params, which does not have the session token, so the log lines it
        // writes leave the token out.
        ReportCallback2 cb = new ReportCallback2(params);

        String httpFix;

        // A FORMAL hostType selects the "-report" host; any other value builds the host from
        // gameId and a suffix chosen below.
        int hostType = BaseInfoHolder.companion.getInstance().getBaseInfo().getInt("hostType");
        if (hostType == HostType.FORMAL.value) {
            httpFix = BaseInfoHolder.companion.getInstance().getGameId() + "-report.esports.example";
        } else {
            httpFix = BaseInfoHolder.companion.getInstance().getGameId();
            if (hostType == HostType.FORMAL.value) {
                httpFix = httpFix + "-op.esports.example";
            } else {
                httpFix = httpFix + "-op-test.esports.example";
            }

        }
        String url = httpFix;
        // For gameId "g" the path is "/v2/app/g/dataDictReport".
        String url2 = "/v2/app/" + BaseInfoHolder.companion.getInstance().getGameId() + "/dataDictReport";

        String requestParamsStr = NativeBridge2.INSTANCE.nullToEmpty("requestParams");
        try {
            JsonObject requestParams = new JsonObject(requestParamsStr);
            String paramsQuery = UtilsKt.toUrlQuery(requestParams);

            String productName = url2;
            String buildUrl = httpManager.buildUrl(paramsQuery, productName);

            // Reparsing params gives a separate object, so adding the token does not change what
            // the callback logs.
            JsonObject json = new JsonObject(params.toString());
            String tmes_stoken = TicketsInfoStore.SessionHolder.getInstance().getToken();
            json.put("tmes_stoken", (Object) tmes_stoken);

            String jsonFixed = NativeBridge2.INSTANCE.throwError(json.toString());

            String sign = buildUrl + "&sign=" + httpManager.buildSignature(buildUrl, jsonFixed);
            String url3 = "https://" + url + sign;

            // The body sent is json with the token, while the signature was computed over
            // throwError's output for that same json.
            httpManager.sendRequest(url3, json, cb);
            String jsonString = url3 + "----------" + jsonFixed;

            String s = "JalderelHttpManager";
            NativeBridge2.INSTANCE.log(s, LogLevel.DEBUG, jsonString);
        } catch (Exception e) {
            // Any failure here, such as unparsable requestParams, drops the report: only a stack
            // trace is printed and the callback is never called.
            e.printStackTrace();
        }
    }

    // Bit 4 of the mask selects the default value (true) for isPrintGameInfo
    public static void report$default(ReportManager2 reportManager, String key, List value, boolean isPrintGameInfo, int mask) {
        if ((mask & 4) != 0) {
            isPrintGameInfo = true;
        }
        reportManager.report(key, value, isPrintGameInfo);
    }
}
