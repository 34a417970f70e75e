// Stands in for the renamed DSL ViewRef: a() is the view it refers to, or null.
package c.b.a.a.a;

public class a0<T> {
    private final T view;

    public a0(T view) {
        this.view = view;
    }

    public T a() {
        return view;
    }
}
