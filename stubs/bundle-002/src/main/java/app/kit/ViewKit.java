// Stands for the DSL's helper facade (another readable name; renamed e.b.a.l): observable values.
package app.kit;

import kotlin.properties.ReadWriteProperty;

public final class ViewKit {
    private ViewKit() {
    }

    public static <T> ReadWriteProperty<Object, T> observable(T init) {
        return e.b.a.l.b(init);
    }
}
