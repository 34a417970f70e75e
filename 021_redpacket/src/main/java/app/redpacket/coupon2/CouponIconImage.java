/*
 * Sets up the main coupon image. It gives the image a fixed 52.0f by 33.0f size and a "src"
 * attribute built by Logger.versionedUrl from the coupon item's icon URL and the builder's picVer.
 * The ColumnCenterStyle is reached through three outer links and viewRef.
 */
package app.redpacket.coupon2;

import app.redpacket.bean.EmptyIndexItem;
import app.redpacket.bean.GiftInfo;
import app.util.Logger;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class CouponIconImage extends Lambda implements Function1 {
    public CouponIconImage(CouponImageSection couponImageSection) {
        super(1);
        this.outer = couponImageSection;
    }

    @Override
    public Object invoke(Object obj) {
        c.b.a.a.m.a receiver$0 = (c.b.a.a.m.a) obj;
        receiver$0.a(52.0f, 33.0f);
        Logger logger = Logger.INSTANCE;
        ColumnCenterStyle totalView = (ColumnCenterStyle) this.outer.outer.outer.viewRef.element;
        CouponIconBuilder model;
        GiftInfo giftInfo;
        EmptyIndexItem item;
        String iconUrl;
        // Each step is null-checked: view, builder, GiftInfo and coupon item. Any missing one
        // leaves iconUrl null instead of throwing.
        if (totalView != null && (model = ColumnCenterStyle.getTotalView(totalView)) != null && (giftInfo = model.getPropsItem()) != null && (item = giftInfo.getCoupon()) != null) {
            iconUrl = item.getIconUrl();
        } else {
            iconUrl = null;
        }
        ColumnCenterStyle totalView2 = (ColumnCenterStyle) this.outer.outer.outer.viewRef.element;
        CouponIconBuilder model2;
        String picVer;
        // picVer is looked up separately and needs only the view and the builder, so it can be
        // present while iconUrl is null.
        if (totalView2 != null && (model2 = ColumnCenterStyle.getTotalView(totalView2)) != null) {
            picVer = model2.getPicVer();
        } else {
            picVer = null;
        }
        String src = logger.versionedUrl(iconUrl, picVer);
        // Unlike the other image lambdas here, this one sets the address as the "src" attribute
        // through c() rather than through the i.a helper.
        receiver$0.c("src", src);
        return Unit.INSTANCE;
    }

    public final CouponImageSection outer;
}
