// Stands in for the renamed kotlin.jvm.functions.Function0: b() is invoke().
package d.p.b;

public interface a<R> extends kotlin.jvm.functions.Function0<R> {
    R b();

    @Override
    default R invoke() {
        return b();
    }
}
