package app.mitatia.model3;

import app.jalderel.bridge3.DataReporter2;
import java.util.Arrays;

/**
 * Page reports: the event and its fields go to the report manager under the page name, with the
 * common info.
 */
public final class ReportHelper {
    /** The same report through the companion, as the confirm page calls it. */
    public static final Companion Companion = new Companion();

    private ReportHelper() {
    }

    public static final class Companion {
        public void report(String event, Object... fields) {
            ReportHelper.report(event, fields);
        }
    }

    public static void report(String event, Object... fields) {
        Object[] args = new Object[fields.length + 1];
        args[0] = event;
        System.arraycopy(fields, 0, args, 1, fields.length);
        String pageName = ((app.pager.PageNodeManager) app.manager.BridgeHost.instance.resolve(app.manager.NativeBridge2.instance)).pageName;
        DataReporter2.instance.reportData(pageName, Arrays.asList(args), true);
    }
}
