/*
 * Builder step run against a ViewContainer that adds one view through ViewDsl.view. The view is
 * configured by a CheerGiftHeaderBinder that keeps a reference back to this binder, so deeper
 * builders can reach the enclosing ItemContentBuilder through the chain.
 */
package app.cheer.panel;

import app.ui.dsl.ViewDsl;
import app.view.container.ViewContainer;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class CheerGiftButtonBinder extends Lambda implements Function1 {
    
    /**
     * Enclosing builder, kept so the nested binders created in invoke can walk back up to it.
     */
    public final ItemContentBuilder outer;
    
    public CheerGiftButtonBinder(ItemContentBuilder this$0) {
        // Arity 1: the lambda takes exactly one receiver argument.
        super(1);
        this.outer = this$0;
    }
    
    @Override
    public Object invoke(Object obj) {
        ViewContainer receiver = (ViewContainer) obj;
        Intrinsics.checkParameterIsNotNull(receiver, "$receiver");
        ViewDsl.view(receiver, new CheerGiftHeaderBinder(this));
        return Unit.INSTANCE;
    }
}
