/*
 * Computes a combined count for a coupon cell and builds the layout tree that shows it. I() casts
 * n() to CouponIconBuilder, adds the GiftInfo's useCountRt and totalCountRt, and stores the sum in
 * the totalNum delegate. H() returns a CouponTotalContent holding this instance in a Ref, so every
 * nested layout lambda can climb its outer links back here to read totalNum or the builder. j()
 * and k() supply a fresh CouponIconBuilder and CouponIconWrapper. Because totalNum starts at 0,
 * CouponCountText shows 0 until I() has run.
 */
package app.redpacket.coupon2;

import app.redpacket.bean.GiftInfo;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.MutablePropertyReference1Impl;
import kotlin.jvm.internal.Ref;
import kotlin.jvm.internal.Reflection;
import kotlin.properties.ReadWriteProperty;
import kotlin.reflect.KProperty;

public final class ColumnCenterStyle extends c.b.a.a.a.m {
    // Property references passed to the delegate below
    public static final KProperty[] PROPERTIES;
    /**
     * Backs totalNum and is written only by I(). PROPERTIES[0] is the reference that must be
     * passed with it on every getValue and setValue call.
     */
    public final ReadWriteProperty totalNumDelegate;

    static {
        MutablePropertyReference1Impl totalNum = new MutablePropertyReference1Impl(Reflection.getOrCreateKotlinClass(ColumnCenterStyle.class), "totalNum", "getTotalNum()I");
        Reflection.mutableProperty1(totalNum);
        PROPERTIES = new KProperty[]{totalNum};
    }

    public ColumnCenterStyle() {

        this.totalNumDelegate = c.b.a.a.a.i.b(Integer.valueOf(0));
    }

    /**
     * Static accessor for the nested lambdas. It casts n() to CouponIconBuilder, so a non-null
     * result of another type throws ClassCastException.
     */
    public static final CouponIconBuilder getTotalView(ColumnCenterStyle couponIconWrapper) {
        return (CouponIconBuilder) couponIconWrapper.n();
    }

    @Override
    public Function1<c.b.a.a.a.z<?, ?>, Unit> H() {
        // The Ref lets the whole lambda chain reach this view through viewRef.element without each
        // lambda holding the view directly.
        Ref.ObjectRef ref = new Ref.ObjectRef<>();
        ref.element = this;
        return new CouponTotalContent(ref);
    }

    @Override
    public void I() {
        Integer num = null;
        CouponIconBuilder couponIconBuilder = (CouponIconBuilder) n();
        GiftInfo r2;
        Integer num2;
        if (couponIconBuilder != null && (r2 = couponIconBuilder.getPropsItem()) != null) {
            num2 = r2.useCountRt;
        } else {
            num2 = null;
        }
        // A missing builder, a missing GiftInfo or a null useCountRt all count as 0.
        int intValue = num2 != null ? num2.intValue() : 0;
        CouponIconBuilder couponIconBuilder2 = (CouponIconBuilder) n();
        if (couponIconBuilder2 != null) {
            GiftInfo giftInfo = couponIconBuilder2.getPropsItem();
            if (giftInfo != null) {
                num = giftInfo.totalCountRt;
            }
        }
        // Example: useCountRt 2 and totalCountRt 5 give 7. If totalCountRt is null, the sum is
        // just useCountRt.
        int intValue2 = (num != null ? num.intValue() : 0) + intValue;

        this.totalNumDelegate.setValue(this, PROPERTIES[0], Integer.valueOf(intValue2));
    }

    @Override
    public c.b.a.a.a.g j() {
        return new CouponIconBuilder();
    }

    @Override
    public c.b.a.a.a.c0.c_2 k() {
        return new CouponIconWrapper();
    }
}
