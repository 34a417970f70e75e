// Stands for kotlin.jvm.functions.Function1 in 001's renaming: invoke is a(p).
package d.s.b;

public interface l<P, R> extends kotlin.jvm.functions.Function1<P, R> {
    R a(P p);

    @Override
    default R invoke(P p) {
        return a(p);
    }
}
