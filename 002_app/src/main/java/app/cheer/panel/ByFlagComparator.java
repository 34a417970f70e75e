package app.cheer.panel;

import app.common.util.Extensions;
import java.util.Comparator;

// Orders selected items before unselected ones.
public final class ByFlagComparator<T> implements Comparator<T> {
    @Override // java.util.Comparator
    public final int compare(T t, T t2) {
        // Arguments are swapped, so true sorts before false.
        return Extensions.compareValues(Boolean.valueOf(((CheerItem) t2).selected), Boolean.valueOf(((CheerItem) t).selected));
    }
}
