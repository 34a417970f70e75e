// Stands for kotlin.jvm.internal.Lambda (renamed).
package b.p.c;

public abstract class h extends kotlin.jvm.internal.Lambda {
    public h(int arity) {
        super(arity);
    }
}
