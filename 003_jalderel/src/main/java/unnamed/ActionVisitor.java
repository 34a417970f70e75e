/*
 * Runs one of four panel actions, chosen by mode, on the PaymentPanel reached through the captured
 * ActionScope's parent chain. Modes 0 and 1 set a status string and send two report events. Mode 2
 * flips a toggle and reports which way it went. Mode 3 reports, submits the panel, reports again
 * and dismisses it. Every report carries the page and module names from the panel's current
 * ReportInfo, looked up again before each report rather than cached.
 */
package unnamed;

import app.core.feature.panel.view.ActionScope;
import app.core.feature.panel.view.PageInfo;
import app.core.feature.panel.view.PaymentPanel;
import app.core.feature.panel.view.ReportInfo;
import app.core.feature.panel.view.Reporter;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class ActionVisitor extends Lambda implements Function0 {
    /**
     * Selects the branch of invoke; only 0 to 3 are handled.
     */
    public final int mode;
    /**
     * Cast to ActionScope at each use, so an object of another type fails with a
     * ClassCastException only when invoke runs.
     */
    public final Object outer;

    public ActionVisitor(int mode, Object obj) {
        super(0);
        this.mode = mode;
        this.outer = obj;
    }

    @Override
    public final Object invoke() {
        PageInfo pageInfo;
        ReportInfo reportInfo;
        String value;
        String name;
        String b;
        switch (this.mode) {
            case 0:
                // Mode 0 sets status "3" first, then sends ("3", 0) followed by ("1", 6).
                PaymentPanel.setStatus(((ActionScope) this.outer).parent.parent.parent.this$0, "3");

                name = "";
                pageInfo = PaymentPanel.getPageInfo(((ActionScope) this.outer).parent.parent.parent.this$0);
                // Each step of the chain is optional: for example, page info whose report info is
                // null leaves name empty instead of throwing.
                if (pageInfo != null && (reportInfo = pageInfo.getReportInfo()) != null && (value = reportInfo.pageName) != null) {
                    name = value;
                }
                b = "";
                pageInfo = PaymentPanel.getPageInfo(((ActionScope) this.outer).parent.parent.parent.this$0);
                if (pageInfo != null && (reportInfo = pageInfo.getReportInfo()) != null && (value = reportInfo.moduleName) != null) {
                    b = value;
                }
                // The lookups below are repeated rather than reused, so the second report sees any
                // page info change made by this first one.
                Reporter.Companion.report("3", 0, name, b);

                name = "";
                pageInfo = PaymentPanel.getPageInfo(((ActionScope) this.outer).parent.parent.parent.this$0);
                if (pageInfo != null && (reportInfo = pageInfo.getReportInfo()) != null && (value = reportInfo.pageName) != null) {
                    name = value;
                }
                b = "";
                pageInfo = PaymentPanel.getPageInfo(((ActionScope) this.outer).parent.parent.parent.this$0);
                if (pageInfo != null && (reportInfo = pageInfo.getReportInfo()) != null && (value = reportInfo.moduleName) != null) {
                    b = value;
                }
                Reporter.Companion.report("1", 6, name, b);
                return Unit.INSTANCE;

            case 1:
                // Mode 1 follows the same pattern as mode 0, with status "0" and the reports ("0",
                // 0) then ("1", 3).
                PaymentPanel.setStatus(((ActionScope) this.outer).parent.parent.parent.this$0, "0");

                name = "";
                pageInfo = PaymentPanel.getPageInfo(((ActionScope) this.outer).parent.parent.parent.this$0);
                if (pageInfo != null && (reportInfo = pageInfo.getReportInfo()) != null && (value = reportInfo.pageName) != null) {
                    name = value;
                }
                b = "";
                pageInfo = PaymentPanel.getPageInfo(((ActionScope) this.outer).parent.parent.parent.this$0);
                if (pageInfo != null && (reportInfo = pageInfo.getReportInfo()) != null && (value = reportInfo.moduleName) != null) {
                    b = value;
                }
                Reporter.Companion.report("0", 0, name, b);

                name = "";
                pageInfo = PaymentPanel.getPageInfo(((ActionScope) this.outer).parent.parent.parent.this$0);
                if (pageInfo != null && (reportInfo = pageInfo.getReportInfo()) != null && (value = reportInfo.pageName) != null) {
                    name = value;
                }
                b = "";
                pageInfo = PaymentPanel.getPageInfo(((ActionScope) this.outer).parent.parent.parent.this$0);
                if (pageInfo != null && (reportInfo = pageInfo.getReportInfo()) != null && (value = reportInfo.moduleName) != null) {
                    b = value;
                }
                Reporter.Companion.report("1", 3, name, b);
                return Unit.INSTANCE;

            case 2:
                // Any toggle value other than 1 becomes 1, and only 1 becomes 0; for example, 2
                // becomes 1 rather than staying out of range.
                PaymentPanel panel = ((ActionScope) this.outer).parent.parent.parent.this$0;
                // Flip the toggle between 0 and 1
                panel.setToggleState(PaymentPanel.getToggleState(panel) != 1 ? 1 : 0);

                // Both names start empty outside the if, since both branches fill them the same
                // way and differ only in the report code.
                name = "";
                b = "";
                // The state is read back after the setter, so the report follows what the panel
                // now holds: 1 reports code 4, and any other value reports code 10.
                if (PaymentPanel.getToggleState(((ActionScope) this.outer).parent.parent.parent.this$0) == 1) {
                    pageInfo = PaymentPanel.getPageInfo(((ActionScope) this.outer).parent.parent.parent.this$0);
                    if (pageInfo != null && (reportInfo = pageInfo.getReportInfo()) != null && (value = reportInfo.pageName) != null) {
                        name = value;
                    }
                    pageInfo = PaymentPanel.getPageInfo(((ActionScope) this.outer).parent.parent.parent.this$0);
                    if (pageInfo != null && (reportInfo = pageInfo.getReportInfo()) != null && (value = reportInfo.moduleName) != null) {
                        b = value;
                    }
                    Reporter.Companion.report("1", 4, name, b);
                } else {
                    pageInfo = PaymentPanel.getPageInfo(((ActionScope) this.outer).parent.parent.parent.this$0);
                    if (pageInfo != null && (reportInfo = pageInfo.getReportInfo()) != null && (value = reportInfo.pageName) != null) {
                        name = value;
                    }
                    pageInfo = PaymentPanel.getPageInfo(((ActionScope) this.outer).parent.parent.parent.this$0);
                    if (pageInfo != null && (reportInfo = pageInfo.getReportInfo()) != null && (value = reportInfo.moduleName) != null) {
                        b = value;
                    }
                    Reporter.Companion.report("1", 10, name, b);
                }
                return Unit.INSTANCE;

            case 3:
                // Mode 3 reports ("1", 2) before submit and ("2", 0) after it; the second pair of
                // names is read after submit, so it reflects any page info change submit makes.
                name = "";
                pageInfo = PaymentPanel.getPageInfo(((ActionScope) this.outer).parent.parent.parent.this$0);
                if (pageInfo != null && (reportInfo = pageInfo.getReportInfo()) != null && (value = reportInfo.pageName) != null) {
                    name = value;
                }
                b = "";
                pageInfo = PaymentPanel.getPageInfo(((ActionScope) this.outer).parent.parent.parent.this$0);
                if (pageInfo != null && (reportInfo = pageInfo.getReportInfo()) != null && (value = reportInfo.moduleName) != null) {
                    b = value;
                }
                Reporter.Companion.report("1", 2, name, b);
                ((ActionScope) this.outer).parent.parent.parent.this$0.submit();

                name = "";
                pageInfo = PaymentPanel.getPageInfo(((ActionScope) this.outer).parent.parent.parent.this$0);
                if (pageInfo != null && (reportInfo = pageInfo.getReportInfo()) != null && (value = reportInfo.pageName) != null) {
                    name = value;
                }
                b = "";
                pageInfo = PaymentPanel.getPageInfo(((ActionScope) this.outer).parent.parent.parent.this$0);
                if (pageInfo != null && (reportInfo = pageInfo.getReportInfo()) != null && (value = reportInfo.moduleName) != null) {
                    b = value;
                }
                Reporter.Companion.report("2", 0, name, b);
                ((ActionScope) this.outer).parent.parent.parent.this$0.dismiss();
                return Unit.INSTANCE;
            default:
                // Modes outside 0 to 3 throw a NullPointerException.
                throw null;
        }
    }
}
