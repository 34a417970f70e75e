// Stands for the DSL's observable property (renamed ReadWriteProperty h.q.a): hands the value to the DSL stand-in's observable.
package e.a.b.a.a;

import com.tencent.kuikly.core.reactive.handler.ObservableKt;
import kotlin.properties.ReadWriteProperty;
import kotlin.reflect.KProperty;

final class Prop implements h.q.a<Object, Object> {
    private final ReadWriteProperty<Object, Object> value;

    Prop(Object init) {
        value = ObservableKt.observable(init);
    }

    @Override
    public Object a(Object thisRef, h.s.h_2 property) {
        return value.getValue(thisRef, property);
    }

    @Override
    public void a(Object thisRef, h.s.h_2 property, Object next) {
        value.setValue(thisRef, property, next);
    }

    @Override
    public Object getValue(Object thisRef, KProperty<?> property) {
        return value.getValue(thisRef, property);
    }

    @Override
    public void setValue(Object thisRef, KProperty<?> property, Object next) {
        value.setValue(thisRef, property, next);
    }
}
