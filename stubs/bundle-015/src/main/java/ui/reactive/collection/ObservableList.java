// Stands for the DSL's observable list under a readable name: the DSL stand-in's ObservableList.
package ui.reactive.collection;

public class ObservableList<T> extends com.tencent.kuikly.core.reactive.handler.ObservableList<T> {
}
