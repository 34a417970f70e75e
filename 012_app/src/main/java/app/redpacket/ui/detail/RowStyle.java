/*
 * Singleton row style that fixes the row at 154 by 15, lays the children out horizontally, centers
 * them on the cross axis and spreads them so the first and last touch the edges.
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

public final class RowStyle extends Lambda<Unit> implements Function1<RowScope, Unit> {
    public static final RowStyle INSTANCE = new RowStyle();

    public RowStyle() {
        super(1);
    }

    @Override
    public final Unit invoke(RowScope t) {
        Intrinsics.checkNotNullParameter(t, "$receiver");
        // The 15-unit height matches the 15-unit height of the icon box set in ImageSrcConfig.
        t.setSize(154.0f, 15.0f);
        t.setFlexDirection(FlexDirection.ROW);
        t.setAlignItems(AlignItems.CENTER);
        t.setJustifyContent(JustifyContent.SPACE_BETWEEN);
        return Unit.INSTANCE;
    }
}
