// Stands for kotlin.ranges.IntRange (renamed): start..endInclusive.
package h.r;

public final class d {
    public final int start;
    public final int endInclusive;

    public d(int start, int endInclusive) {
        this.start = start;
        this.endInclusive = endInclusive;
    }
}
