/*
 * Sizes an avatar header from its CouponHeaderModel. I() derives three floats from getIconSize():
 * viewRadius is half the size, imgWh is the size minus 2, and imgRadius is half of imgWh.
 * CouponAvatarRow and CouponBadgeRow read these values when the layout lambdas from H() run. H()
 * wraps this view in a Ref for CouponAvatarContent, and j() supplies a new CouponHeaderModel, the
 * type that getHeaderModel casts n() to.
 */
package app.redpacket.coupon2;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.MutablePropertyReference1Impl;
import kotlin.jvm.internal.Ref;
import kotlin.jvm.internal.Reflection;
import kotlin.properties.ReadWriteProperty;
import kotlin.reflect.KProperty;

public final class CouponAvatarView extends c.b.a.a.a.m {
    // Property references passed to the delegates below
    public static final KProperty[] PROPERTIES;
    /**
     * All three delegates start at 0 and are recomputed by I(). PROPERTIES entries 0, 1 and 2 pair
     * with viewRadius, imgWh and imgRadius, in that order.
     */
    public final ReadWriteProperty viewRadiusDelegate = c.b.a.a.a.i.b(Float.valueOf(0.0f));
    public final ReadWriteProperty imgWhDelegate = c.b.a.a.a.i.b(Float.valueOf(0.0f));
    public final ReadWriteProperty imgRadiusDelegate = c.b.a.a.a.i.b(Float.valueOf(0.0f));

    static {
        MutablePropertyReference1Impl viewRadius = new MutablePropertyReference1Impl(Reflection.getOrCreateKotlinClass(CouponAvatarView.class), "viewRadius", "getViewRadius()F");
        Reflection.mutableProperty1(viewRadius);
        MutablePropertyReference1Impl imgWh = new MutablePropertyReference1Impl(Reflection.getOrCreateKotlinClass(CouponAvatarView.class), "imgWh", "getImgWh()F");
        Reflection.mutableProperty1(imgWh);
        MutablePropertyReference1Impl imgRadius = new MutablePropertyReference1Impl(Reflection.getOrCreateKotlinClass(CouponAvatarView.class), "imgRadius", "getImgRadius()F");
        Reflection.mutableProperty1(imgRadius);
        PROPERTIES = new KProperty[]{viewRadius, imgWh, imgRadius};
    }

    /**
     * Casts n() to CouponHeaderModel so the nested lambdas can read the icon size.
     */
    public static final CouponHeaderModel getHeaderModel(CouponAvatarView couponAvatarView) {
        return (CouponHeaderModel) couponAvatarView.n();
    }

    /**
     * Exposes imgWh to CouponBadgeRow, which uses it as both the width and the height of the inner
     * image.
     */
    public static final float getImgWh2(CouponAvatarView couponAvatarView) {
        return ((Number) couponAvatarView.imgWhDelegate.getValue(couponAvatarView, PROPERTIES[1])).floatValue();
    }

    @Override
    public Function1<c.b.a.a.a.z<?, ?>, Unit> H() {
        Ref.ObjectRef ref = new Ref.ObjectRef<>();
        ref.element = this;
        return new CouponAvatarContent(ref);
    }

    @Override
    public void I() {
        // Precondition: n() must yield a CouponHeaderModel here, because a null result throws
        // NullPointerException at getIconSize().
        CouponHeaderModel couponHeaderModel = (CouponHeaderModel) n();

        this.viewRadiusDelegate.setValue(this, PROPERTIES[0], Float.valueOf(couponHeaderModel.getIconSize() / 2.0f));

        CouponHeaderModel couponHeaderModel2 = (CouponHeaderModel) n();

        // Example with the default 23.0f: viewRadius is 11.5f, imgWh is 21.0f and imgRadius is
        // 10.5f. The shrink of 2 leaves 1 unit per side inside the outer square.
        this.imgWhDelegate.setValue(this, PROPERTIES[1], Float.valueOf(couponHeaderModel2.getIconSize() - 2.0f));

        // imgRadius is read back from imgWh, so this step must stay after the imgWh update or it
        // would use the old value.
        this.imgRadiusDelegate.setValue(this, PROPERTIES[2], Float.valueOf(((Number) this.imgWhDelegate.getValue(this, PROPERTIES[1])).floatValue() / 2.0f));
    }

    @Override
    public c.b.a.a.a.g j() {
        return new CouponHeaderModel();
    }

    @Override
    public c.b.a.a.a.c0.c_2 k() {
        return new c.b.a.a.a.l();
    }
}
