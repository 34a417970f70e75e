/*
 * Builds and holds one prize slot on the lottery board. Each prize has a fixed screen position, a
 * size, a background ball image, a 1-based index and two animation keyframes. All of these come
 * from the nested factory's per-index tables. It also carries three observable fields (gift image,
 * received flag, animation flag) that the view model reads and writes on refresh. Equality and
 * hashing cover only the fixed layout fields, not the keyframes or the observable values.
 */
package mitatia.model;

import b.b.a.a.a.i;

import c.p.c.e;
import c.p.c.k;
import c.p.c.t;
import c.s.h;

import java.util.ArrayList;
import java.util.List;

public final class Prize {
    /**
     * Order matters: 0 is the gift image, 1 the received flag and 2 the animation flag. setGiftImg
     * and the view model pick entries by these positions, each paired with the matching state
     * field below.
     */
    public static final h[] prizeProperties;

    static {
        k giftImgProperty = new k(t.a(Prize.class), "giftImg", "getGiftImg()Ljava/lang/String;");
        t.a.a(giftImgProperty);
        k receivedProperty = new k(t.a(Prize.class), "isReceived", "isReceived()Z");
        t.a.a(receivedProperty);
        k animFlagProperty = new k(t.a(Prize.class), "animFlag", "getAnimFlag()I");
        t.a.a(animFlagProperty);
        prizeProperties = new h[]{giftImgProperty, receivedProperty, animFlagProperty};
    }

    public static final PrizeFactory factory = new PrizeFactory(null);
    public final String bgImgName;
    public final int index;
    public final float left;
    public final float top;
    public final float size;
    /**
     * Mutable and replaced wholesale by the factory after construction, so a Prize built directly
     * starts with no keyframes.
     */
    public List<AnimPoint> animPoints = new ArrayList();
    /**
     * Initial observable values: animation flag 0, gift image empty, not received. The view model
     * only updates prizes while the first prize's flag is non-negative, so the starting 0 allows
     * updates.
     */
    public final c.q.a animFlagState = i.b(0);
    public final c.q.a giftImgState = i.b("");
    public final c.q.a receivedState = i.b(false);

    public Prize(float left, float top, float size, String bgImgName, int index) {
        this.left = left;
        this.top = top;
        this.size = size;
        this.bgImgName = bgImgName;
        this.index = index;
        // allocated but never stored
        new ArrayList<>();
    }

    /**
     * Writes the gift image through the state field paired with property 0.
     */
    public final void setGiftImg(String str) {
        c.q.a state = this.giftImgState;
        h property = prizeProperties[0];
        state.a(this, property, str);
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
        sb.append(')');
        return sb.toString();
    }

    /**
     * Same field order and multiplier 31 as equals. A null background name contributes 0.
     */
    public int hashCode() {
        int result = ((Float.floatToIntBits(this.left) * 31) + Float.floatToIntBits(this.top)) * 31;
        int floatToIntBits = (result + Float.floatToIntBits(this.size)) * 31;
        String str = this.bgImgName;
        return ((floatToIntBits + (str != null ? str.hashCode() : 0)) * 31) + this.index;
    }

    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof Prize)) {
            return false;
        }
        Prize prize = (Prize) other;
        return Float.compare(this.left, prize.left) == 0 && Float.compare(this.top, prize.top) == 0 && Float.compare(this.size, prize.size) == 0 && c.p.c.h.a((Object) this.bgImgName, (Object) prize.bgImgName) && this.index == prize.index;
    }

    public static final class PrizeFactory {
        public PrizeFactory(e marker) {
        }

        /**
         * index is 1-based and position = index - 1 selects from eight-entry tables. Any index
         * outside 1..8 throws ArrayIndexOutOfBoundsException at the first table lookup. Example:
         * index 2 gives position 1, so left 379, top 120.44, size 62.06, keyframes (-3,3) and
         * (3,-3) each with time 2, and the blue ball.
         */
        public final Prize createPrize(int index) {
            AnimPoint[] points;
            int position = index - 1;
            float left = new float[]{320.0f, 379.0f, 458.0f, 525.0f, 425.5f, 494.5f, 384.5f, 447.5f}[position];
            float top = new float[]{127.5f, 120.44f, 93.44f, 158.0f, 132.0f, 121.5f, 172.0f, 177.5f}[position];
            float size = new float[]{69.0f, 62.06f, 62.06f, 69.0f, 69.0f, 69.0f, 69.0f, 69.0f}[position];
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
                // Only position 7 (index 8) reaches here, because every other out-of-range index
                // has already failed at the table lookups above.
                default:
                    points = new AnimPoint[]{new AnimPoint(4.0f, 4.0f, 2.0f), new AnimPoint(-4.0f, -4.0f, 2.0f)};
                    break;
            }
            // Indexes 1 to 4 get the blue ball, 5 and 6 the purple, 7 and 8 the yellow.
            String str = index < 5 ? "BlueBall.png" : 5 <= index && 6 >= index ? "PurpleBall.png" : "YellowBall.png";
            Prize prize = new Prize(left, top, size, str, index);
            // Clearing first makes the prize hold exactly these two keyframes.
            prize.animPoints.clear();
            prize.animPoints.addAll(i.a(points));
            return prize;
        }
    }
}
