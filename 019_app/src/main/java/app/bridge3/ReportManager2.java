/*
 * Sends data-dictionary reports over HTTP. report joins the values with "|", optionally after a
 * block of common fields: ids from BaseInfoHolder, the current time formatted through the calendar
 * module, and jalderel_ver from the launch parameters. It wraps the result as
 * {"report":[{"key":..., "value":...}]}, adds tmes_stoken to a copy, and signs it. It then posts
 * it through JalderelHttpManager to a host chosen by hostType. The response goes through
 * RequestCallback and then ReportCallback2, which only logs. Any exception while building the
 * request is caught, so nothing is sent.
 */
package app.bridge3;

import app.json2.JsonArray;
import app.json2.JsonObject;
import app.modules.BaseModule;
import app.modules.CalendarModule;
import app.modules.CalendarOperation;
import app.notify.BaseInfoHolder;
import app.notify.TicketsInfoHolder;
import app.util3.CommonUtilsKt;

import d.p.c.g;

import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * 上报数据log的类
 */
public final class ReportManager2 {
    public static final ReportManager2 instance = new ReportManager2();

    /**
     * 上报方法
     *
     * @param eventName        上报的key
     * @param values           上报的value
     * @param needAppendCommon 是否在前面拼接公共信息
     */
    public final void report(String eventName, List<?> values, boolean needAppendCommon) {

        g.c(eventName, "key");
        g.c(values, "value");

        StringBuilder sb = new StringBuilder(); // 使用StringBuilder拼接字符串
        // 如果需要附加公共信息，则在列表前添加特定元素
        if (needAppendCommon) {

            // 通过日历模块取当前时间
            NativeBridge2 nativeBridge = NativeBridge2.lastTimeMillis;
            // The calendar's timeMillis and pending operations are serialized so native code can
            // work out the current time in milliseconds.
            CalendarModule.Calendar calendar = (CalendarModule.Calendar) nativeBridge.getCalendarModule().getTimeData(0L);
            JsonObject json = new JsonObject();
            json.put("timeMillis", calendar.timeMillis);
            Iterable operations = calendar.operations;
            JsonArray operationsJSONArray = new JsonArray();

            for (CalendarOperation operation : (Iterable<CalendarOperation>) operations) {
                JsonObject operationJson = new JsonObject();
                operationJson.put("opt", operation.getOpt());
                operationJson.putInt("field", operation.getField().code);
                operationJson.putInt("value", operation.getValue());
                // Each operation is added as a JSON string, not as a nested object.
                operationsJSONArray.list.add(operationJson.toString());
            }

            json.put("operations", operationsJSONArray.toString());

            // A null result falls back to 0 before the time is formatted as "yyyy-MM-dd HH:mm:ss".
            Long v = d.u.e.a(BaseModule.callMethod(calendar.this$0, false, "method_get_time_in_millis", json.toString(), null, true, 8, null).toString());
            String timeStr = nativeBridge.formatTime((v != null ? v.longValue() : 0L), "yyyy-MM-dd HH:mm:ss");

            // 从启动参数中取 jalderel_ver
            String jalderelVer;
            try {
                // Any failure while reading jalderel_ver, including a malformed pair, leaves it
                // empty.
                String requestParams = NativeBridge2.lastTimeMillis.getNativeData("requestParams");
                // The launch parameters are turned into a query string and split on "&" and then
                // "=" to find jalderel_ver.
                String query = CommonUtilsKt.toUrlQuery(new JsonObject(requestParams));
                Iterable pairs;
                Map queryMap;
                if (query != null && (pairs = d.u.e.a(query, new String[]{"&"}, false, 0, 6)) != null) {
                    int capacity = CommonUtilsKt.mapCapacity(CommonUtilsKt.collectionSizeOrDefault(pairs, 10));
                    // The map capacity is at least 16.
                    queryMap = new LinkedHashMap<>(capacity >= 16 ? capacity : 16);
                    for (String pair : (Iterable<String>) pairs) {
                        List keyValue = d.u.e.a(pair, new String[]{"="}, false, 0, 6);
                        queryMap.put((String) keyValue.get(0), (String) keyValue.get(1));
                    }
                } else {
                    queryMap = null;
                }
                if (queryMap != null) {
                    // A query without jalderel_ver gives "".
                    jalderelVer = (String) queryMap.get("jalderel_ver");
                    if (jalderelVer == null) {
                        jalderelVer = "";
                    }
                } else {
                    jalderelVer = "";
                }
            } catch (Exception e) {
                e.printStackTrace();
                jalderelVer = "";
            }

            // This order fixes each field's position in the pipe-separated value: openId, gameUid,
            // clientType, gameId, area, time, partition, jalderel_ver.
            Iterable commonInfo = d.o.a.a(new Object[]{
                    BaseInfoHolder.Companion.getInstance().getBaseInfo().getString("openId"),
                    BaseInfoHolder.Companion.getInstance().getBaseInfo().getString("gameUid"),
                    Integer.valueOf(BaseInfoHolder.Companion.getInstance().getBaseInfo().getInt("clientType")),
                    BaseInfoHolder.Companion.getInstance().getGameId(),
                    BaseInfoHolder.Companion.getInstance().getBaseInfo().getString("area"),
                    timeStr,
                    BaseInfoHolder.Companion.getInstance().getBaseInfo().getString("partition"),
                    jalderelVer
            });
            // Joins the common fields with "|", for example "o1|u1|2|42|a|<time>|p|3".
            StringBuilder strBuilder = new StringBuilder();
            boolean separate = false;
            for (Object obj : commonInfo) {
                if (separate) {
                    strBuilder.append("|");
                }
                separate = true;
                strBuilder.append(obj);
            }
            String commonInfo2 = strBuilder.toString();
            g.b(commonInfo2, "strBuilder.toString()");
            sb.append(commonInfo2);
        }

        // 将其余元素拼接到StringBuilder中
        boolean separateValue = needAppendCommon;
        for (Object obj : values) {
            // A null element is appended as "null".
            if (separateValue) {
                sb.append("|");
            }
            separateValue = true;
            sb.append(obj);
        }
        String str2 = sb.toString();

        JsonObject json = new JsonObject();
        JsonArray array = new JsonArray();
        JsonObject jsonObject = new JsonObject();
        // The key carries the game id as a suffix; event "click" with game id 42 gives "click_42".
        jsonObject.put("key", eventName + "_" + (BaseInfoHolder.Companion.getInstance().getGameId()));
        jsonObject.put("value", str2);
        array.list.add(jsonObject);
        g.d("report", "name");
        json.map.put("report", array);
        JalderelHttpManager httpManager = JalderelHttpManager.instance;


        // The callback keeps json, and c5 below is a reparsed copy of it, so the tmes_stoken added
        // to c5 never reaches json or the report logs.
        ReportCallback2 reportCallback2 = new ReportCallback2(json);


        g.c(json, "param");
        g.c(reportCallback2, "responseCallback");


        int hostType = BaseInfoHolder.Companion.getInstance().getBaseInfo().getInt("hostType");
        // hostType 0 (FORMAL) selects the gameId + "-report" host; any other value, such as 1 for
        // DEV, gives the gameId + "-op-test" host.
        String host = hostType == EnvType.FORMAL.code ? BaseInfoHolder.Companion.getInstance().getGameId() + "-report.gamehub.example" : hostType == EnvType.FORMAL.code ? BaseInfoHolder.Companion.getInstance().getGameId() + "-op.gamehub.example" : BaseInfoHolder.Companion.getInstance().getGameId() + "-op-test.gamehub.example";

        String path = "/v2/app/" + (BaseInfoHolder.Companion.getInstance().getGameId()) + "/dataDictReport";
        String requestParamsStr = NativeBridge2.lastTimeMillis.getNativeData("requestParams");
        try {
            // The path plus the launch parameters as a query and jalderel_version; the host is
            // added later and is not part of the signature.
            String params = httpManager.buildUrl(CommonUtilsKt.toUrlQuery(new JsonObject(requestParamsStr)), path);



            JsonObject c5 = new JsonObject(json.toString());


            c5.put("tmes_stoken" , TicketsInfoHolder.Companion.getInstance().getTmesStoken());

           // The native post-body string of c5 is used only for the signature.
           String body =  NativeBridge2.lastTimeMillis.jsonToPostBody(c5.toString());


            // The final URL is the host, then the signed path and query, then "&sign=" and the
            // hash of that path and query, the body and httpKey.
            String url = "https://" + host + params + "&sign=" + httpManager.buildSign(params, body);


            // Posts the c5 object, with tmes_stoken included, rather than the body string.
            httpManager.postRequest(url, c5, reportCallback2);


            // 请求体含 tmes_stoken，不写入日志
            NativeBridge2.lastTimeMillis.log("JalderelHttpManager", LogLevel.DEBUG, url);

        } catch (Exception exception) {
            // A failure here, for example unparsable requestParams, drops the report and leaves
            // only a stack trace.
            exception.printStackTrace();
        }
    }


    /**
     * 默认的上报log方法，mask 含 4 时 needAppendCommon 取 true
     *
     * @param reportManager    上报实例
     * @param eventName        上报的key
     * @param values           上报的value
     * @param needAppendCommon 是否在前面拼接公共信息
     * @param mask             默认参数标记
     */
    public static void reportDefault(ReportManager2 reportManager, String eventName, List values, boolean needAppendCommon, int mask) {
        // Bit 4 of mask forces the common prefix: masks 4 and 6 give true, while mask 2 keeps the
        // value passed in.
        if ((mask & 4) != 0) {
            needAppendCommon = true;
        }
        reportManager.report(eventName, values, needAppendCommon);
    }


}
