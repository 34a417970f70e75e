/*
 * Model behind ColumnCenterStyle, holding a GiftInfo and a picVer string. ColumnCenterStyle.I()
 * reads useCountRt and totalCountRt from getPropsItem(). The layout lambdas reach this model
 * through ColumnCenterStyle.getTotalView and read the coupon item, the icon URL and picVer from
 * it. PROPERTIES keeps three references: picVerDelegate uses entry 0 and propsItemDelegate uses
 * entry 2.
 */
package app.redpacket.coupon2;

import app.redpacket.bean.GiftInfo;
import kotlin.jvm.internal.MutablePropertyReference1Impl;
import kotlin.jvm.internal.Reflection;
import kotlin.properties.ReadWriteProperty;
import kotlin.reflect.KProperty;

public final class CouponIconBuilder extends c.b.a.a.a.k {
    // Property references passed to the delegates below
    public static final KProperty[] PROPERTIES;
    public final ReadWriteProperty picVerDelegate = c.b.a.a.a.i.b("");
    public final ReadWriteProperty propsItemDelegate;

    static {
        MutablePropertyReference1Impl picVer = new MutablePropertyReference1Impl(Reflection.getOrCreateKotlinClass(CouponIconBuilder.class), "", "getPicVer()Ljava/lang/String;");
        Reflection.mutableProperty1(picVer);
        MutablePropertyReference1Impl isSelected = new MutablePropertyReference1Impl(Reflection.getOrCreateKotlinClass(CouponIconBuilder.class), "isSelected", "isSelected()Z");
        Reflection.mutableProperty1(isSelected);
        MutablePropertyReference1Impl propsItem = new MutablePropertyReference1Impl(Reflection.getOrCreateKotlinClass(CouponIconBuilder.class), "propsItem",
                "getPropsItem()Lcom/tencent/tmes/jalderel/page/redPacket/bean/PropsItem;");
        Reflection.mutableProperty1(propsItem);
        PROPERTIES = new KProperty[]{picVer, isSelected, propsItem};
    }

    public CouponIconBuilder() {
        c.b.a.a.a.i.b(Boolean.valueOf(false));
        // The delegate is created with a new GiftInfo as its starting value, so a fresh builder
        // already has an object for readers to inspect.
        this.propsItemDelegate = c.b.a.a.a.i.b(new GiftInfo());
    }

    /**
     * Passes entry 2, the propsItem reference. Callers still null-check the result before reading
     * its fields.
     */
    public final GiftInfo getPropsItem() {
        return (GiftInfo) this.propsItemDelegate.getValue(this, PROPERTIES[2]);
    }

    /**
     * Passes entry 0, the picVer reference. CouponIconImage, CouponInfoStyle and CouponSubIcon
     * pass this value to Logger.versionedUrl.
     */
    public final String getPicVer() {
        return (String) this.picVerDelegate.getValue(this, PROPERTIES[0]);
    }
}
