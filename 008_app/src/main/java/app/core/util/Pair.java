package app.core.util;


import java.io.Serializable;
import kotlin.jvm.internal.Intrinsics;

/**
 * An immutable pair of two values.
 */
public final class Pair<A, B> implements Serializable {

    public Pair(A first, B second) {
        this.first = first;
        this.second = second;
    }

    @Override
    public String toString() {
        return "(" + this.first + ", " + this.second + ")";
    }

    @Override
    public boolean equals(Object other) {
        // The same instance is equal at once. Otherwise the other object must be a Pair whose two
        // fields each match under Intrinsics.areEqual.
        if (this != other) {
            return other instanceof Pair && Intrinsics.areEqual(this.first, ((Pair) other).first) && Intrinsics.areEqual(this.second, ((Pair) other).second);
        } else {
            return true;
        }
    }

    @Override
    public int hashCode() {
        int firstHash;
        // A null value counts as hash 0, so null fields do not throw.
        if (this.first != null) {
            firstHash = this.first.hashCode();
        } else {
            firstHash = 0;
        }

        int secondHash;
        if (this.second != null) {
            secondHash = this.second.hashCode();
        } else {
            secondHash = 0;
        }

        // For example, field hashes 1 and 2 give 1 * 31 + 2 = 33.
        return firstHash * 31 + secondHash;
    }

   public final A first;
   public final B second;
}
