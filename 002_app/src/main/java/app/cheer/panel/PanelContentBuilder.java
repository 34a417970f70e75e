/*
 * Shared, stateless attr block for a box 169 by 92.5. It stacks children top to bottom, centers
 * them across the width, and allows them to overflow the box's bounds.
 */
package app.cheer.panel;

import app.ui.framework.core.base.BoxAttr;
import app.ui.framework.core.layout.FlexAlign;
import app.ui.framework.core.layout.FlexDirection;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class PanelContentBuilder extends Lambda implements Function1 {
    public static final PanelContentBuilder INSTANCE = new PanelContentBuilder();

    public PanelContentBuilder() {
        super(1);
    }

    @Override
    public Object invoke(Object obj) {
        BoxAttr receiver = (BoxAttr) obj;
        Intrinsics.c(receiver, "$receiver");
        receiver.size(169.0f, 92.5f);
        receiver.flexDirection(FlexDirection.COLUMN);
        receiver.alignItems(FlexAlign.CENTER);
        receiver.allowOverflow(true);
        return Unit.INSTANCE;
    }
}
