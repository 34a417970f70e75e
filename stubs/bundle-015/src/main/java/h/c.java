// Stands for kotlin.Lazy (renamed; a() is its value).
package h;

public interface c<T> {
    T a();
}
