// Stands in for the renamed kotlin.jvm.internal.Lambda: the base of the bundle's function classes (each implements its d.p.b interface).
package d.p.c;

public abstract class h implements java.io.Serializable {
    private final int arity;

    public h(int arity) {
        this.arity = arity;
    }

    public int getArity() {
        return arity;
    }
}
