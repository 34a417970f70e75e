// Stands for the DSL's ObservableList (renamed): hands every read and change to the DSL stand-in's ObservableList.
package g.b.a.a.k.f;

import com.tencent.kuikly.core.reactive.handler.ObservableList;

public class d<T> extends java.util.AbstractList<T> {
    private final ObservableList<T> items = new ObservableList<>();

    @Override
    public T get(int index) {
        return items.get(index);
    }

    @Override
    public int size() {
        return items.size();
    }

    @Override
    public void add(int index, T element) {
        items.add(index, element);
    }

    @Override
    public T remove(int index) {
        return items.remove(index);
    }

    @Override
    public T set(int index, T element) {
        return items.set(index, element);
    }

    @Override
    public void clear() {
        items.clear();
    }
}
