// Stands in for the renamed kotlin.jvm.functions.Function2: a(x, y) is invoke(x, y).
package d.p.b;

public interface p<P1, P2, R> extends kotlin.jvm.functions.Function2<P1, P2, R> {
    R a(P1 p1, P2 p2);

    @Override
    default R invoke(P1 p1, P2 p2) {
        return a(p1, p2);
    }
}
