// Stands for kotlin.jvm.functions.Function1 (renamed; invoke is a(p)).
package h.p.b;

public interface b<P, R> extends kotlin.jvm.functions.Function1<P, R> {
    R a(P p);

    default R invoke(P p) {
        return a(p);
    }
}
