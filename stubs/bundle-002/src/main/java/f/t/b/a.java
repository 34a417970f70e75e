// Stands for kotlin.jvm.functions.Function0 (renamed): invoke is c().
package f.t.b;

public interface a<R> extends kotlin.jvm.functions.Function0<R> {
    R c();

    @Override
    default R invoke() {
        return c();
    }
}
