/*
 * Event block for a div. Each run reports the position "index" through SelmeVio.reporter and then
 * registers NoOpClickListener, so clicks on the div do nothing beyond returning Unit.
 */
package app.recharge.weekly.page;

import app.weekly.recharge.SelmeVio;
import dsl.base.event.Event;
import dsl.views.DivEvent;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class IndexedListBuilder extends Lambda implements Function1 {
    public static final IndexedListBuilder INSTANCE = new IndexedListBuilder();

    @Override
    public Object invoke(Object value) {
        Event builder = (DivEvent) value;
        if (builder == null) {
            Intrinsics.checkNotNullParameter(null, "receiver$0");
            throw null;
        }
        // The report is sent when this block runs, not when the div is clicked.
        SelmeVio.reporter.reportPosition("index");
        builder.click(NoOpClickListener.INSTANCE);
        return Unit.INSTANCE;
    }

    public IndexedListBuilder() {
        super(1);
    }
}
