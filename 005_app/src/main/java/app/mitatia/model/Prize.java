/*
 * Value object whose equals, hashCode and toString all cover left, top, size, bgImgName and index.
 * The delegated giftImg, isReceived and animFlag values are left out, so two Prizes that differ
 * only in those compare equal.
 */
package app.mitatia.model;

import app.text.StringBuilderFactory;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.MutablePropertyReference1Impl;
import kotlin.jvm.internal.Reflection;
import kotlin.properties.ReadWriteProperty;
import kotlin.reflect.KProperty;

public final class Prize {
    public static final KProperty<?>[] delegatedProperties;
    public String bgImgName;
    public ReadWriteProperty giftImg;
    public int index;
    public float left;
    public ReadWriteProperty animFlag;
    public ReadWriteProperty isReceivedDelegate;
    public float size;
    public float top;

    // Property references for the delegated properties.
    static {
        // Index 0 is giftImg, 1 is isReceived and 2 is animFlag; code that uses the delegates must
        // pass the matching index.
        KProperty<?>[] properties = new KProperty<?>[3];
        MutablePropertyReference1Impl giftImgRef = new MutablePropertyReference1Impl(Prize.class, "giftImg", "getGiftImg()Ljava/lang/String;", 0);
        Reflection.mutableProperty1(giftImgRef);
        properties[0] = giftImgRef;
        MutablePropertyReference1Impl isReceivedRef = new MutablePropertyReference1Impl(Prize.class, "isReceived", "isReceived()Z", 0);
        Reflection.mutableProperty1(isReceivedRef);
        properties[1] = isReceivedRef;
        MutablePropertyReference1Impl animFlagRef = new MutablePropertyReference1Impl(Prize.class, "animFlag", "getAnimFlag()I", 0);
        Reflection.mutableProperty1(animFlagRef);
        properties[2] = animFlagRef;
        delegatedProperties = properties;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        Prize prize = other instanceof Prize ? (Prize) other : null;
        // Float.compare treats NaN as equal to NaN and separates 0.0 from -0.0, unlike ==, which
        // keeps equals in line with Float.hashCode.
        return prize != null && Float.compare(this.left, prize.left) == 0 && Float.compare(this.top, prize.top) == 0 && Float.compare(this.size, prize.size) == 0 && Intrinsics.areEqual((Object) this.bgImgName, (Object) prize.bgImgName) && this.index == prize.index;
    }

    @Override
    public int hashCode() {
        // Folds the same fields equals compares, in the same order, with a multiplier of 31; a
        // null bgImgName contributes 0.
        int result = Float.hashCode(this.left);
        int result2 = (result * 31) + Float.hashCode(this.top);
        int result3 = (result2 * 31) + Float.hashCode(this.size);
        String str = this.bgImgName;
        return (((result3 * 31) + (str == null ? 0 : str.hashCode())) * 31) + Integer.hashCode(this.index);
    }

    @Override
    public String toString() {
        return StringBuilderFactory.create("Prize(left=").append(this.left).append(", top=").append(this.top).append(", size=").append(this.size).append(", bgImgName=").append(this.bgImgName).append(", index=").append(this.index).append(")").toString();
    }
}
