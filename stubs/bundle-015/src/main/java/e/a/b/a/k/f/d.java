// Stands for the DSL's observable list (renamed): b.a(a, item) adds item.
package e.a.b.a.k.f;

public class d<T> extends ui.reactive.collection.ObservableList<T> {
    public final d<T> a = this;
    public final Adder b = new Adder();

    public d() {
    }

    public d(Object unused1, Object unused2, Object unused3, int mask) {
    }

    public static final class Adder {
        @SuppressWarnings("unchecked")
        public void a(d list, Object item) {
            list.add(item);
        }
    }
}
