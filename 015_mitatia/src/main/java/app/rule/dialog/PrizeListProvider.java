package app.rule.dialog;

import h.p.b.a;
import kotlin.jvm.internal.Lambda;

public final class PrizeListProvider extends Lambda implements a {
    public final PageLayoutBuilder owner;
    public PrizeListProvider(PageLayoutBuilder pageLayoutBuilder) {
        super(0);
        this.owner = pageLayoutBuilder;
    }

    @Override
    public Object c() {
        // The model is read on each call, so the list reflects its current prizes.
        return owner.owner.owner.pager.model.getPrizes();
    }
}
