// Stands for kotlin.jvm.functions.Function1 (renamed): invoke is a(p).
package f.t.b;

public interface l<P, R> extends kotlin.jvm.functions.Function1<P, R> {
    R a(P p);

    @Override
    default R invoke(P p) {
        return a(p);
    }
}
