// Stands for kotlin.Lazy (renamed): a() = getValue.
package f;

public interface c<T> extends kotlin.Lazy<T> {
    default T a() {
        return getValue();
    }
}
