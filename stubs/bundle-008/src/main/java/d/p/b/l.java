// Stands in for the renamed kotlin.jvm.functions.Function1: a(x) is invoke(x).
package d.p.b;

public interface l<P, R> extends kotlin.jvm.functions.Function1<P, R> {
    R a(P p);

    @Override
    default R invoke(P p) {
        return a(p);
    }
}
