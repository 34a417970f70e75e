package app.redpacket.confirm;

import app.jalderel.render.ui.RowScope;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

/**
 * The confirm panel's box: its size and rounded corners. The single shared instance holds no state.
 */
public final class ConfirmPanelStyle extends Lambda implements Function1 {
    public static final ConfirmPanelStyle INSTANCE = new ConfirmPanelStyle();

    public ConfirmPanelStyle() {
        super(1);
    }

    @Override
    public Object invoke(Object receiver) {
        RowScope content = (RowScope) receiver;
        content.size(280f, 250f);
        content.setRadius(8f);
        return Unit.INSTANCE;
    }
}
