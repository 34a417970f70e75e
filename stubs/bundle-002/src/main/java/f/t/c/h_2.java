// Stands for kotlin.jvm.internal.Lambda (renamed).
package f.t.c;

public abstract class h_2<R> extends kotlin.jvm.internal.Lambda<R> {
    public h_2(int arity) {
        super(arity);
    }
}
