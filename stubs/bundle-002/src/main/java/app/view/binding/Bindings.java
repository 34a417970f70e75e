// Stands for the DSL's binding facade (readable name): observable state, handed to e.b.a.l.
package app.view.binding;

public final class Bindings {
    private Bindings() {
    }

    public static <T> f.u.b<Object, T> state(T init) {
        return e.b.a.l.b(init);
    }
}
