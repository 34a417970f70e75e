/*
 * Puts a KrPagerItem receiver into one of two pager modes: kind 0 configures it with the
 * PagerModeA singleton and kind 1 with PagerModeB. Each kind has a shared instance, APPLY_MODE_A
 * and APPLY_MODE_B, which callers can reuse. The receiver must be a KrPagerItem and non-null, or
 * the cast or the parameter check throws. Unit is always returned after configuring.
 */
package unnamed;

import app.view.base.PagerView;
import com.example.app.core.view.KrPagerItem;
import com.example.app.core.view.PagerModeA;
import com.example.app.core.view.PagerModeB;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class StatusReporter extends Lambda implements Function1 {
    public static final StatusReporter APPLY_MODE_A = new StatusReporter(0);
    public static final StatusReporter APPLY_MODE_B = new StatusReporter(1);
    public final int kind;

    // Configures the receiving pager item with the mode selected by kind.
    @Override
    public final Object invoke(Object obj) {
        PagerView pagerView;
        switch (kind) {
            case 0:
                // The cast to KrPagerItem comes before the null check, and a null passes the cast,
                // so null is still caught on the next line.
                pagerView = (KrPagerItem) obj;
                Intrinsics.checkParameterIsNotNull(pagerView, "receiver$0");
                PagerModeA pagerStyle = PagerModeA.INSTANCE;
                pagerView.configure(pagerStyle);
                return Unit.INSTANCE;
            case 1:
                pagerView = (KrPagerItem) obj;
                Intrinsics.checkParameterIsNotNull(pagerView, "receiver$0");
                PagerModeB pagerStyle2 = PagerModeB.INSTANCE;
                pagerView.configure(pagerStyle2);
                return Unit.INSTANCE;
            default:
                // Kinds other than 0 and 1 throw NullPointerException.
                throw null;
        }
    }

    public StatusReporter(int kind) {
        // Arity 1 matches Function1.
        super(1);
        this.kind = kind;
    }
}
