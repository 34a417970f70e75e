/*
 * A stateless row style shared through INSTANCE. Children run left to right, centred along the
 * row, with spacing 5.5 between them and padding 10.
 */
package app.redpacket.page;

import app.jalderel.render.ui.RowScope;
import app.layout2.FlexDirection;
import app.layout2.JustifyContent;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class ItemSpacingStyle extends Lambda implements Function1 {
    /**
     * It has no fields, so this one instance can be reused.
     */
    public static final ItemSpacingStyle INSTANCE = new ItemSpacingStyle();

    public ItemSpacingStyle() {
        super(1);
    }

    @Override
    public Object invoke(Object obj) {
        invoke2((RowScope) obj);
        return Unit.INSTANCE;
    }

    public final void invoke2(RowScope rowScope) {
        rowScope.setSpacing(5.5f);
        rowScope.setPadding(10.0f);
        rowScope.setDirection(FlexDirection.ROW);
        rowScope.setJustifyContent(JustifyContent.CENTER);
    }
}
