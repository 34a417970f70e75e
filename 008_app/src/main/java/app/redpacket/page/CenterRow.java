/*
 * Row styling with no state, shared through CENTER_ROW. AmountBuilder applies it before adding its
 * icon and price children. It passes 10 and the ROW and CENTER enum values to the scope.
 */
package app.redpacket.page;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class CenterRow extends Lambda implements Function1 {
    public static final CenterRow CENTER_ROW = new CenterRow();

    @Override
    public final Object invoke(Object obj) {
        c.b.a.a.m.d_2 rowScope = (c.b.a.a.m.d_2) obj;
        rowScope.b(10.0f);
        rowScope.a(c.b.a.a.f.b.ROW);
        rowScope.a(c.b.a.a.f.c_2.CENTER);
        return Unit.INSTANCE;
    }

    public CenterRow() {
        super(1);
    }
}
