package app.cheer.panel;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

/**
 * The cheer panels (written from its callers): the send panel on top, the effect panel below.
 */
public final class ViewStyle extends Lambda implements Function1 {
    public final SupportBarLayout owner;

    public ViewStyle(SupportBarLayout owner) {
        super(1);
        this.owner = owner;
    }

    @Override
    public Object invoke(Object obj) {
        e.c.a.a.c.c scope = (e.c.a.a.c.c) obj;
        CheerGiftView view = owner.owner.outer;
        view.bindTopPanel(scope);
        CheerGiftView.bindBottomPanelOf(view, scope);
        return Unit.INSTANCE;
    }
}
