/*
 * Column styling with no state, shared through SPACE_BETWEEN_ROW. CouponColumnContent applies it
 * before its children. It passes the pair 80, 12 and the ROW and SPACE_BETWEEN enum values to the
 * scope.
 */
package app.redpacket.page;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class CountLabelBuilder extends Lambda implements Function1 {
    public static final CountLabelBuilder SPACE_BETWEEN_ROW = new CountLabelBuilder();

    @Override
    public final Object invoke(Object obj) {
        c.b.a.a.m.d_2 rowScope = (c.b.a.a.m.d_2) obj;
        rowScope.a(80.0f, 12.0f);
        rowScope.a(c.b.a.a.f.b.ROW);
        rowScope.a(c.b.a.a.f.c_2.SPACE_BETWEEN);
        return Unit.INSTANCE;
    }

    public CountLabelBuilder() {
        super(1);
    }
}
