/*
 * Singleton row style that lays the children out horizontally, centers them on the cross axis and
 * packs them toward the end of the main axis.
 */
package app.redpacket.ui.detail;

import app.jalderel.render.ui.RowScope;
import app.layout2.AlignItems;
import app.layout2.FlexDirection;
import app.layout2.JustifyContent;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class RowFlexEndStyle extends Lambda<Unit> implements Function1<RowScope, Unit> {
    /**
     * Because it holds no state, this one instance is shared by every ContentSection.
     */
    public static final RowFlexEndStyle INSTANCE = new RowFlexEndStyle();

    public RowFlexEndStyle() {
        super(1);
    }

    @Override
    public final Unit invoke(RowScope t) {
        Intrinsics.checkNotNullParameter(t, "$receiver");
        t.setFlexDirection(FlexDirection.ROW);
        t.setAlignItems(AlignItems.CENTER);
        t.setJustifyContent(JustifyContent.FLEX_END);
        return Unit.INSTANCE;
    }
}
