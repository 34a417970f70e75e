/*
 * Adds one div to the container it receives and fills it through SectionLayout. It passes itself
 * along so that nested builders can reach the enclosing page body through the outer field.
 */
package app.recharge.weekly.page;

import dsl.base.ViewDsl;
import dsl.layout.ViewContainer;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class ContentGroupBuilder extends Lambda implements Function1 {
          /**
           * Read back by nested builders that receive this instance.
           */
          public final SelmeVioPage.PageBody outer;

    @Override
    public Object invoke(Object value) {
        ViewContainer container = (ViewContainer) value;
        if (container == null) {
            Intrinsics.checkNotNullParameter(null, "receiver$0");
            throw null;
        }
        ViewDsl.div(container, new SectionLayout(this));
        return Unit.INSTANCE;
    }

    public ContentGroupBuilder(SelmeVioPage.PageBody owner) {
        super(1);
        this.outer = owner;
    }
}
