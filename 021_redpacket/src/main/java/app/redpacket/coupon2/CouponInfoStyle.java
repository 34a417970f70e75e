/*
 * Styles an image element. It calls l(), passes 0.0f to four setters, and sets the address from
 * Logger.versionedUrl of the GiftInfo's own iconUrl and the builder's picVer. Unlike
 * CouponIconImage, it reads giftInfo.iconUrl directly, not the coupon item's icon URL. The view is
 * reached through three outer links and viewRef.
 */
package app.redpacket.coupon2;

import app.redpacket.bean.GiftInfo;
import app.util.Logger;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class CouponInfoStyle extends Lambda implements Function1 {
    public CouponInfoStyle(CouponInfoSection couponInfoSection) {
        super(1);
        this.outer = couponInfoSection;
    }

    @Override
    public Object invoke(Object obj) {
        c.b.a.a.m.i receiver$0 = (c.b.a.a.m.i) obj;
        receiver$0.l();
        receiver$0.h(0.0f);
        receiver$0.b(0.0f);
        receiver$0.g(0.0f);
        receiver$0.d(0.0f);
        Logger logger = Logger.INSTANCE;
        ColumnCenterStyle totalView = (ColumnCenterStyle) this.outer.outer.outer.viewRef.element;
        CouponIconBuilder model;
        GiftInfo giftInfo;
        String iconUrl;
        // A null view, builder or GiftInfo leaves iconUrl null rather than throwing. A null
        // iconUrl field gives the same result.
        if (totalView != null && (model = ColumnCenterStyle.getTotalView(totalView)) != null && (giftInfo = model.getPropsItem()) != null) {
            iconUrl = giftInfo.iconUrl;
        } else {
            iconUrl = null;
        }
        ColumnCenterStyle totalView2 = (ColumnCenterStyle) this.outer.outer.outer.viewRef.element;
        CouponIconBuilder model2;
        String picVer;
        // picVer needs only the view and the builder, so it can be non-null while iconUrl is null.
        if (totalView2 != null && (model2 = ColumnCenterStyle.getTotalView(totalView2)) != null) {
            picVer = model2.getPicVer();
        } else {
            picVer = null;
        }
        // The helper call has the same shape as in CouponSubIcon and CouponBadgeRow, with false as
        // the boolean argument.
        c.b.a.a.a.i.a(receiver$0, logger.versionedUrl(iconUrl, picVer), false, 2, null);
        return Unit.INSTANCE;
    }

    public final CouponInfoSection outer;
}
