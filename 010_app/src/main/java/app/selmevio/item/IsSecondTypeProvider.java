/*
 * Condition supplier for ItemScope. It returns true when the bound task's status is 2, read from
 * the item page's model through ItemScope's outer link.
 */
package app.selmevio.item;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class IsSecondTypeProvider extends Lambda implements Function0 {
    public final ItemScope parent;

    public IsSecondTypeProvider(ItemScope itemScope) {
        super(0);
        this.parent = itemScope;
    }

    @Override
    public Object invoke() {
        return SelmeVioItemPage.getModel(this.parent.outer.page).getTaskItem().getStatus() == 2;
    }
}
