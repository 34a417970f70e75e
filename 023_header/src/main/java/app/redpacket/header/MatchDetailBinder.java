/*
 * Adds a component to the container for the match item at $index and lets TeamSectionBinder
 * configure it.
 */
package app.redpacket.header;

import app.client.ui.kit.container.ViewContainer;
import app.client.ui.kit.core.Views;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class MatchDetailBinder extends Lambda implements Function1 {
    /**
     * Position of this item in the records list; nested builders read it through their this$0
     * links to pick the record and the item state.
     */
    public final int $index;
    public final MatchModel this$0;

    public MatchDetailBinder(MatchModel matchModel, int i) {
        super(1);
        this.this$0 = matchModel;
        this.$index = i;
    }

    @Override
    public Object invoke(Object o) {
        ViewContainer container = (ViewContainer) o;
        if (container != null) {
            Views.component(container, new TeamSectionBinder(this));
            return Unit.INSTANCE;
        }
        d.r.c.h.a("");
        throw null;
    }
}
