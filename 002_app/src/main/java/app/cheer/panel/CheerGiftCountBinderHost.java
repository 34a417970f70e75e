/*
 * Lambda applied to a BoldTextFactory that hands it a CheerGiftCountBinder, which does the actual
 * text styling.
 */
package app.cheer.panel;

import app.style.BoldTextFactory;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class CheerGiftCountBinderHost extends Lambda implements Function1 {
    
    /**
     * Enclosing parent; CheerGiftCountBinder reads the page through outer.this$0.
     */
    public final CheerGiftCountParent outer;
    
    public CheerGiftCountBinderHost(CheerGiftCountParent this$0) {
        super(1);
        this.outer = this$0;
    }
    
    @Override
    public Object invoke(Object obj) {
        BoldTextFactory receiver = (BoldTextFactory) obj;
        Intrinsics.checkParameterIsNotNull(receiver, "$receiver");
        // Passing this lets the count binder walk back to the page through outer.
        receiver.configure(new CheerGiftCountBinder(this));
        return Unit.INSTANCE;
    }
}
