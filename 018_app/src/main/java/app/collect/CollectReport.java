/*
 * Sends the card page's analytics through one private path. reportClick wraps its single name in a
 * list, and reportExposure passes its list on unchanged. report() turns every argument into a
 * string with String.valueOf, so null becomes "null", and makes a reportDT host call carrying
 * report_name and the args array.
 */
package app.collect;

import app.bridge.ReportManager2;
import com.tencent.kuikly.core.nvi.serialization.json.JSONArray;
import com.tencent.kuikly.core.nvi.serialization.json.JSONObject;
import java.util.Collections;
import java.util.List;

/** The card page's reports, sent to the host's data report ("reportDT"). */
public final class CollectReport {
    public static final Companion Companion = new Companion();

    public static final class Companion {
        public final void reportClick(String name) {
            report("GetOneCardClick", Collections.singletonList(name));
        }

        public final void reportExposure(List<?> args) {
            report("GetOneCardExposure", args);
        }

        private void report(String reportName, List<?> args) {
            JSONArray list = new JSONArray();
            for (Object arg : args) {
                list.put(String.valueOf(arg));
            }
            ReportManager2.INSTANCE.call("reportDT", new JSONObject().put("report_name", reportName).put("args", list));
        }
    }
}
