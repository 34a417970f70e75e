/*
 * Shared, stateless div style. Its single INSTANCE gives the div flex 1, a fixed ColorValue
 * background and centered content, and keeps no per-call state.
 */
package app.recharge.weekly.page;

import dsl.base.ColorValue;
import dsl.views.DivAttr;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class DefaultTextStyler extends Lambda implements Function1 {
      /**
       * Because the lambda captures nothing, one shared instance serves every caller and no
       * allocation is needed per use.
       */
      public static final DefaultTextStyler INSTANCE = new DefaultTextStyler();

    @Override
    public Object invoke(Object value) {
        DivAttr builder = (DivAttr) value;
        if (builder == null) {
            Intrinsics.checkNotNullParameter(null, "receiver$0");
            throw null;
        }
        builder.flex(1.0F);
        builder.backgroundColor(new ColorValue(0, 0, 0, 0.8F));
        builder.allCenter();
        return Unit.INSTANCE;
    }

    public DefaultTextStyler() {
        super(1);
    }
}
