// Stands in for the renamed kotlin.properties.ReadWriteProperty: a(o, p) gets, a(o, p, v) sets.
package d.q;

import kotlin.reflect.KProperty;

public interface b extends kotlin.properties.ReadWriteProperty<Object, Object> {
    default Object a(Object owner, KProperty<?> property) {
        return getValue(owner, property);
    }

    default void a(Object owner, KProperty<?> property, Object value) {
        setValue(owner, property, value);
    }
}
