// Stands for kotlin.properties.ReadWriteProperty (renamed; a(ref, prop) gets, a(ref, prop, value) sets).
package h.q;

public interface a<T, V> extends kotlin.properties.ReadWriteProperty<T, V> {
    V a(T thisRef, h.s.h_2 property);

    void a(T thisRef, h.s.h_2 property, V value);
}
