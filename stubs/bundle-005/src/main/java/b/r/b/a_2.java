// Stands for kotlin.jvm.functions.Function0 (renamed): c() is invoke().
package b.r.b;

public interface a_2<R> extends kotlin.jvm.functions.Function0<R> {
    R c();

    default R invoke() {
        return c();
    }
}
