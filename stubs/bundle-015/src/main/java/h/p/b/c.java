// Stands for kotlin.jvm.functions.Function2 (renamed; invoke is a(p1, p2)).
package h.p.b;

public interface c<P1, P2, R> extends kotlin.jvm.functions.Function2<P1, P2, R> {
    R a(P1 p1, P2 p2);

    default R invoke(P1 p1, P2 p2) {
        return a(p1, p2);
    }
}
