/*
 * Builds the div that holds the task list. ValueOffsetSetter gives it a top margin of 51.5, then
 * selmeVioList adds the list element, whose attributes RequestBinder and RequestConfigurer fill
 * from the page.
 */
package app.recharge.weekly.page;

import dsl.base.ViewDsl;
import dsl.views.DivElement;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class ScreenSectionBuilder extends Lambda implements Function1 {

    public final MainScreenBuilder owner;

    @Override
    public Object invoke(Object value) {
        DivElement builder = (DivElement) value;
        if (builder == null) {
            Intrinsics.checkNotNullParameter(null, "receiver$0");
            throw null;
        }
        builder.divAttr(ValueOffsetSetter.INSTANCE);
        ViewDsl.selmeVioList(builder, new RequestBinder(this));
        return Unit.INSTANCE;
    }

    public ScreenSectionBuilder(MainScreenBuilder owner) {
        super(1);
        this.owner = owner;
    }
}
