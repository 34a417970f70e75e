/*
 * Gives a BoldTextFactory a GiftTextStyler built with this binder, so the rule text styling can
 * reach the enclosing CheerGiftContentBinder.
 */
package app.cheer.panel;

import app.style.BoldTextFactory;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class CheerGiftRuleBinder extends Lambda implements Function1 {
    
    /**
     * Parent link that GiftTextStyler uses to climb toward the PanelLayout.
     */
    public final CheerGiftContentBinder outer;
    
    public CheerGiftRuleBinder(CheerGiftContentBinder this$0) {
        super(1);
        this.outer = this$0;
    }
    
    @Override
    public Object invoke(Object obj) {
        BoldTextFactory receiver = (BoldTextFactory) obj;
        Intrinsics.checkParameterIsNotNull(receiver, "$receiver");
        receiver.configure(new GiftTextStyler(this));
        return Unit.INSTANCE;
    }
}
