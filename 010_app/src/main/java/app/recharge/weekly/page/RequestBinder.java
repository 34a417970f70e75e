/*
 * Applies attributes to the SelmeVioListPage element that ScreenSectionBuilder adds. The attribute
 * block is a RequestConfigurer, which fills the list's model with the page's task list, lock
 * count, activity id and pf value.
 */
package app.recharge.weekly.page;

import app.selmevio.item.SelmeVioListPage;
import dsl.base.BaseElement;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class RequestBinder extends Lambda implements Function1 {
      public final ScreenSectionBuilder owner;

    @Override
    public Object invoke(Object value) {
        BaseElement view = (SelmeVioListPage) value;
        if (view == null) {
            Intrinsics.checkNotNullParameter(null, "receiver$0");
            throw null;
        }
        view.attr(new RequestConfigurer(this));
        return Unit.INSTANCE;
    }

    public RequestBinder(ScreenSectionBuilder owner) {
        super(1);
        this.owner = owner;
    }
}
