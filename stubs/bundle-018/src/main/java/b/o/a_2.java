// Stands for kotlin.collections.CollectionsKt (renamed): a(list, more) is plus.
package b.o;

import java.util.Collection;
import java.util.List;

public final class a_2 {
    public static <T> List<T> a(Collection<? extends T> list, Iterable<? extends T> more) {
        return kotlin.collections.CollectionsKt.plus(list, more);
    }
}
