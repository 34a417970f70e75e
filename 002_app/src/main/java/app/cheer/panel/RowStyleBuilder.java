/*
 * Shared, stateless attr block for a horizontal row with margins of 8 above, 5 on the left and 13
 * on the right. Its children are packed at the center of the main axis.
 */
package app.cheer.panel;

import app.ui.framework.core.layout.FlexDirection;
import app.ui.framework.core.layout.FlexJustifyContent;
import app.ui.framework.core.views.ContainerAttr;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class RowStyleBuilder extends Lambda implements Function1 {
    public static final RowStyleBuilder INSTANCE = new RowStyleBuilder();

    public RowStyleBuilder() {
        super(1);
    }

    @Override
    public Object invoke(Object obj) {
        ContainerAttr receiver = (ContainerAttr) obj;
        Intrinsics.c(receiver, "$receiver");
        receiver.marginTop(8.0f);
        receiver.marginLeft(5.0f);
        receiver.marginRight(13.0f);
        receiver.flexDirection(FlexDirection.ROW);
        receiver.justifyContent(FlexJustifyContent.CENTER);
        return Unit.INSTANCE;
    }
}
