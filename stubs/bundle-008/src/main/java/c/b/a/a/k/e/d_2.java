// Stands in for the renamed DSL ObservableList.
package c.b.a.a.k.e;

public class d_2<T> extends com.tencent.kuikly.core.reactive.collection.ObservableList<T> {
}
