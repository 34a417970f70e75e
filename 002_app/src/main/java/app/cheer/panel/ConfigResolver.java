package app.cheer.panel;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

/**
 * Supplier that asks CheerEffectPager whether the effect should show, for the page three owner
 * links up through EffectContentBlock; nothing is cached, so every call asks again.
 */
public final class ConfigResolver extends Lambda implements Function0 {
    public ConfigResolver(EffectContentBlock effectContentBlock) {
        super(0);
        owner = effectContentBlock;
    }

    @Override
    public Object invoke() {
        return CheerEffectPager.shouldShowEffect(owner.owner.owner.this$0);
    }
    public final EffectContentBlock owner;
}
