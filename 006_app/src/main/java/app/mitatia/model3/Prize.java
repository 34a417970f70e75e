/*
 * Describes one prize slot: a fixed position, size, ball image and index, plus mutable state
 * (received flag, animation flag, gift image) held in delegates and a list of AnimPoint offsets.
 * PrizeFactory.createPrize builds a Prize by looking up the slot's geometry by index, picking the
 * ball image and filling animPoints with two points. Each delegate accessor passes the
 * delegatedProperties entry at a fixed position, so that array's order and the accessors must
 * change together. Equality and hashing cover only the constructor fields.
 */
package app.mitatia.model3;

import app.util3.LazyKt;

import d.r.c.e;
import d.r.c.g;
import d.r.c.j;
import d.r.c.r;
import d.u.h;

import java.util.ArrayList;
import java.util.List;

public final class Prize {

    public static final PrizeFactory Companion = new PrizeFactory((e) null);

    /**
     * Position 0 is giftImg, 1 is isReceived and 2 is animFlag; getAnimFlag, setAnimFlag and
     * isReceived read these fixed positions.
     */
    public static final h[] delegatedProperties;

    static {
        h[] properties = new h[3];
        j giftImgProperty = new j(Prize.class, "giftImg", "getGiftImg()Ljava/lang/String;", 0);
        r.a.a(giftImgProperty);
        properties[0] = giftImgProperty;
        j receivedProperty = new j(Prize.class, "isReceived", "isReceived()Z", 0);
        r.a.a(receivedProperty);
        properties[1] = receivedProperty;
        j animFlagProperty = new j(Prize.class, "animFlag", "getAnimFlag()I", 0);
        r.a.a(animFlagProperty);
        properties[2] = animFlagProperty;
        delegatedProperties = properties;
    }

    public final float left;

    public final float top;

    public final float size;

    public final String bgImgName;

    public final int index;

    public final d.s.b giftImgDelegate = LazyKt.lazy("");

    /**
     * Starts as false, so isReceived reports false until the delegate holds another value.
     */
    public final d.s.b receivedDelegate = LazyKt.lazy(Boolean.valueOf(false));

    /**
     * Public and reassignable; createPrize clears it and then appends the slot's two points in
     * order.
     */
    public List<AnimPoint> animPoints = new ArrayList<>();

    /**
     * Starts at 0; setAnimFlag boxes the int and stores it through the same delegate and property
     * entry that getAnimFlag reads.
     */
    public final d.s.b animFlagDelegate = LazyKt.lazy(0);

    public Prize(float left, float top, float size, String bgImgName, int index) {
        g.c(bgImgName, "bgImgName");
        this.left = left;
        this.top = top;
        this.size = size;
        this.bgImgName = bgImgName;
        this.index = index;
        // allocated but never stored
        new ArrayList<>();
    }

    public final int getAnimFlag() {
        return ((Number) this.animFlagDelegate.a(this, delegatedProperties[2])).intValue();
    }

    public final void setAnimFlag(int animFlag) {
        this.animFlagDelegate.a(this, delegatedProperties[2], Integer.valueOf(animFlag));
    }

    public final float getLeft() {
        return this.left;
    }

    public final float getSize() {
        return this.size;
    }

    public final float getTop() {
        return this.top;
    }

    public final boolean isReceived() {
        return ((Boolean) this.receivedDelegate.a(this, delegatedProperties[1])).booleanValue();
    }

    @Override
    public boolean equals(Object obj) {
        if (this != obj) {
            // Compares only left, top, size, bgImgName and index; animPoints and the delegate-held
            // state are left out, so two prizes in different received or animation states still
            // compare equal.
            return (obj instanceof Prize) && Float.compare(this.left, ((Prize) obj).left) == 0 && Float.compare(this.top, ((Prize) obj).top) == 0 && Float.compare(this.size, ((Prize) obj).size) == 0 && g.a((Object) this.bgImgName, (Object) ((Prize) obj).bgImgName) && this.index == ((Prize) obj).index;
        }
        return true;
    }

    @Override
    public int hashCode() {
        int hashCode = Float.hashCode(this.left) * 31;
        // Folds left, top, size, bgImgName (0 when null) and index with multiplier 31, matching
        // the fields that equals compares.
        return Integer.hashCode(this.index) + ((((Float.hashCode(this.size) + ((Float.hashCode(this.top) + hashCode) * 31)) * 31) + (this.bgImgName != null ? this.bgImgName.hashCode() : 0)) * 31);
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder("Prize(left=");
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

    public static final class PrizeFactory {
        public PrizeFactory(e marker) {
        }

        public final Prize createPrize(int index) {
            // Position and size of each of the eight prize slots, looked up by index - 1
            Float[] lefts = {320.0F, 379.0F, 458.0F, 525.0F, 425.5F, 494.5F, 384.5F, 447.5F};
            // Valid indexes are 1 to 8; index 0 or 9 gives position -1 or 8, and the array reads
            // throw ArrayIndexOutOfBoundsException. Example: index 6 gives position 5, so left
            // 494.5, top 121.5 and size 69.0.
            int position = index - 1;
            float left = lefts[position];
            float top = (new Float[]{127.5F, 120.44F, 93.44F, 158.0F, 132.0F, 121.5F, 172.0F, 177.5F})[position];
            Float[] sizes = {69.0F, 62.06F, 62.06F, 69.0F, 69.0F, 69.0F, 69.0F, 69.0F};
            float size = sizes[position];
            // Indexes 1 to 4 get BlueBall.png; 5 and 6 fail both yellow tests and get
            // PurpleBall.png; 7 and 8 satisfy 6 < index and get YellowBall.png.
            String bgImgName = index < 5 ? "BlueBall.png" : 5 > index || 6 < index ? "YellowBall.png" : "PurpleBall.png";
            Prize prize = new Prize(left, top, size, bgImgName, index);
            // Cleared before filling so that the list holds exactly the two points added below.
            prize.animPoints.clear();
            AnimPoint[] points;
            // Every case yields two points, each with time 2.0; position 7 (index 8) falls to the
            // default branch.
            switch (position) {
                case 0:
                    points = new AnimPoint[]{new AnimPoint(4.0f, -4.0f, 2.0f), new AnimPoint(-4.0f, 4.0f, 2.0f)};
                    break;
                case 1:
                    points = new AnimPoint[]{new AnimPoint(-3.0f, 3.0f, 2.0f), new AnimPoint(3.0f, -3.0f, 2.0f)};
                    break;
                case 2:
                    points = new AnimPoint[]{new AnimPoint(-4.0f, -4.0f, 2.0f), new AnimPoint(4.0f, 4.0f, 2.0f)};
                    break;
                case 3:
                    points = new AnimPoint[]{new AnimPoint(3.0f, 0.0f, 2.0f), new AnimPoint(-3.0f, -4.0f, 2.0f)};
                    break;
                case 4:
                    points = new AnimPoint[]{new AnimPoint(4.0f, 2.0f, 2.0f), new AnimPoint(-4.0f, -2.0f, 2.0f)};
                    break;
                case 5:
                    points = new AnimPoint[]{new AnimPoint(3.0f, -3.0f, 2.0f), new AnimPoint(3.0f, 4.0f, 2.0f)};
                    break;
                case 6:
                    points = new AnimPoint[]{new AnimPoint(-5.0f, 3.0f, 2.0f), new AnimPoint(5.0f, -3.0f, 2.0f)};
                    break;
                default:
                    points = new AnimPoint[]{new AnimPoint(4.0f, 4.0f, 2.0f), new AnimPoint(-4.0f, -4.0f, 2.0f)};
                    break;
            }
            List<AnimPoint> list = prize.animPoints;
            g.c(list, "$this$addAll");
            g.c(points, "elements");
            // Points are appended in array order, so the first point listed in each case comes
            // first in animPoints.
            list.addAll(LazyKt.asList(points));
            return prize;
        }
    }
}
