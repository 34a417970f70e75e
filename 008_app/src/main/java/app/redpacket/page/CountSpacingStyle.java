/*
 * Styles the row it is invoked on with 4 spacing and centred items, and holds no state.
 */
package app.redpacket.page;

import app.jalderel.render.ui.RowScope;
import app.layout2.AlignItems;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

/**
 * The price column of a detail panel row: its lines 4 apart, centred.
 */
public final class CountSpacingStyle extends Lambda implements Function1 {
    /**
     * Because it is stateless, this one shared instance can style any number of rows.
     */
    public static final CountSpacingStyle INSTANCE = new CountSpacingStyle();

    public CountSpacingStyle() {
        super(1);
    }

    @Override
    public Object invoke(Object receiver) {
        RowScope rowScope = (RowScope) receiver;
        rowScope.setSpacing(4f);
        rowScope.setAlignItems(AlignItems.CENTER);
        return Unit.INSTANCE;
    }
}
