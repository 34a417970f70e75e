// Stands for the DSL's observableList (renamed): a() is a property holding a new observable list.
package e.a.b.a.k.c;

import kotlin.properties.ReadWriteProperty;

public final class j {
    private j() {
    }

    public static ReadWriteProperty a() {
        return e.a.b.a.a.k.b(new e.a.b.a.k.f.d<>());
    }
}
