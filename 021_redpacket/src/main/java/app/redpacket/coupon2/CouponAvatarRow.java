/*
 * Styles the outer avatar square. It reaches the CouponAvatarView through two outer links and
 * viewRef, then reads the header model's icon size and the view's viewRadius.
 */
package app.redpacket.coupon2;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class CouponAvatarRow extends Lambda implements Function1 {
    public CouponAvatarRow(CouponAvatarRoot avatarRoot) {
        super(1);
        this.outer = avatarRoot;
    }

    @Override
    public Object invoke(Object obj) {
        c.b.a.a.m.d_2 receiver$0 = (c.b.a.a.m.d_2) obj;
        // Both dimensions come from getIconSize(), giving a square. With the default 23.0f it is
        // 23 by 23.
        receiver$0.a(CouponAvatarView.getHeaderModel((CouponAvatarView) this.outer.outer.viewRef.element).getIconSize(), CouponAvatarView.getHeaderModel((CouponAvatarView) this.outer.outer.viewRef.element).getIconSize());
        CouponAvatarView couponAvatarView = (CouponAvatarView) this.outer.outer.viewRef.element;

        // viewRadius is set by I() to half the icon size, 11.5f for the default 23.0f. Before I()
        // runs it is still 0.
        receiver$0.a(((Number) couponAvatarView.viewRadiusDelegate.getValue(couponAvatarView, CouponAvatarView.PROPERTIES[0])).floatValue());
        receiver$0.a(new c.b.a.a.a.j(4294964373L));
        receiver$0.n();
        return Unit.INSTANCE;
    }

    public final CouponAvatarRoot outer;
}
