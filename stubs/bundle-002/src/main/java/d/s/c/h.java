// Stands for kotlin.jvm.internal.Lambda in 001's renaming.
package d.s.c;

public abstract class h<R> extends kotlin.jvm.internal.Lambda<R> {
    public h(int arity) {
        super(arity);
    }
}
