/*
 * Attr block for the confirm panel's cancel image. It fixes the size at 48 by 13 and sets the
 * source to an image path built from the gift's resource prefix plus a fixed confirm path,
 * resolved by the page at the end of the owner chain.
 */
package app.cheer.panel;

import app.common.util.Extensions;
import app.jalderel.bridge5.EventAwarePager;
import app.ui.framework.core.views.ImageAttr;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class CancelButtonBuilder extends Lambda implements Function1 {
    public CancelButtonBuilder(DismissActionBlock dismissActionBlock) {
        super(1);
        owner = dismissActionBlock;
    }

    @Override
    public Object invoke(Object obj) {
        ImageAttr receiver = (ImageAttr) obj;
        Intrinsics.c(receiver, "$receiver");
        receiver.size(48.0f, 13.0f);
        // The same page object, reached through four owner links, both resolves the URL and
        // supplies the gift.
        EventAwarePager eventAwarePager = owner.owner.owner.owner.this$0;
        StringBuilder builder = new StringBuilder();
        ConfirmPanelPager x2 = owner.owner.owner.owner.this$0;
        CheerState n;
        CheerGiftBean p;
        // If the page, its CheerState or its gift is missing, appending a null String writes
        // "null", so the path becomes "nullRTCheer/confirm/cancelbhn.png".
        builder.append((x2 == null || (n = ConfirmPanelPager.attrOf(x2)) == null || (p = n.getGift()) == null) ? null : p.resourcePrefix);
        builder.append("RTCheer/confirm/cancelbhn.png");
        Extensions.setImageSource(receiver, eventAwarePager.resolveImageUrl(builder.toString()), false, 2, null);
        return Unit.INSTANCE;
    }
    public final DismissActionBlock owner;
}
