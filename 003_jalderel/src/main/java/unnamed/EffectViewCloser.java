/*
 * Acts on the PaymentPanel reached through the captured EffectScope, chosen by mode. Mode 0 sends
 * a close_effect_view event with an empty ParamMap, sets status "4" and reports ("3", 7). Mode 1
 * sets status "0" and reports ("0", 0). Page and module names for each report come from the
 * panel's ReportInfo and default to empty strings when any link in the chain is null.
 */
package unnamed;

import app.core.feature.panel.common.EventCenter;
import app.core.feature.panel.view.EffectScope;
import app.core.feature.panel.view.PageInfo;
import app.core.feature.panel.view.PaymentPanel;
import app.core.feature.panel.view.ReportInfo;
import app.core.feature.panel.view.Reporter;
import app.core.framework.base.data.json.model.ParamMap;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class EffectViewCloser extends Lambda implements Function0 {
    public final int mode;
    public final Object outer;

    public EffectViewCloser(int mode, Object obj) {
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
                // The event goes out first, ahead of the status change and the report.
                EventCenter.send$default(EventCenter.INSTANCE, "close_effect_view", new ParamMap(), false, 4);
                PaymentPanel.setStatus(((EffectScope) this.outer).parent.parent.parent.this$0, "4");

                name = "";
                pageInfo = PaymentPanel.getPageInfo(((EffectScope) this.outer).parent.parent.parent.this$0);
                // For example, with page info present but pageName null, name stays empty while
                // the module name below can still be filled.
                if (pageInfo != null && (reportInfo = pageInfo.getReportInfo()) != null && (value = reportInfo.pageName) != null) {
                    name = value;
                }
                b = "";
                pageInfo = PaymentPanel.getPageInfo(((EffectScope) this.outer).parent.parent.parent.this$0);
                if (pageInfo != null && (reportInfo = pageInfo.getReportInfo()) != null && (value = reportInfo.moduleName) != null) {
                    b = value;
                }
                Reporter.Companion.report("3", 7, name, b);
                return Unit.INSTANCE;

            case 1:
                // Mode 1 sends no event and only one report.
                PaymentPanel.setStatus(((EffectScope) this.outer).parent.parent.parent.this$0, "0");

                name = "";
                pageInfo = PaymentPanel.getPageInfo(((EffectScope) this.outer).parent.parent.parent.this$0);
                if (pageInfo != null && (reportInfo = pageInfo.getReportInfo()) != null && (value = reportInfo.pageName) != null) {
                    name = value;
                }
                b = "";
                pageInfo = PaymentPanel.getPageInfo(((EffectScope) this.outer).parent.parent.parent.this$0);
                if (pageInfo != null && (reportInfo = pageInfo.getReportInfo()) != null && (value = reportInfo.moduleName) != null) {
                    b = value;
                }
                Reporter.Companion.report("0", 0, name, b);
                return Unit.INSTANCE;
            default:
                // Other modes throw a NullPointerException.
                throw null;
        }
    }
}
