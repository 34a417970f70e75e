/*
 * Holds one prize slot: plain layout fields plus giftImg, isReceived and animFlag. Each of those
 * three is stored in a delegate field and accessed with the matching delegatedProperties entry.
 * MitaTiaLottery's switchTab reads animFlag and writes isReceived and giftImg. equals, hashCode
 * and toString cover only the plain fields, so changing a delegated value leaves equality
 * unchanged.
 */
package app.mitatia.model2;

import c.p.c.g;
import c.p.c.j;
import c.p.c.q;
import c.s.h;

public final class PrizeItem {
    // property references passed to the delegates
    public static final h[] delegatedProperties;

    public float left;

    public float top;

    public float size;
    public String bgImgName;

    /**
     * switchTab adds level * 10 to this to build the win-list key, and appends it after the level
     * in the gift image name.
     */
    public int index;

    public c.q.b_2 giftImgDelegate;

    public c.q.b_2 isReceivedDelegate;

    public c.q.b_2 animFlagDelegate;

    static {
        // Positions are fixed: 0 is giftImg, 1 is isReceived and 2 is animFlag. MitaTiaLottery
        // indexes by these positions.
        h[] properties = new h[3];
        j giftImgRef = new j(PrizeItem.class, "giftImg", "getGiftImg()Ljava/lang/String;", 0);
        q.a.a(giftImgRef);
        properties[0] = giftImgRef;
        j isReceivedRef = new j(PrizeItem.class, "isReceived", "isReceived()Z", 0);
        q.a.a(isReceivedRef);
        properties[1] = isReceivedRef;
        j animFlagRef = new j(PrizeItem.class, "animFlag", "getAnimFlag()I", 0);
        q.a.a(animFlagRef);
        properties[2] = animFlagRef;
        delegatedProperties = properties;
    }

    @Override
    public String toString() {
        return "Prize(" +
                "left=" + left +
                ", top=" + top +
                ", size=" + size +
                ", bgImgName=" + bgImgName +
                ", index=" + index +
                ')';
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        // Float.compare treats NaN as equal to NaN and 0.0f as different from -0.0f, which matches
        // how Float.hashCode hashes them.
        return other instanceof PrizeItem
                && Float.compare(left, ((PrizeItem)other).left) == 0
                && Float.compare(top, ((PrizeItem)other).top) == 0
                && Float.compare(size, ((PrizeItem)other).size) == 0
                && g.a((Object) bgImgName, (Object) ((PrizeItem) other).bgImgName)
                && index == ((PrizeItem) other).index;
    }

    @Override
    public int hashCode() {
        // With every float 0, bgImgName null and index 0, each term is 0 and the hash is 0.
        int hash = 0;
        hash = 31 * hash + Float.valueOf(left).hashCode();
        hash = 31 * hash + Float.valueOf(top).hashCode();
        hash = 31 * hash + Float.valueOf(size).hashCode();
        hash = 31 * hash + (bgImgName != null ? bgImgName.hashCode() : 0);
        hash = 31 * hash + Integer.valueOf(index).hashCode();
        return hash;
    }
}
