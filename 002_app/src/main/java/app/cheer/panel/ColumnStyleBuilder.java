/*
 * Shared, stateless attr block for a column 38 wide whose children stack from the bottom up,
 * because COLUMN_REVERSE places the first child at the far end of the column.
 */
package app.cheer.panel;

import app.ui.framework.core.layout.FlexDirection;
import app.ui.framework.core.views.ContainerAttr;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class ColumnStyleBuilder extends Lambda implements Function1 {
    public static final ColumnStyleBuilder INSTANCE = new ColumnStyleBuilder();

    public ColumnStyleBuilder() {
        super(1);
    }

    @Override
    public Object invoke(Object obj) {
        ContainerAttr receiver = (ContainerAttr) obj;
        Intrinsics.c(receiver, "$receiver");
        receiver.width(38.0f);
        receiver.flexDirection(FlexDirection.COLUMN_REVERSE);
        return Unit.INSTANCE;
    }
}
