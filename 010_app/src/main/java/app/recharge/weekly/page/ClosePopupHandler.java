/*
 * Click action for the close image: it reports a "Close" reward event for the "index" position
 * through SelmeVio.reporter and then asks ToastHelper to close the page of the event's pager.
 */
package app.recharge.weekly.page;

import app.bridge.ToastHelper;
import app.weekly.recharge.SelmeVio;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import uikit.base.event.ClickParams;
import uikit.view.ImageEvent;

public final class ClosePopupHandler extends Lambda implements Function1 {
    public ClosePopupHandler(ImageEvent imageEvent) {
        super(1);
        this.outer = imageEvent;
    }

    public final ImageEvent outer;

    @Override
    public Object invoke(Object o) {
        if (((ClickParams) o) != null) {
            // The report is sent before closePage, while the page is still open.
            SelmeVio.reporter.reportReward("index", "Close", "");
            ToastHelper.INSTANCE.closePage(this.outer.getPager());
            return Unit.INSTANCE;
        }
        Intrinsics.checkNotNullParameter(null, "it");
        throw null;
    }
}
