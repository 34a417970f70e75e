// Stands for the DSL core's observable property (renamed): getValue(page, property) reads, setValue(page, property, value) writes; views that read it update.
package a.b.a.a.j;

import com.tencent.kuikly.core.reactive.handler.ObservableKt;
import kotlin.properties.ReadWriteProperty;
import kotlin.reflect.KProperty;

public final class a_2 implements ReadWriteProperty<Object, Object> {
    private final ReadWriteProperty<Object, Object> inner;

    public a_2(Object init) {
        inner = ObservableKt.observable(init);
    }

    public Object getValue(Object thisRef, KProperty<?> property) {
        return inner.getValue(thisRef, property);
    }

    public void setValue(Object thisRef, KProperty<?> property, Object value) {
        inner.setValue(thisRef, property, value);
    }
}
