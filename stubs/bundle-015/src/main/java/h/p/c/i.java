// Stands for kotlin.jvm.internal.Lambda (renamed).
package h.p.c;

public abstract class i<R> extends kotlin.jvm.internal.Lambda<R> {
    public i(int arity) {
        super(arity);
    }
}
