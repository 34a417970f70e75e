/*
 * Sizes a RowScope to 194 by 262, centres it within its parent with alignSelfCenter, and centres
 * its children on the cross axis. It holds no state, so the shared INSTANCE is reused.
 */
package app.ralvolia.page;

import app.jalderel.render.ui.RowScope;
import app.layout2.AlignItems;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class ReceiveFrame extends Lambda implements Function1 {
    public static final ReceiveFrame INSTANCE = new ReceiveFrame();

    public ReceiveFrame() {
        super(1);
    }

    @Override
    public Object invoke(Object receiver) {
        RowScope receiver2 = (RowScope) receiver;
        Intrinsics.checkNotNullParameter(receiver2, "$receiver");
        receiver2.size(194.0f, 262.0f);
        receiver2.alignSelfCenter();
        receiver2.alignItems(AlignItems.CENTER);
        return Unit.INSTANCE;
    }
}
