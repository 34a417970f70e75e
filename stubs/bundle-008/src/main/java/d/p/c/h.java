// Stands in for the renamed kotlin.jvm.internal.Lambda.
package d.p.c;

@SuppressWarnings("rawtypes")
public abstract class h extends kotlin.jvm.internal.Lambda {
    public h(int arity) {
        super(arity);
    }
}
