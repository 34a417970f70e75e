/*
 * Configures a ListView under CheerGiftCountParent: ListAttrBlock sets its attrs and
 * ListEventBlock its events. Both get this builder so they can reach the parent and the page above
 * it.
 */
package app.cheer.panel;

import app.ui.framework.core.views.ListView;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class PanelLayoutBuilder extends Lambda implements Function1 {
    public PanelLayoutBuilder(CheerGiftCountParent giftCountParent) {
        super(1);
        owner = giftCountParent;
    }

    @Override
    public Object invoke(Object obj) {
        ListView receiver = (ListView) obj;
        Intrinsics.c(receiver, "$receiver");
        receiver.attr(new ListAttrBlock(this));
        receiver.event(new ListEventBlock(this));
        return Unit.INSTANCE;
    }
    public final CheerGiftCountParent owner;
}
