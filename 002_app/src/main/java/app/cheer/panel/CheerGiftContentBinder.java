/*
 * Fills a KRViewDefinition for the gift panel content. The steps run in a fixed order:
 * CheerGiftClickAction is applied first, then a text built by StyleInitializer, a child built by
 * IconInitializer, and a second text built by CheerGiftRuleBinder.
 */
package app.cheer.panel;

import app.kr.view.KRViewDefinition;
import app.ui.dsl.ViewDsl;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class CheerGiftContentBinder extends Lambda implements Function1 {
    
    /**
     * Enclosing PanelLayout, reached by IconInitializer and CheerGiftRuleBinder through the
     * reference passed as this.
     */
    public final PanelLayout outer;
    
    public CheerGiftContentBinder(PanelLayout this$0) {
        super(1);
        this.outer = this$0;
    }
    
    @Override
    public Object invoke(Object obj) {
        KRViewDefinition receiver = (KRViewDefinition) obj;
        Intrinsics.checkParameterIsNotNull(receiver, "$receiver");
        receiver.configure(CheerGiftClickAction.INSTANCE);
        ViewDsl.text(receiver, StyleInitializer.instance);
        ViewDsl.child(receiver, new IconInitializer(this));
        ViewDsl.text(receiver, new CheerGiftRuleBinder(this));
        return Unit.INSTANCE;
    }
}
