// Stands for kotlin.jvm.functions.Function0 (renamed): b() is invoke().
package b.p.b;

public interface a_2<R> extends kotlin.jvm.functions.Function0<R> {
    R b();

    default R invoke() {
        return b();
    }
}
