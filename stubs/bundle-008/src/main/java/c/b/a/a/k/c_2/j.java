// Stands in for the renamed DSL observableList(): an observable holding an observable list.
package c.b.a.a.k.c_2;

import com.tencent.kuikly.core.reactive.collection.ObservableList;
import com.tencent.kuikly.core.reactive.handler.ObservableKt;
import kotlin.properties.ReadWriteProperty;

public final class j {
    public static ReadWriteProperty a() {
        return ObservableKt.observable(new ObservableList<>());
    }
}
