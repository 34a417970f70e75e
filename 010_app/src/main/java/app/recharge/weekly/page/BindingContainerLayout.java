/*
 * Builds the first list view inside PrimaryListLayout's container by giving its SelmeVioListPage a
 * ModelBindingLayout attribute block, which fills the list model from task list 1.
 */
package app.recharge.weekly.page;

import app.selmevio.item.SelmeVioListPage;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class BindingContainerLayout extends Lambda implements Function1 {
    public BindingContainerLayout(PrimaryListLayout primaryListLayout) {
        super(1);
        this.outer = primaryListLayout;
    }

    public final PrimaryListLayout outer;

    @Override
    public Object invoke(Object o) {
        SelmeVioListPage selmeVioListPage = (SelmeVioListPage) o;
        if (selmeVioListPage != null) {
            // ModelBindingLayout keeps this instance as its outer so it can climb to the page
            // owner.
            selmeVioListPage.attr(new ModelBindingLayout(this));
            return Unit.INSTANCE;
        }
        Intrinsics.checkNotNullParameter(null, "receiver$0");
        throw null;
    }
}
