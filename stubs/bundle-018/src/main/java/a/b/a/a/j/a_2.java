// Stands for the DSL core's observable property (renamed): a(page, property) reads, a(page, property, value) writes; views that read it update.
package a.b.a.a.j;

import com.tencent.kuikly.core.reactive.handler.ObservableKt;
import kotlin.properties.ReadWriteProperty;
import kotlin.reflect.KProperty;

public final class a_2 implements b.q.b_2 {
    private final ReadWriteProperty<Object, Object> inner;

    public a_2(Object init) {
        inner = ObservableKt.observable(init);
    }

    public Object a(Object thisRef, b.s.h property) {
        return inner.getValue(thisRef, (KProperty<?>) property);
    }

    public void a(Object thisRef, b.s.h property, Object value) {
        inner.setValue(thisRef, (KProperty<?>) property, value);
    }
}
