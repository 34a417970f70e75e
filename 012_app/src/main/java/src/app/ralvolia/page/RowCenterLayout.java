/*
 * Lays a RowScope out as a centred horizontal row: children flow left to right and are centred on
 * both axes, with 1 of margin above and 9 below. It holds no state, so the single INSTANCE is
 * shared by every row that uses it.
 */
package app.ralvolia.page;

import app.layout2.AlignItems;
import app.layout2.FlexDirection;
import app.layout2.JustifyContent;
import app.jalderel.render.ui.RowScope;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class RowCenterLayout extends Lambda implements Function1 {
    public static final RowCenterLayout INSTANCE = new RowCenterLayout();

    public RowCenterLayout() {
        super(1);
    }

    @Override
    public Object invoke(Object receiver) {
        RowScope receiver2 = (RowScope) receiver;
        Intrinsics.checkNotNullParameter(receiver2, "$receiver");
        receiver2.marginTop(1.0f);
        receiver2.marginBottom(9.0f);
        receiver2.flexDirection(FlexDirection.ROW);
        receiver2.justifyContent(JustifyContent.CENTER);
        receiver2.alignItems(AlignItems.CENTER);
        return Unit.INSTANCE;
    }
}
