/*
 * Holds one value as a Kotlin delegated property and reports reads and writes to an optional
 * PropertyListener, naming itself by instanceId plus the property name, which the listeners
 * combine into tracker keys.
 */
package app.observable;

import app.observable.handler.PropertyListener;

import java.util.Objects;

import kotlin.properties.ReadWriteProperty;
import kotlin.reflect.KProperty;

public class ObservableProperty<V> implements ReadWriteProperty<Object, V> {
    /**
     * Static counter shared by every instance; each constructor takes the next number, so the
     * first property gets id "0" and the next "1".
     */
    public static int instanceCounter;
    public final String instanceId;
    public final PropertyListener handler;
    public V value;

    public ObservableProperty(V initialValue, PropertyListener propertyHandler) {
        this.value = initialValue;
        this.handler = propertyHandler;
        this.instanceId = String.valueOf(instanceCounter++);
    }

    @Override
    public V getValue(Object thisRef, KProperty<?> property) {
        String propertyName = property.getName();
        PropertyListener handler = this.handler;
        // Without a listener, reads go unreported and cannot become dependencies.
        if (handler != null) {
            handler.onPropertyAccessed(instanceId, propertyName);
        }
        return value;
    }

    @Override
    public void setValue(Object thisRef, KProperty<?> property, V value) {
        // Equal values, nulls included, skip both the write and the change report.
        if (Objects.equals(this.value, value)) {
            return;
        }
        this.value = value;
        notifyPropertyChanged(property.getName());
    }

    public final void notifyPropertyChanged(String propertyName) {
        PropertyListener handler = this.handler;
        if (handler != null) {
            handler.onPropertyChanged(instanceId, propertyName);
        }
    }
}
