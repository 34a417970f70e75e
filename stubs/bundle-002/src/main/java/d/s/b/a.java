// Stands for kotlin.jvm.functions.Function0 in 001's renaming: invoke is c().
package d.s.b;

public interface a<R> extends kotlin.jvm.functions.Function0<R> {
    R c();

    @Override
    default R invoke() {
        return c();
    }
}
