package app.selmevio.item;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

/**
 * Condition: true when the status of the shown item is 2.
 */
public final class IsActiveCheck extends Lambda<Object> implements Function0<Object> {
    public final AlternateScope outer;

    @Override
    public final Object invoke() {
        // Same test as IsSecondTypeProvider, via AlternateScope. The attributes and task item must
        // be non-null.
        return SelmeVioItemPage.getModel(outer.outer.page).getTaskItem().getStatus() == 2;
    }

    public IsActiveCheck(AlternateScope info) {
        super(0);
        outer = info;
    }
}
