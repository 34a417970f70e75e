// Stands for kotlin.jvm.functions.Function0 (renamed; invoke is c()).
package h.p.b;

public interface a<R> extends kotlin.jvm.functions.Function0<R> {
    R c();

    default R invoke() {
        return c();
    }
}
