package app.cheer.panel;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class OwnerCountGetter extends Lambda implements Function0 {
    public final CompositionBlock owner;

    public OwnerCountGetter(CompositionBlock compositionBlock) {
        super(0);
        this.owner = compositionBlock;
    }

    /**
     * Returns the second effect list of the panel three owner links up.
     */
    @Override
    public Object invoke() {
        return CheerGiftEffectPanel.getEffectList2Of(this.owner.owner.owner.outer);
    }
}
