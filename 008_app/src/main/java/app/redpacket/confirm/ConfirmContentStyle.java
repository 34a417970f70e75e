package app.redpacket.confirm;

import app.jalderel.render.ui.RowScope;
import app.layout2.AlignItems;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

/**
 * The panel's content: a column as large as the panel, its children centred across it.
 */
public final class ConfirmContentStyle extends Lambda implements Function1 {
    public static final ConfirmContentStyle INSTANCE = new ConfirmContentStyle();

    public ConfirmContentStyle() {
        super(1);
    }

    @Override
    public Object invoke(Object receiver) {
        RowScope content = (RowScope) receiver;
        content.size(280f, 250f);
        content.setAlignItems(AlignItems.CENTER);
        return Unit.INSTANCE;
    }
}
