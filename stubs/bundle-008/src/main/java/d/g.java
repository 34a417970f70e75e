// Stands in for the renamed kotlin.Pair.
package d;

public class g<A, B> {
    private final A first;
    private final B second;

    public g(A first, B second) {
        this.first = first;
        this.second = second;
    }

    public A getFirst() {
        return first;
    }

    public B getSecond() {
        return second;
    }
}
