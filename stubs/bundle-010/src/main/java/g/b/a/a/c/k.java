// Stands for the DSL's loop container init block (renamed): starts the loop.
package g.b.a.a.c;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class k extends Lambda implements Function1 {
    public k(kotlin.jvm.functions.Function0 items, h_2 creator) {
        super(1);
    }

    @Override
    public Object invoke(Object loop) {
        ((g_2) loop).bind();
        return Unit.INSTANCE;
    }
}
