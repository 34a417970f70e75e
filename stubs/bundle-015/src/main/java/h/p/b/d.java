// Stands for kotlin.jvm.functions.Function3 (renamed; invoke is a(p1, p2, p3)).
package h.p.b;

public interface d<P1, P2, P3, R> extends kotlin.jvm.functions.Function3<P1, P2, P3, R> {
    R a(P1 p1, P2 p2, P3 p3);

    default R invoke(P1 p1, P2 p2, P3 p3) {
        return a(p1, p2, p3);
    }
}
