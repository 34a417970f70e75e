/*
 * Supplies the page's prize list by returning the model's getPrizes() result on each call. It
 * reaches the model through the builder chain to the pager.
 */
package app.rule.dialog;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class PrizeListProvider extends Lambda implements Function0 {
    public final PageLayoutBuilder owner;
    public PrizeListProvider(PageLayoutBuilder pageLayoutBuilder) {
        super(0);
        this.owner = pageLayoutBuilder;
    }

    @Override
    public Object invoke() {
        return owner.owner.owner.pager.model.getPrizes();
    }
}
