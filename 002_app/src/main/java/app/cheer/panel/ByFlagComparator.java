/*
 * Comparator for CheerGiftEffectBean elements that compares their selected flags with the
 * arguments swapped; an element of any other type fails the cast.
 */
package app.cheer.panel;

import kotlin.comparisons.ComparisonsKt;
import java.util.Comparator;

// Orders selected items before unselected ones.
public final class ByFlagComparator<T> implements Comparator<T> {
    @Override // java.util.Comparator
    public final int compare(T t, T t2) {
        // Example: t selected and t2 not gives compareValues(false, true), a negative result, so t
        // sorts first.
        return ComparisonsKt.compareValues(Boolean.valueOf(((CheerGiftEffectBean) t2).selected), Boolean.valueOf(((CheerGiftEffectBean) t).selected));
    }
}
