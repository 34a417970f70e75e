/*
 * Model for CouponAvatarView with three delegated properties: avatarUrl and picVer, which
 * CouponBadgeRow reads to build the avatar address, and a size read through getIconSize().
 * PROPERTIES entries 0, 1 and 2 pair with avatarUrlDelegate, picVerDelegate and sizeDelegate, in
 * that order. Every getValue call must pass the matching entry.
 */
package app.redpacket.coupon2;

import kotlin.jvm.internal.MutablePropertyReference1Impl;
import kotlin.jvm.internal.Reflection;
import kotlin.properties.ReadWriteProperty;
import kotlin.reflect.KProperty;

public final class CouponHeaderModel extends c.b.a.a.a.k {
    // Property references passed to the delegates below
    public static final KProperty[] PROPERTIES;
    public final ReadWriteProperty avatarUrlDelegate = c.b.a.a.a.i.b("");
    public final ReadWriteProperty picVerDelegate = c.b.a.a.a.i.b("");
    /**
     * The default icon size is 23.0f. From it, CouponAvatarView.I() derives 11.5f, 21.0f and
     * 10.5f.
     */
    public final ReadWriteProperty sizeDelegate = c.b.a.a.a.i.b(Float.valueOf(23.0f));

    static {
        MutablePropertyReference1Impl avatarUrl = new MutablePropertyReference1Impl(Reflection.getOrCreateKotlinClass(CouponHeaderModel.class), "avatarUrl", "getAvatarUrl()Ljava/lang/String;");
        Reflection.mutableProperty1(avatarUrl);
        MutablePropertyReference1Impl picVer = new MutablePropertyReference1Impl(Reflection.getOrCreateKotlinClass(CouponHeaderModel.class), "", "getPicVer()Ljava/lang/String;");
        Reflection.mutableProperty1(picVer);
        MutablePropertyReference1Impl size = new MutablePropertyReference1Impl(Reflection.getOrCreateKotlinClass(CouponHeaderModel.class), "", "");
        Reflection.mutableProperty1(size);
        PROPERTIES = new KProperty[]{avatarUrl, picVer, size};
    }

    /**
     * Reads the size through PROPERTIES[2] and converts it via Number to a float.
     */
    public final float getIconSize() {
        return ((Number) this.sizeDelegate.getValue(this, PROPERTIES[2])).floatValue();
    }
}
