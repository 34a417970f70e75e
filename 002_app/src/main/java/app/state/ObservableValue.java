/*
 * Stores one value for a delegated property and reports to an optional ChangeListener, tagged with
 * a per-instance id. Each read calls onPropertyRead with the property's name. A write stores the
 * value and calls onPropertyChanged only when g_2.a(old, new) returns false.
 */
package app.state;

import app.state.handler.ChangeListener;
import f.t.c.g_2;
import f.u.b;
import f.x.h_2;

public class ObservableValue<V> implements b<Object, V> {
    public static int idCounter;
    public final ChangeListener handler;
    public final String id;
    public V value;

    @Override
    public V a(Object obj, h_2<?> property) {
        g_2.d(property, "property");
        String propertyName = ((f.t.c.a) property).f_3;
        g_2.d(propertyName, "propertyName");
        ChangeListener changeListener = this.handler;
        if (changeListener != null) {
            changeListener.onPropertyRead(this.id, propertyName);
        }
        return this.value;
    }

    @Override
    public void a(Object obj, h_2<?> property, V v) {
        g_2.d(property, "property");
        if (!g_2.a(this.value, v)) {
            this.value = v;
            notifyChanged(((f.t.c.a) property).f_3);
        }
    }

    public ObservableValue(V v, ChangeListener changeListener) {
        this.value = v;
        this.handler = changeListener;
        // Post-increments the static counter shared by every instance and subclass, so the first
        // instance gets id "0", the next "1", and so on.
        int i = idCounter;
        idCounter = i + 1;
        this.id = String.valueOf(i);
    }

    public final void notifyChanged(String str) {
        g_2.d(str, "propertyName");
        ChangeListener changeListener = this.handler;
        if (changeListener != null) {
            changeListener.onPropertyChanged(this.id, str);
        }
    }
}
