/*
 * Configures the avatar image in the gift info view. The sender's useSelfAvatar flag picks the
 * signed-in account's avatar at 17 by 17 or the sender's avatar URL at 12 by 12. The code then
 * rounds the corners, sets a placeholder address built from the gift's resource base URL, and
 * attaches a load-success handler.
 */
package app.cheer.panel;

import app.cheer.base.AccountInfo;
import app.cheer.base.CheerBaseView;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

/**
 * CheerGiftInfo头像
 */
public final class CheerAvatarImageConfigurer extends Lambda implements Function1 {
    public final CheerAvatarBuilder parent;

    @Override
    public Object invoke(Object obj) {
        e.c.a.a.m.x kRImageView = (e.c.a.a.m.x) obj;
        Intrinsics.c(kRImageView, "$receiver");
        // Three parent hops reach the CheerGiftInfoScope. Its GiftModel's sender info decides
        // which avatar source is used.
        if (CheerGiftInfoScope.attrOf(parent.parent.parent.owner).senderInfo().useSelfAvatar) {
            kRImageView.a(17.0f, 17.0f);
            e.b.a.l.a(kRImageView, AccountInfo.Companion.getInstance().getAvatarUrl(), false, 2, null);
        } else {
            kRImageView.a(12.0f, 12.0f);
            e.c.a.a.a.a view = parent.parent.parent.owner;
            GiftModel giftModel;
            CheerSenderInfo senderInfo;
            String avatarUrl;
            // In this branch, a null view, model, sender or URL falls back to an empty string, so
            // the loader gets a non-null address.
            if (view == null || (giftModel = (GiftModel) view.l()) == null || (senderInfo = giftModel.senderInfo()) == null || (avatarUrl = senderInfo.avatarUrl) == null) {
                avatarUrl = "";
            }
            e.b.a.l.a(kRImageView, avatarUrl, false, 2, null);
        }
        // A radius of 8.5 on every corner is half of the 17-unit side of the self avatar.
        kRImageView.c("borderRadius", "8.5,8.5,8.5,8.5");
        CheerBaseView baseView = parent.parent.parent.owner;
        StringBuilder builder = new StringBuilder();
        e.c.a.a.a.a view2 = parent.parent.parent.owner;
        GiftModel giftModel2;
        CheerGiftInfo giftInfo;
        String resourceBaseUrl;
        if (view2 != null && (giftModel2 = (GiftModel) view2.l()) != null && (giftInfo = giftModel2.giftInfo()) != null) {
            resourceBaseUrl = giftInfo.resourceBaseUrl;
        } else {
            resourceBaseUrl = null;
        }
        // The placeholder is the prefix plus a fixed path. A missing prefix is appended as the
        // text "null".
        String s = baseView.getImageUrl(builder.append(resourceBaseUrl).append("RTCheer/panel/avatar.png").toString());
        Intrinsics.d(s, "placeholder");
        kRImageView.c("placeholder", s);
        kRImageView.i = true;
        e.c.a.a.a.a imageView = kRImageView.i();
        // Only a receiver that is an e.c.a.a.m.a0 gets the handler. Any other type becomes null
        // and the registration block is skipped.
        e.c.a.a.m.a0 image = (e.c.a.a.m.a0) (!(imageView instanceof e.c.a.a.m.a0) ? null : imageView);
        // Registers the load-success handler only once
        if (image != null && ((e.c.a.a.m.y) image.m()).b("loadSuccess") == null) {
            ((e.c.a.a.m.y) image.m()).c(new e.c.a.a.m.z(image));
        }
        return Unit.INSTANCE;
    }

    public CheerAvatarImageConfigurer(CheerAvatarBuilder parent) {
        super(1);
        this.parent = parent;
    }
}
