// Stands in for the renamed kotlin.Lazy: a() is the value.
package d;

public interface c_2<T> extends kotlin.Lazy<T> {
    default T a() {
        return getValue();
    }
}
