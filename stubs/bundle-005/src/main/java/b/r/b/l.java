// Stands for kotlin.jvm.functions.Function1 (renamed): a(...) is invoke(...).
package b.r.b;

public interface l<P, R> extends kotlin.jvm.functions.Function1<P, R> {
    R a(P p);

    default R invoke(P p) {
        return a(p);
    }
}
