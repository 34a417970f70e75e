/*
 * Zero-argument lambda that returns the list from access$getCheerGiftEffectList3 on the panel
 * reached through owner.parent.parent.this$0. The list is read again on each invoke.
 */
package app.cheer.panel;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class TimerTickProvider extends Lambda implements Function0 {

    public final ListBinder owner;

    @Override
    public Object invoke() {
        return CheerGiftEffectPanel.access$getCheerGiftEffectList3(owner.parent.parent.this$0);
    }

    public TimerTickProvider(ListBinder owner) {
        super(0);
        this.owner = owner;
    }
}
