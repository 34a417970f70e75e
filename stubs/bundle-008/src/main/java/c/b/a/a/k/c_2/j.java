// Stands in for the renamed DSL observableList(): an observable holding an observable list.
package c.b.a.a.k.c_2;

import com.tencent.kuikly.core.reactive.collection.ObservableList;
import com.tencent.kuikly.core.reactive.handler.ObservableKt;

public final class j {
    public static d.q.b a() {
        return c.b.a.a.a.i.wrap(ObservableKt.observable(new ObservableList<>()));
    }
}
