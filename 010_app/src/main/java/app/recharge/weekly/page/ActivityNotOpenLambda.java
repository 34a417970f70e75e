/*
 * Singleton one-argument callback for a non-null d event: it shows the message, reports the
 * position "ActivityNotOpen" through SelmeVio's reporter and passes event.g() to
 * ToastHelper.finishPage. StyleLambda hands this instance to view.a.
 */
package app.recharge.weekly.page;

import app.bridge.ToastHelper;
import app.weekly.recharge.SelmeVio;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class ActivityNotOpenLambda extends Lambda implements Function1 {
    /**
     * Stateless, so one shared object serves every view.
     */
    public static final ActivityNotOpenLambda INSTANCE = new ActivityNotOpenLambda();

    @Override // kotlin.jvm.functions.Function1
    public Object invoke(Object o) {
        g.b.a.a.n.d event = (g.b.a.a.n.d) o;
        if (event != null) {
            // Tells the user the activity is not open yet, reports it and leaves the page.
            ToastHelper.showToast(ToastHelper.INSTANCE, "活动暂未开放", 0, 2);
            SelmeVio.reporter.reportPosition("ActivityNotOpen");
            ToastHelper.INSTANCE.finishPage(event.g());
            return Unit.INSTANCE;
        }
        // A null receiver throws NullPointerException instead of returning.
        Intrinsics.checkNotNullParameter(null, "receiver$0");
        throw null;
    }

    public ActivityNotOpenLambda() {
        super(1);
    }
}
