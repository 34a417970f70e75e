// Stands in for the renamed DSL init block of a condition view: b starts watching its condition.
package c.b.a.a.c;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class d_2 {
    private d_2() {
    }

    public static final Function1<Object, Unit> b = view -> {
        ((c_2) view).bind();
        return Unit.INSTANCE;
    };
}
