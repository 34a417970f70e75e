// Stands for kotlin.jvm.functions.Function0 (renamed; invoke is a()).
package h.p.b;

public interface a<R> extends kotlin.jvm.functions.Function0<R> {
    R a();

    default R invoke() {
        return a();
    }
}
