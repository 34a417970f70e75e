/*
 * Compares two CheerGiftEffectBean elements by their selected flags, passing t2's flag first, so
 * it returns the same result as ByFlagComparator for every pair.
 */
package app.cheer.panel;

import kotlin.comparisons.ComparisonsKt;
import java.util.Comparator;

// Orders selected items before unselected ones.
public final class ByFlagReverseComparator<T> implements Comparator<T> {
    @Override // java.util.Comparator
    public final int compare(T t, T t2) {
        // Equal flags give 0, which leaves the order of those two elements to the sorting call.
        return ComparisonsKt.compareValues(Boolean.valueOf(((CheerGiftEffectBean) t2).selected), Boolean.valueOf(((CheerGiftEffectBean) t).selected));
    }
}
