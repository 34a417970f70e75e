/*
 * Attr block for the effect panel. It sets the panel's top and margin from the CheerEffectPager
 * settings of the page eight owner links up, and binds the panel to the expanded value held four
 * links up.
 */
package app.cheer.panel;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class HeaderBuilder extends Lambda implements Function1 {
    public HeaderBuilder(HeaderParentBlock headerParentBlock) {
        super(1);
        owner = headerParentBlock;
    }

    @Override
    public Object invoke(Object obj) {
        EffectPanelAttr receiver = (EffectPanelAttr) obj;
        Intrinsics.c(receiver, "$receiver");
        receiver.top(CheerEffectPager.settingsOf(owner.owner.owner.owner.owner.owner.owner.owner.this$0).getPanelTop());
        receiver.bindExpanded(owner.owner.owner.owner.expanded);
        receiver.margin(CheerEffectPager.settingsOf(owner.owner.owner.owner.owner.owner.owner.owner.this$0).panelMargin);
        return Unit.INSTANCE;
    }
    public final HeaderParentBlock owner;
}
