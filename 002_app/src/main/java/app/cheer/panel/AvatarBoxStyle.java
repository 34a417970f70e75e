/*
 * Configures an image in the scope from ItemButtonLayout as an item's avatar frame. It clears the
 * margins, marks the image by whether the item is selected and, when gift info supplies a base
 * path, loads the frame picture from that path. Both values come from the CheerItemModel of the
 * CheerItemView three owner links up, and the model is read separately for each value.
 */
package app.cheer.panel;

import app.jalderel.bridge5.EventAwarePager;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class AvatarBoxStyle extends Lambda implements Function1<e.c.a.a.m.x, Unit> {
    public final ItemButtonLayout owner;

    public AvatarBoxStyle(ItemButtonLayout itemButtonLayout) {
        super(1);
        this.owner = itemButtonLayout;
    }

    @Override
    public Unit invoke(e.c.a.a.m.x image) {
        e.c.a.a.m.x image2 = image;
        Intrinsics.checkParameterIsNotNull(image2, "$receiver");
        image2.j();
        image2.a(0.0f, 0.0f, 0.0f, 0.0f);
        CheerItemView itemView = this.owner.owner.owner.outer;
        CheerItemModel model;
        CheerItem item;
        Boolean selected;
        // Each link in the chain may be null, and any missing step yields null, which the check
        // below treats as not selected.
        if (itemView != null && (model = CheerItemView.readModel(itemView)) != null && (item = model.getCheerItem()) != null) {
            selected = item.selected;
        } else {
            selected = null;
        }
        // Boolean.TRUE.equals maps both null and false to false, so only an explicit true selects
        // the image.
        image2.b(Boolean.TRUE.equals(selected));
        // The same outer view serves as the pager and is used here only to decorate the URL.
        EventAwarePager pager = this.owner.owner.owner.outer;
        StringBuilder builder = new StringBuilder();
        CheerItemView itemView2 = this.owner.owner.owner.outer;
        CheerItemModel model2;
        CheerGiftInfo giftInfo;
        String basePath;
        // A missing view, model or gift info leaves basePath null, and the image is then not
        // loaded.
        if (itemView2 != null && (model2 = CheerItemView.readModel(itemView2)) != null && (giftInfo = model2.getCheerGiftInfo()) != null) {
            basePath = giftInfo.basePath;
        } else {
            basePath = null;
        }
        if (basePath != null) {
            // The URL is basePath followed by the fixed relative path, passed through
            // withPicVersion; mask 2 leaves the boolean argument at its default.
            e.b.a.l.a(image2, pager.withPicVersion(builder.append(basePath).append("RTCheer/panel/avatarbox.png").toString()), false, 2, null);
        }
        return Unit.INSTANCE;
    }
}
