// Stands for the DSL's observable property (a ReadWriteProperty): hands the value to the DSL stand-in's observable.
package g.b.a.a.a;

import com.tencent.kuikly.core.reactive.handler.ObservableKt;
import kotlin.properties.ReadWriteProperty;
import kotlin.reflect.KProperty;

final class Prop implements ReadWriteProperty<Object, Object> {
    private final ReadWriteProperty<Object, Object> value;

    Prop(Object init) {
        value = ObservableKt.observable(init);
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
