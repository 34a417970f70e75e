/*
 * Styles the avatar image inside the header. It reads imgWh and imgRadius from the
 * CouponAvatarView, reached through three outer links and viewRef. It then builds the image
 * address with Logger.versionedUrl from the header model's avatarUrl and picVer.
 */
package app.redpacket.coupon2;

import app.util.Logger;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class CouponBadgeRow extends Lambda implements Function1 {
    public CouponBadgeRow(CouponBadgeSection badgeSection) {
        super(1);
        this.outer = badgeSection;
    }

    @Override
    public Object invoke(Object obj) {
        c.b.a.a.m.i receiver$0 = (c.b.a.a.m.i) obj;
        // The image is a square with imgWh on both sides, 21.0f by 21.0f for the default icon size
        // of 23.0f.
        receiver$0.a(CouponAvatarView.getImgWh2((CouponAvatarView) this.outer.outer.outer.viewRef.element), CouponAvatarView.getImgWh2((CouponAvatarView) this.outer.outer.outer.viewRef.element));
        receiver$0.a(1.0f, 1.0f, 1.0f, 1.0f);
        CouponAvatarView couponAvatarView = (CouponAvatarView) this.outer.outer.outer.viewRef.element;

        // imgRadius is half of imgWh, which is 10.5f in the default case.
        receiver$0.a(((Number) couponAvatarView.imgRadiusDelegate.getValue(couponAvatarView, CouponAvatarView.PROPERTIES[2])).floatValue());
        Logger logger = Logger.INSTANCE;
        c.b.a.a.a.a avatarView = (CouponAvatarView) this.outer.outer.outer.viewRef.element;
        CouponHeaderModel headerModel;
        String avatarUrl;
        // A null view or a null model yields a null avatarUrl here rather than an exception.
        if (avatarView != null && (headerModel = (CouponHeaderModel) avatarView.n()) != null) {
            avatarUrl = (String) headerModel.avatarUrlDelegate.getValue(headerModel, CouponHeaderModel.PROPERTIES[0]);
        } else {
            avatarUrl = null;
        }
        c.b.a.a.a.a avatarView2 = (CouponAvatarView) this.outer.outer.outer.viewRef.element;
        CouponHeaderModel headerModel2;
        String picVer;
        // picVer is fetched through the same checks as avatarUrl, so both become null together
        // when the view or model is missing.
        if (avatarView2 != null && (headerModel2 = (CouponHeaderModel) avatarView2.n()) != null) {
            picVer = (String) headerModel2.picVerDelegate.getValue(headerModel2, CouponHeaderModel.PROPERTIES[1]);
        } else {
            picVer = null;
        }
        // The combined address from versionedUrl is handed to the image through the i.a helper,
        // with false as the boolean argument.
        c.b.a.a.a.i.a(receiver$0, logger.versionedUrl(avatarUrl, picVer), false, 2, null);
        return Unit.INSTANCE;
    }

    public final CouponBadgeSection outer;
}
