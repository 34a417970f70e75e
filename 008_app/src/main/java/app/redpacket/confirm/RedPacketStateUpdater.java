/*
 * Row layout preset with a 4.5 top margin, a 15 height and centered horizontal children. It
 * differs from HeaderRowStyle only in margin and height, and 15 equals the height of the 14 by 15
 * icon set in IconStyle.
 */
package app.redpacket.confirm;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import app.jalderel.render.ui.RowScope;
import app.layout2.FlexDirection;
import app.layout2.JustifyContent;

public final class RedPacketStateUpdater extends Lambda implements Function1 {
    public static final RedPacketStateUpdater INSTANCE = new RedPacketStateUpdater();

    public RedPacketStateUpdater() {
        super(1);
    }

    @Override
    public Object invoke(Object receiver) {
        RowScope content = (RowScope) receiver;
        Intrinsics.checkNotNullParameter(content, "$receiver");
        content.marginTop(4.5f);
        content.height(15f);
        content.flexDirection(FlexDirection.ROW);
        content.justifyContent(JustifyContent.CENTER);
        return Unit.INSTANCE;
    }
}
