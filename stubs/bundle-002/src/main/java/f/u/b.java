// Stands for kotlin.properties.ReadWriteProperty (renamed): a(ref, prop) reads, a(ref, prop, value) writes.
package f.u;

public interface b<T, V> extends kotlin.properties.ReadWriteProperty<T, V> {
    default V a(T thisRef, kotlin.reflect.KProperty<?> property) {
        return getValue(thisRef, property);
    }

    default void a(T thisRef, kotlin.reflect.KProperty<?> property, V value) {
        setValue(thisRef, property, value);
    }
}
