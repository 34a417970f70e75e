/*
 * Event block for the outer section container: when it runs, it reports the "index" position
 * through SelmeVio.reporter and installs NoOpClickHandler as the container's click listener.
 */
package app.recharge.weekly.page;

import app.weekly.recharge.SelmeVio;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import uikit.view.ContainerEvent;

public final class IndexPageSetup extends Lambda implements Function1 {
    public static final IndexPageSetup INSTANCE;

    static {
        IndexPageSetup indexPageSetup = new IndexPageSetup();
        INSTANCE = indexPageSetup;
    }

    public IndexPageSetup() {
        super(1);
    }

    @Override
    public Object invoke(Object o) {
        ContainerEvent containerEvent = (ContainerEvent) o;
        if (containerEvent != null) {
            SelmeVio.reporter.reportPosition("index");
            // The position report happens while this block runs, before and apart from any click.
            containerEvent.click(NoOpClickHandler.INSTANCE);
            return Unit.INSTANCE;
        }
        Intrinsics.checkNotNullParameter(null, "receiver$0");
        throw null;
    }
}
