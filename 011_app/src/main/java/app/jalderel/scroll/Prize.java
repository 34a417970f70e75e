/*
 * Describes one slot-based prize ball: a fixed position and size, a background image, two offset
 * points it cycles through, and mutable giftImg, isReceived and animFlag values held in delegates.
 * Instances come from the shared Factory, which looks up a 1-based slot in parallel tables and
 * fills animPoints. The delegates are reached through $$delegatedProperties by index, so the array
 * order in the static block must match the accessors. Equality and hashing cover only the
 * constructor fields.
 */
package app.jalderel.scroll;

import b.b.a.a.a.j;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.MutablePropertyReference1Impl;
import kotlin.jvm.internal.Reflection;
import kotlin.properties.ReadWriteProperty;
import kotlin.reflect.KProperty;

import java.util.ArrayList;
import java.util.List;

public final class Prize {
    public static final KProperty[] $$delegatedProperties;
    public static final Factory Factory;
    public final float left;
    public final float top;
    public final float size;
    public final String bgImgName;
    public final int index;
    public final ReadWriteProperty giftImg$delegate = j.b("");
    public final ReadWriteProperty isReceived$delegate = j.b(Boolean.FALSE);
    /**
     * Mutable and left empty by the constructor; Factory.create clears and refills it.
     */
    public List<AnimPoint> animPoints = new ArrayList<>();
    public final ReadWriteProperty animFlag$delegate = j.b(0);

    public static final class Factory {
        public Factory(DefaultConstructorMarker marker) {
        }

        // Builds the prize for a 1-based slot: position, ball image and the two points it drifts between.
        public final Prize create(int index) {
            Float[] lefts = {320.0F, 379.0F, 458.0F, 525.0F, 425.5F, 494.5F, 384.5F, 447.5F};
            // Slots are 1-based, and index must be 1 to 8 or the table lookups throw
            // ArrayIndexOutOfBoundsException. Slot 3, for example, reads entry 2 and gets left
            // 458.0, top 93.44 and size 62.06.
            int position = index - 1;
            float left = lefts[position];
            float top = (new Float[]{127.5F, 120.44F, 93.44F, 158.0F, 132.0F, 121.5F, 172.0F, 177.5F})[position];
            Float[] sizes = {69.0F, 62.06F, 62.06F, 69.0F, 69.0F, 69.0F, 69.0F, 69.0F};
            float size = sizes[position];
            // Slots 1 to 4 get the blue image; for 5 and 6 neither later test holds, so they get
            // purple; 7 and 8 pass 6 < index and get yellow.
            String bgImgName = index < 5 ? "BlueBall.png" : 5 > index || 6 < index ? "YellowBall.png" : "PurpleBall.png";
            Prize prize = new Prize(left, top, size, bgImgName, index);
            // Clearing keeps the list to exactly the two points added below.
            prize.animPoints.clear();
            AnimPoint[] points;
            // Each slot gets its own pair of offsets, all with time 2.0; default serves slot 8,
            // since any index outside 1 to 8 has already thrown on the table lookups.
            switch (position) {
                case 0:
                    points = new AnimPoint[]{new AnimPoint(4.0F, -4.0F, 2.0F), new AnimPoint(-4.0F, 4.0F, 2.0F)};
                    break;
                case 1:
                    points = new AnimPoint[]{new AnimPoint(-3.0F, 3.0F, 2.0F), new AnimPoint(3.0F, -3.0F, 2.0F)};
                    break;
                case 2:
                    points = new AnimPoint[]{new AnimPoint(-4.0F, -4.0F, 2.0F), new AnimPoint(4.0F, 4.0F, 2.0F)};
                    break;
                case 3:
                    points = new AnimPoint[]{new AnimPoint(3.0F, 0.0F, 2.0F), new AnimPoint(-3.0F, -4.0F, 2.0F)};
                    break;
                case 4:
                    points = new AnimPoint[]{new AnimPoint(4.0F, 2.0F, 2.0F), new AnimPoint(-4.0F, -2.0F, 2.0F)};
                    break;
                case 5:
                    points = new AnimPoint[]{new AnimPoint(3.0F, -3.0F, 2.0F), new AnimPoint(3.0F, 4.0F, 2.0F)};
                    break;
                case 6:
                    points = new AnimPoint[]{new AnimPoint(-5.0F, 3.0F, 2.0F), new AnimPoint(5.0F, -3.0F, 2.0F)};
                    break;
                default:
                    points = new AnimPoint[]{new AnimPoint(4.0F, 4.0F, 2.0F), new AnimPoint(-4.0F, -4.0F, 2.0F)};
                    break;
            }
            prize.animPoints.addAll(j.a(points));
            return prize;
        }
    }

    public Prize(float f, float f2, float f3, String str, int i) {
        this.left = f;
        this.top = f2;
        this.size = f3;
        this.bgImgName = str;
        this.index = i;
        new ArrayList<>();
    }

    public final void setGiftImg(String str) {
        // Index 0 is the giftImg reference in $$delegatedProperties.
        this.giftImg$delegate.setValue(this, $$delegatedProperties[0], str);
    }

    public boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof Prize) {
                Prize prize = (Prize) obj;
                // giftImg, isReceived, animFlag and animPoints are left out, so a prize still
                // compares equal after those change.
                if (Float.compare(this.left, prize.left) == 0 && Float.compare(this.top, prize.top) == 0 && Float.compare(this.size, prize.size) == 0 && Intrinsics.areEqual((Object) this.bgImgName, (Object) prize.bgImgName)) {
                    if (this.index == prize.index) {
                        return true;
                    }
                }
            }
            return false;
        }
        return true;
    }

    public int hashCode() {
        // Standard 31-multiplier chain over left, top, size, bgImgName (null gives 0) and index,
        // the same fields that equals checks.
        int floatToIntBits = ((((Float.floatToIntBits(this.left) * 31) + Float.floatToIntBits(this.top)) * 31) + Float.floatToIntBits(this.size)) * 31;
        String str = this.bgImgName;
        return ((floatToIntBits + (str != null ? str.hashCode() : 0)) * 31) + this.index;
    }

    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("Prize(left=");
        sb.append(this.left);
        sb.append(", top=");
        sb.append(this.top);
        sb.append(", size=");
        sb.append(this.size);
        sb.append(", bgImgName=");
        sb.append(this.bgImgName);
        sb.append(", index=");
        sb.append(this.index);
        sb.append(")");
        return sb.toString();
    }

    static {
        $$delegatedProperties = new KProperty[]{Reflection.mutableProperty1(new MutablePropertyReference1Impl(Reflection.getOrCreateKotlinClass(Prize.class), "giftImg", "getGiftImg()Ljava/lang/String;")), Reflection.mutableProperty1(new MutablePropertyReference1Impl(Reflection.getOrCreateKotlinClass(Prize.class), "isReceived", "isReceived()Z")), Reflection.mutableProperty1(new MutablePropertyReference1Impl(Reflection.getOrCreateKotlinClass(Prize.class), "animFlag", "getAnimFlag()I"))};
        // Factory is the single shared creator, set once here.
        Factory = new Factory(null);
    }
}
