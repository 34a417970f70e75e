/*
 * Builds one pipe-separated report line and posts it as a signed request. When global is set, the
 * line starts with eight common fields: user and game identifiers from AppInfo, a server time
 * formatted by the calendar module, the partition, and the jalderel_ver value taken from the
 * native requestParams. The caller's values follow these fields. The line is wrapped as a single
 * key/value entry under "report" and passed to JalderelHttpManager.postSigned, and ReportCallback2
 * logs the outcome.
 */
package app.jalderel.bridge3;

import app.json2.JsonArray;
import app.json2.JsonObject;
import app.jalderel.bridge2.AppInfo;
import app.module.CalendarHelper;
import app.module.CalendarModule;
import app.module.Operation;
import app.util3.CoreUtils;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public final class DataReporter {

    public static final DataReporter instance = new DataReporter();

    // Uses true for global when bit 4 of mask is set
    public static void reportData(DataReporter reporter, String key, List value, boolean global, int mask) {
        // When the bit is cleared, the caller's global flag is used as passed.
        reporter.reportData(key, value, (mask & 4) != 0 ? true : global);
    }

    /**
     * Report data event with customizable params.
     * @param key The report key.
     * @param value The report values.
     * @param global Whether the timestamp and common information should be added.
     */

    public final void reportData(String key, List<? extends Object> value, boolean global) {
        Intrinsics.checkNotNullParameter(key, "key");
        Intrinsics.checkNotNullParameter(value, "value");
        // Holds the whole report line. The global prefix is appended first, so the values loop
        // below can tell whether it needs a leading separator.
        StringBuilder strBuilder = new StringBuilder();
        if (global) {
            CalendarModule calendarModule = DataReporter2.instance.getCalendarModule();
            // The calendar's base millis and pending field operations are serialized below and
            // sent to the module, which computes the final millis.
            CalendarModule.Calendar calendar = (CalendarModule.Calendar) calendarModule.getServerTime(0L);

            JsonObject timeCalcParams = new JsonObject();
            timeCalcParams.put("timeMillis", calendar.timeMillis);
            JsonArray operations = new JsonArray();
            // Each operation becomes its own JSON string, so the array holds strings rather than
            // nested objects.
            for (Operation it : calendar.operations) {
                JsonObject operation = new JsonObject();
                operation.put("opt", (Object) it.getOpt());
                operation.putInt("field", it.getField().code);
                operation.putInt("value", it.getValue());
                String operationStr = operation.toString();
                operations.values.add(operationStr);
            }

            // The array is stored as its string form too, so timeCalcParams carries it as a nested
            // string.
            timeCalcParams.put("operations", (Object) operations.toString());

            String timestmp = timeCalcParams.toString();
            // Mask 8 leaves the last optional argument at its default
            Object res = CalendarHelper.callSync(calendarModule, false, "method_get_time_in_millis", timestmp, null, true, 8, null);
            // A result that does not parse as a long becomes 0. That value is then formatted as
            // the timestamp, so the report still goes out.
            Long finyStamp = StringsKt.toLongOrNull(res.toString());
            long targetStamp3 = finyStamp != null ? finyStamp.longValue() : 0L;
            String timedate = DataReporter2.instance.formatTime(targetStamp3, "yyyy-MM-dd HH:mm:ss");

            // Stays empty if requestParams is missing or unparsable or has no jalderel_ver.
            String jalderelVer = "";
            try {
                String _params8 = DataReporter2.instance.getNativeData("requestParams");
                JsonObject params3 = new JsonObject(_params8);
                String parStr = CoreUtils.toQueryString(params3);

                Map parsedMap = null;
                // A null parStr leaves parsedMap null, so jalderelVer stays empty.
                if (parStr != null) {
                    List list = StringsKt.split(parStr, new String[]{"&"}, false, 0);
                    int capacity = CoreUtils.mapCapacity(CoreUtils.collectionSizeOrDefault(list, 10));
                    // The map is sized from the pair count and never below 16. LinkedHashMap keeps
                    // the query order, and a repeated key keeps its last value.
                    Map destination4 = new LinkedHashMap<>(capacity >= 16 ? capacity : 16);
                    Iterator iterator = list.iterator();
                    //构造键值对，存入结果map
                    while(iterator.hasNext()) {
                        String kvStr = (String)iterator.next();
                        // A pair without '=' throws on get(1), and the catch leaves jalderelVer
                        // empty. For "a=b=c" only "b" is kept.
                        List lst = StringsKt.split(kvStr, new String[]{"="}, false, 0);
                        String kk = (String)lst.get(0);
                        String vv = (String)lst.get(1);
                        destination4.put(kk, vv);
                    }
                    parsedMap = destination4;
                }
                if (parsedMap != null && parsedMap.get("jalderel_ver") != null) {
                    jalderelVer = (String)parsedMap.get("jalderel_ver");
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
            // The order here sets each field's position in the report line, so reordering would
            // shift every later value.
            List globalParam = CollectionsKt.listOf(new Object[]{AppInfo.companion.getInstance().getBaseInfo().getString("openId"),
                    AppInfo.companion.getInstance().getBaseInfo().getString("gameUid"),
                    AppInfo.companion.getInstance().getBaseInfo().getInt("clientType"),
                    AppInfo.companion.getInstance().getGameId(),
                    AppInfo.companion.getInstance().getBaseInfo().getString("area"), timedate,
                    AppInfo.companion.getInstance().getPartition(), jalderelVer});
            StringBuilder globalBuilder = new StringBuilder();
            Iterator iter = globalParam.iterator();
            boolean firstItem = true;
            // Joins the fields with '|' and adds no trailing separator. A null item appends as the
            // text null. An empty jalderelVer makes the prefix end in "|".
            while(iter.hasNext()) {
                Object item = iter.next();
                if (!firstItem) {
                    globalBuilder.append("|");
                }
                firstItem = false;
                globalBuilder.append(item);
            }
            String param4 = globalBuilder.toString();
            Intrinsics.checkNotNullExpressionValue(param4, "strBuilder.toString()");
            strBuilder.append(param4);
        }
        //构造values
        boolean needSep = global;
        for(Object v : value) {
            if (needSep) {
                strBuilder.append("|");
            }
            needSep = true;
            strBuilder.append(v);
        }

        JsonObject param2 = new JsonObject();
        JsonArray repArray = new JsonArray();
        JsonObject jobj = new JsonObject();
        // The game id is appended to the key, e.g. key "login" with game id 42 becomes "login_42".
        jobj.put("key", (Object) (key+ "_" + AppInfo.companion.getInstance().getGameId()));
        jobj.put("value", (Object) strBuilder.toString());
        repArray.values.add(jobj);

        // This goes straight into the backing map, so "report" holds the JsonArray object itself,
        // not its string form.
        param2.map.put("report", repArray);
        JalderelHttpManager manager = JalderelHttpManager.instance;
        ReportCallback2 callback2 = new ReportCallback2(param2);
        int host = AppInfo.companion.getInstance().getHostType();
        String gameIdReport;
        // Only FORMAL uses the game-id report host. Any other host type goes to getHost, which
        // returns the test host for every non-FORMAL code.
        if (host == Environment2.FORMAL.code) {
            gameIdReport = AppInfo.companion.getInstance().getGameId() + "-report.service.example";
        } else {
            gameIdReport = manager.getHost(host);
        }
        // postSigned adds the query string, stoken and sign. ReportCallback2 keeps param2 only to
        // quote it in its log line.
        manager.postSigned(gameIdReport, "/v2/app/" + AppInfo.companion.getInstance().getGameId() + "/dataDictReport", param2, callback2);
    }
}
