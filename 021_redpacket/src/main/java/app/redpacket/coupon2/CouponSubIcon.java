/*
 * Styles the small icon in the body row. It gives the icon an 8.5f by 9.0f size and a fixed base
 * address run through Logger.versionedUrl with the builder's picVer.
 */
package app.redpacket.coupon2;

import app.util.Logger;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class CouponSubIcon extends Lambda implements Function1 {
    public CouponSubIcon(CouponSubIconSection couponSubIconSection) {
        super(1);
        this.outer = couponSubIconSection;
    }

    @Override
    public Object invoke(Object obj) {
        c.b.a.a.m.i receiver$0 = (c.b.a.a.m.i) obj;
        receiver$0.a(8.5f, 9.0f);
        Logger logger = Logger.INSTANCE;
        // Reaches the ColumnCenterStyle through four outer links and viewRef.
        ColumnCenterStyle couponIconBuilder2 = (ColumnCenterStyle) this.outer.outer.outer.outer.viewRef.element;
        CouponIconBuilder model;
        String picVer;
        if (couponIconBuilder2 != null && (model = ColumnCenterStyle.getTotalView(couponIconBuilder2)) != null) {
            picVer = model.getPicVer();
        } else {
            picVer = null;
        }
        // The base address is constant, so only picVer comes from the model. picVer is null when
        // the view or the builder is missing.
        c.b.a.a.a.i.a(receiver$0, logger.versionedUrl("https://static.example/cdn/archive/folder/RalvoLia/SCouponsIcon.png", picVer), false, 2, null);
        return Unit.INSTANCE;
    }

    public final CouponSubIconSection outer;
}
