/*
 * Shared, stateless div style used by ScreenSectionBuilder. Its single INSTANCE sets only a top
 * margin of 51.5 on the task-list div.
 */
package app.recharge.weekly.page;

import dsl.base.BaseAttr;
import dsl.views.DivAttr;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class ValueOffsetSetter extends Lambda implements Function1 {

    public static final ValueOffsetSetter INSTANCE = new ValueOffsetSetter();

    @Override
    public Object invoke(Object value) {
        // The block is cast to DivAttr, but only the BaseAttr method marginTop is needed.
        BaseAttr builder = (DivAttr) value;
        if (builder == null) {
            Intrinsics.checkNotNullParameter(null, "receiver$0");
            throw null;
        }
        builder.marginTop(51.5F);
        return Unit.INSTANCE;
    }

    public ValueOffsetSetter() {
        super(1);
    }
}
