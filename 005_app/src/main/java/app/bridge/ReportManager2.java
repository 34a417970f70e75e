/*
 * Sends one pipe-separated data-dictionary record to the report service. report can prefix the
 * caller's values with eight base-info fields. It wraps the line as
 * {"report":[{"key":...,"value":...}]}, picks the host from the host type in BaseInfoHolder, and
 * posts through HttpManager.postWithParams with a ReportCallback2 that logs the outcome.
 * report$default fills in the base-info flag when the caller leaves it out.
 */
package app.bridge;

import app.json.array.JsonArray;
import app.json.array.JsonObject;
import app.module.BridgeModuleBase;
import app.module.CalendarModule;
import app.module.FieldOperation;
import app.pager.base.BaseInfoHolder;
import app.util.MiscUtilKt;
import kotlin.collections.CollectionsKt;
import kotlin.text.StringsKt;

import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public final class ReportManager2 {
    public static final ReportManager2 INSTANCE = new ReportManager2();

    public final void report(String key, List<? extends Object> value, boolean isFillBaseInfo) {
        StringBuilder builder = new StringBuilder();
        if (isFillBaseInfo) {
            NativeBridge2 nativeBridge = NativeBridge2.INSTANCE;
            // The time stamp comes from calendar event 0: its time and field operations are
            // serialized and sent to the event's module as "method_get_time_in_millis".
            CalendarModule.CalendarEvent calendarEvent = (CalendarModule.CalendarEvent) nativeBridge.getCalendarModule().getEvent(0L);
            JsonObject event = new JsonObject();
            event.put("timeMillis", calendarEvent.timeMillis);
            Iterable operations = calendarEvent.operations;
            JsonArray opList = new JsonArray();
            for (FieldOperation fieldOperation : (Iterable<FieldOperation>) operations) {
                JsonObject operation = new JsonObject();
                operation.put("opt", (Object) fieldOperation.getOpt());
                operation.putOpt("field", fieldOperation.getField().value);
                operation.putOpt("value", fieldOperation.getValue());
                String operationStr = operation.toString();
                // Each operation is stored as a JSON string, and the array is then stringified
                // again into "operations".
                opList.values.add(operationStr);
            }
            event.put("operations", (Object) opList.toString());
            String timeResult = BridgeModuleBase.callMethod$default(calendarEvent.module, false, "method_get_time_in_millis", event.toString(), null, true, 8, null).toString();
            Long timeStamp = StringsKt.toLongOrNull(timeResult);
            // A reply that is not a number falls back to 0, which is then formatted as that
            // instant.
            long longValue = timeStamp != null ? timeStamp : 0L;
            String time = nativeBridge.formatTime(longValue, "yyyy-MM-dd HH:mm:ss");
            StringBuilder sb = new StringBuilder();

            String scheme = "";
            try {
                String requestParams = NativeBridge2.INSTANCE.getNativeData("requestParams");
                String queryString = MiscUtilKt.toUrlQuery(new JsonObject(requestParams));
                Iterable iterable;
                Map map;
                // Splits "a=1&jalderel_ver=7" into {a=1, jalderel_ver=7}, and a later duplicate
                // key replaces the earlier value.
                if (queryString != null && (iterable = StringsKt.split(queryString, new String[]{"&"}, false, 0)) != null) {
                    int capacity = MiscUtilKt.expandCapacity(kotlin.collections.CollectionsKt.collectionSizeOrDefault(iterable, 10));
                    map = new LinkedHashMap(capacity >= 16 ? capacity : 16);
                    for (String pair : (Iterable<String>) iterable) {
                        List parts = StringsKt.split(pair, new String[]{"="}, false, 0);
                        // A pair without "=" has no second part, so get(1) throws and the catch
                        // below leaves scheme empty.
                        map.put((String) parts.get(0), (String) parts.get(1));
                    }
                } else {
                    map = null;
                }

                if (map != null) {
                    scheme = (String) map.get("jalderel_ver");
                    if (scheme == null) {
                        scheme = "";
                    }
                }
            } catch (Exception e) {
                // Any failure here, including unparseable requestParams, only leaves scheme empty,
                // and the report is still sent.
                e.printStackTrace();
                scheme = "";
            }


            // The field order is fixed: openId, gameUid, clientType, gameId, area, time,
            // partition, then the jalderel_ver value.
            List baseInfo = CollectionsKt.listOf(new Object[]{
                    BaseInfoHolder.Companion.getInstance().getBaseInfo().getString("openId"),
                    BaseInfoHolder.Companion.getInstance().getBaseInfo().getString("gameUid"),
                    Integer.valueOf(BaseInfoHolder.Companion.getInstance().getBaseInfo().getInt("clientType")),
                    BaseInfoHolder.Companion.getInstance().getGameId(),
                    BaseInfoHolder.Companion.getInstance().getBaseInfo().getString("area"),
                    time,
                    BaseInfoHolder.Companion.getInstance().getBaseInfo().getString("partition"),
                    scheme});
            boolean first = true;
            for (Object item : baseInfo) {
                // A separator is added before every item but the first, so an empty item still
                // keeps its slot.
                if (!first) {
                    sb.append("|");
                }
                first = false;
                sb.append(item);
            }
            builder.append(sb.toString());
        }
        // Values get a leading separator only when base info was written. So (false, [a, b])
        // yields "a|b", and (true, [a, b]) yields the eight fields followed by "|a|b".
        boolean separate = isFillBaseInfo;
        for (Object item : value) {
            if (separate) {
                builder.append("|");
            }
            separate = true;
            builder.append(item);
        }
        JsonObject jsonObject = new JsonObject();
        JsonArray jsonArray = new JsonArray();
        JsonObject item = new JsonObject();
        // The key gets the game id appended, so "login" becomes "login_<gameId>".
        item.put("key", (Object) (key + "_" + BaseInfoHolder.Companion.getInstance().getGameId()));
        item.put("value", (Object) builder.toString());
        jsonArray.values.add(item);
        jsonObject.map.put("report", jsonArray);
        HttpManager httpManager = HttpManager.INSTANCE;
        ReportCallback2 reportCallback2 = new ReportCallback2(jsonObject);
        int hostType = BaseInfoHolder.Companion.getInstance().getBaseInfo2();


        // For any non-FORMAL type getBaseUrl returns the "-op-test" host, so only FORMAL reaches
        // the "-report" host.
        String host = hostType == HostType.FORMAL.value ? BaseInfoHolder.Companion.getInstance().getGameId() + "-report.service.example" : httpManager.getBaseUrl(hostType);

        String path = "/v2/app/" + BaseInfoHolder.Companion.getInstance().getGameId() + "/dataDictReport";
        httpManager.postWithParams(host, path, jsonObject, reportCallback2);
    }

    // isFillBaseInfo defaults to true when bit 4 of mask is set
    public static void report$default(ReportManager2 manager, String key, List list, boolean isFillBaseInfo, int mask) {
        // When that bit is clear, the flag passed in is used as is.
        if ((mask & 4) != 0) {
            isFillBaseInfo = true;
        }
        manager.report(key, (List<? extends Object>) list, isFillBaseInfo);
    }
}
