/*
 * Attr block for the close label. It raises the label 3.5, sizes it 32 by 59, centers its items,
 * and takes its text from the panel state's buttonText after passing it through the view's
 * resolveText.
 */
package app.cheer.panel;

import app.ui.framework.core.layout.FlexAlign;
import app.ui.framework.core.views.LabelAttr;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class CloseButtonBuilder extends Lambda implements Function1 {
    public CloseButtonBuilder(CloseButtonLayout closeButtonLayout) {
        super(1);
        owner = closeButtonLayout;
    }

    @Override
    public Object invoke(Object obj) {
        LabelAttr receiver = (LabelAttr) obj;
        Intrinsics.c(receiver, "$receiver");
        receiver.marginTop(-3.5f);
        receiver.size(32.0f, 59.0f);
        receiver.alignItems(FlexAlign.CENTER);
        CheerPanelView h2 = owner.owner.this$0;
        CheerState state;
        String k;
        // When the view's state is missing, the key stays null and resolveText is called with
        // null.
        if (h2 != null && (state = CheerPanelView.attrOf(h2)) != null) {
            k = state.buttonText;
        } else {
            k = null;
        }
        receiver.text(h2.resolveText(k));
        return Unit.INSTANCE;
    }
    public final CloseButtonLayout owner;
}
