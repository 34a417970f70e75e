/*
 * Runs one of two balance-related actions, chosen by mode, on the PaymentPanel reached through the
 * captured BalanceScope. Mode 0 sets status "3" and sends two report events. Mode 1 runs only when
 * the session is not restricted: it reports, then shows the balance at once if one is known, or
 * sends a getSupportBalance request handled by a BalanceCallback built on the panel. Report page
 * and module names come from the panel's ReportInfo and fall back to empty strings when the page
 * info, report info or field is null.
 */
package unnamed;

import app.core.feature.panel.common.AccountStore;
import app.core.feature.panel.service.RequestClient;
import app.core.feature.panel.service.SessionState;
import app.core.feature.panel.view.BalanceCallback;
import app.core.feature.panel.view.BalanceScope;
import app.core.feature.panel.view.PageInfo;
import app.core.feature.panel.view.PaymentPanel;
import app.core.feature.panel.view.ReportInfo;
import app.core.feature.panel.view.Reporter;
import app.core.framework.base.data.json.model.ParamMap;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class BalanceTracker extends Lambda implements Function0 {
    public final int mode;
    /**
     * Cast to BalanceScope at each use, so an object of another type fails with a
     * ClassCastException only when invoke runs.
     */
    public final Object owner;

    public BalanceTracker(int mode, Object obj) {
        super(0);
        this.mode = mode;
        this.owner = obj;
    }

    @Override
    public final Object invoke() {
        PageInfo pageInfo;
        ReportInfo reportInfo;
        String value;
        String pageName;
        String moduleName;
        switch (this.mode) {
            case 0:
                PaymentPanel.setStatus(((BalanceScope) this.owner).parent.parent.parent.this$0, "3");

                pageName = "";
                pageInfo = PaymentPanel.getPageInfo(((BalanceScope) this.owner).parent.parent.parent.this$0);
                if (pageInfo != null && (reportInfo = pageInfo.getReportInfo()) != null && (value = reportInfo.pageName) != null) {
                    pageName = value;
                }
                moduleName = "";
                pageInfo = PaymentPanel.getPageInfo(((BalanceScope) this.owner).parent.parent.parent.this$0);
                if (pageInfo != null && (reportInfo = pageInfo.getReportInfo()) != null && (value = reportInfo.moduleName) != null) {
                    moduleName = value;
                }
                // First of two events, ("3", 0) then ("0", 6); the names are fetched again for the
                // second one.
                Reporter.Companion.report("3", 0, pageName, moduleName);

                pageName = "";
                pageInfo = PaymentPanel.getPageInfo(((BalanceScope) this.owner).parent.parent.parent.this$0);
                if (pageInfo != null && (reportInfo = pageInfo.getReportInfo()) != null && (value = reportInfo.pageName) != null) {
                    pageName = value;
                }
                moduleName = "";
                pageInfo = PaymentPanel.getPageInfo(((BalanceScope) this.owner).parent.parent.parent.this$0);
                if (pageInfo != null && (reportInfo = pageInfo.getReportInfo()) != null && (value = reportInfo.moduleName) != null) {
                    moduleName = value;
                }
                Reporter.Companion.report("0", 6, pageName, moduleName);
                return Unit.INSTANCE;

            case 1:
                // A restricted session makes mode 1 do nothing at all (no report, display or
                // request), though Unit is still returned.
                if (!SessionState.INSTANCE.isRestricted()) {
                    pageName = "";
                    pageInfo = PaymentPanel.getPageInfo(((BalanceScope) this.owner).parent.parent.parent.this$0);
                    if (pageInfo != null && (reportInfo = pageInfo.getReportInfo()) != null && (value = reportInfo.pageName) != null) {
                        pageName = value;
                    }
                    moduleName = "";
                    pageInfo = PaymentPanel.getPageInfo(((BalanceScope) this.owner).parent.parent.parent.this$0);
                    if (pageInfo != null && (reportInfo = pageInfo.getReportInfo()) != null && (value = reportInfo.moduleName) != null) {
                        moduleName = value;
                    }
                    Reporter.Companion.report("0", 1, pageName, moduleName);

                    PaymentPanel panel = ((BalanceScope) this.owner).parent.parent.parent.this$0;
                    // Show the balance right away when one is known, otherwise ask the server for it
                    if (panel.getBalanceCount() > 0) {
                        // A count above zero, such as 1, shows at once; zero or a negative count
                        // falls through to the server request.
                        panel.showBalance();
                    } else {
                        RequestClient client = RequestClient.INSTANCE;
                        ParamMap params = new ParamMap();
                        // The token is read from the shared AccountStore instance at call time,
                        // not when this object was built.
                        params.put("midas_token", (Object) AccountStore.Companion.getInstance().getToken());
                        params.put("", (Object) AccountStore.Companion.getInstance().getSessionKey());
                        // Nothing here waits on or reads the reply; that is left to the
                        // BalanceCallback, which receives the panel for both of its arguments.
                        client.request("getSupportBalance", params, new BalanceCallback(panel, panel));
                    }
                }
                return Unit.INSTANCE;

            default:
                // Modes other than 0 and 1 throw a NullPointerException.
                throw null;
        }
    }
}
