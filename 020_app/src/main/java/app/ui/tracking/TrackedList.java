/*
 * Each helper applies one operation to a collection passed in by the caller, appends ListChange
 * entries for it to changes, then calls notifyChanged. notifyChanged has the parent propagate
 * first and only then hands ReactiveObserver.runAfterUpdate a ClearChangesAction that empties
 * changes. No collection is stored, so changes describes whatever collections callers pass in.
 */
package app.ui.tracking;

import app.ui.ChangeDispatcher;
import app.ui.handler.ChangeHandler;
import app.ui.observer.ReactiveObserver;
import b.n;
import b.r.c.g;
import b.r.c.h;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;

/**
 * List wrapper that records the insert/remove operations performed through its helper
 * methods and notifies its parent after each change.
 */
public final class TrackedList<T> implements ChangeValue {
    public ChangeHandler parent;
    // operation types: 1 = insertion, 2 = removal
    public final ArrayList<ListChange> changes = new ArrayList<>();

    public TrackedList(ChangeHandler parent) {
        this.parent = parent;
    }

    @Override
    public ChangeHandler getParent() {
        return this.parent;
    }

    @Override
    public void setParent(ChangeHandler changeHandler) {
        this.parent = changeHandler;
    }

    public final boolean addAllTracked(Collection<T> mutableCollection, Collection<? extends T> elements) {
        g.d(mutableCollection, "mutableCollection");
        g.d(elements, "elements");
        boolean modified = mutableCollection.addAll(elements);
        if (modified) {
            // The new elements sit at the end, so their start is the new size minus their count.
            // For example, 3 items plus 2 added gives size 5, which records an insertion at 3 with
            // count 2.
            recordInsertion(mutableCollection.size() - elements.size(), elements.size());
        }
        // notifyChanged runs even when nothing was added, so the parent propagates on every call.
        notifyChanged();
        return modified;
    }

    public final void clearTracked(Collection<T> mutableCollection) {
        g.d(mutableCollection, "mutableCollection");
        int size = mutableCollection.size();
        mutableCollection.clear();
        // The size is read before clearing, so the removal covers every former item. An empty
        // collection still records a removal of count 0.
        recordRemoval(0, size);
        notifyChanged();
    }

    public final boolean addTracked(Collection<T> mutableCollection, T element) {
        g.d(mutableCollection, "mutableCollection");
        boolean added = mutableCollection.add(element);
        if (added) {
            recordInsertion(mutableCollection.size() - 1, 1);
        }
        notifyChanged();
        return added;
    }

    public final boolean removeTracked(Collection<T> mutableCollection, T element) {
        g.d(mutableCollection, "mutableCollection");
        // The position is taken before removal, since it cannot be found afterwards. An absent
        // element gives -1, but then remove returns false and nothing is recorded.
        int index = indexOf(mutableCollection, element);
        boolean removed = mutableCollection.remove(element);
        if (removed) {
            recordRemoval(index, 1);
        }
        notifyChanged();
        return removed;
    }

    private final int indexOf(Collection<T> collection, T element) {
        if (collection instanceof List) {
            return ((List<T>) collection).indexOf(element);
        }
        int index = 0;
        Iterator<T> iterator = collection.iterator();
        while (true) {
            if (!iterator.hasNext()) {
                index = -1;
                break;
            }
            T value = iterator.next();
            if (index < 0) {
                b.p.a_2.b();
                throw null;
            }
            if (g.a(element, value)) {
                break;
            }
            index++;
        }
        return index;
    }

    public final void notifyChanged() {
        ChangeHandler changeHandler = this.parent;
        if (changeHandler != null) {
            ((ChangeDispatcher) changeHandler).propagate();
        }
        ReactiveObserver.runAfterUpdate(new ClearChangesAction());
    }

    public final boolean removeAllTracked(Collection<T> mutableCollection, Collection<? extends T> elements) {
        g.d(mutableCollection, "mutableCollection");
        g.d(elements, "elements");
        boolean any = false;
        for (T element : elements) {
            // removeTracked is placed first, so it runs for every element despite the
            // short-circuiting ||. Each removal records its own change and notifies on its own.
            any = removeTracked(mutableCollection, element) || any;
        }
        return any;
    }

    public final void recordInsertion(int startIndex, int count) {
        changes.add(new ListChange(1, startIndex, count));
    }

    public final void recordRemoval(int startIndex, int count) {
        changes.add(new ListChange(2, startIndex, count));
    }

    public final T setTracked(List<T> mutableCollection, int index, T element) {
        g.d(mutableCollection, "mutableCollection");
        T previous = mutableCollection.set(index, element);
        // A non-null previous value is recorded as a removal, followed by an insertion at the same
        // index. For example, set(2, x) over "a" records removal (2, 1) and then insertion (2, 1).
        if (previous != null) {
            changes.add(new ListChange(2, index, 1));
        }
        changes.add(new ListChange(1, index, 1));
        notifyChanged();
        return previous;
    }

    public final boolean insertAllTracked(List<T> mutableCollection, int index, Collection<? extends T> elements) {
        g.d(mutableCollection, "mutableCollection");
        g.d(elements, "elements");
        // The insertion is recorded at the given index rather than at the end, and only when the
        // list changed.
        boolean modified = mutableCollection.addAll(index, elements);
        if (modified) {
            int count = elements.size();
            changes.add(new ListChange(1, index, count));
        }

        notifyChanged();
        return modified;
    }

    public final void insertTracked(List<T> mutableCollection, int index, T element) {
        g.d(mutableCollection, "mutableCollection");
        mutableCollection.add(index, element);
        changes.add(new ListChange(1, index, 1));
        notifyChanged();
    }

    public final T removeTrackedAt(List<T> mutableCollection, int index) {
        g.d(mutableCollection, "mutableCollection");
        T removed = mutableCollection.remove(index);
        // Only a non-null removed value is recorded, so removing a null entry leaves no change.
        if (removed != null) {
            changes.add(new ListChange(2, index, 1));
        }
        notifyChanged();
        return removed;
    }

    final class ClearChangesAction extends h implements b.r.b.a_2 {
        ClearChangesAction() {
            super(0);
        }

        @Override
        public Object c() {
            changes.clear();
            return n.a;
        }
    }
}
