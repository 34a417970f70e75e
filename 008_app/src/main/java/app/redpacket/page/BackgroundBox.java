/*
 * Block styling with no state, shared through the single INSTANCE. Because it keeps no fields, one
 * object serves every card. It passes the pair 80, 71.5 and the value 10 to the scope.
 */
package app.redpacket.page;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class BackgroundBox extends Lambda implements Function1 {
    public static final BackgroundBox INSTANCE = new BackgroundBox();

    @Override
    public final Object invoke(Object obj) {
        c.b.a.a.m.d_2 rowScope = (c.b.a.a.m.d_2) obj;
        rowScope.a(80.0f, 71.5f);
        c.b.a.a.a.i.a(rowScope, 0.0f, 0.0f, 0.0f, 10.0f, 7, null);
        rowScope.k();
        rowScope.j();
        return Unit.INSTANCE;
    }

    public BackgroundBox() {
        super(1);
    }
}
