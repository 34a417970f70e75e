package app.cheer.panel;

import app.common.util.Extensions;
import java.util.Comparator;

// Orders selected items before unselected ones.
public final class ByFlagReverseComparator<T> implements Comparator<T> {
    /**
     * Arguments are swapped, so true sorts first. The result is the same as ByFlagComparator.
     */
    @Override // java.util.Comparator
    public final int compare(T t, T t2) {
        return Extensions.compareValues(Boolean.valueOf(((CheerItem) t2).selected), Boolean.valueOf(((CheerItem) t).selected));
    }
}
