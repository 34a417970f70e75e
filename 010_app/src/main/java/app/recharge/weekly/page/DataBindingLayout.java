/*
 * Sets up the second SelmeVioListPage under ListingLayout by giving it a ContentBindingLayout
 * attribute block, which binds task list 2, activity id 2 and pf into its model.
 */
package app.recharge.weekly.page;

import app.selmevio.item.SelmeVioListPage;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class DataBindingLayout extends Lambda implements Function1 {
    public DataBindingLayout(ListingLayout listingLayout) {
        super(1);
        this.outer = listingLayout;
    }

    public final ListingLayout outer;

    @Override
    public Object invoke(Object o) {
        SelmeVioListPage selmeVioListPage = (SelmeVioListPage) o;
        if (selmeVioListPage != null) {
            // ContentBindingLayout keeps this instance as its outer to reach the page owner.
            selmeVioListPage.attr(new ContentBindingLayout(this));
            return Unit.INSTANCE;
        }
        Intrinsics.checkNotNullParameter(null, "receiver$0");
        throw null;
    }
}
