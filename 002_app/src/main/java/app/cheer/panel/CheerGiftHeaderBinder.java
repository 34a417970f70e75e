/*
 * Configures a GiftPanelDelegate with a ContentStyler that holds this binder, extending the chain
 * back to CheerGiftButtonBinder.
 */
package app.cheer.panel;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class CheerGiftHeaderBinder extends Lambda implements Function1 {
    
    /**
     * Parent link that ContentStyler follows up to the ItemContentBuilder.
     */
    public final CheerGiftButtonBinder this$0;
    
    public CheerGiftHeaderBinder(CheerGiftButtonBinder this$0) {
        super(1);
        this.this$0 = this$0;
    }
    
    @Override
    public Object invoke(Object obj) {
        GiftPanelDelegate receiver = (GiftPanelDelegate) obj;
        Intrinsics.checkParameterIsNotNull(receiver, "$receiver");
        receiver.configure(new ContentStyler(this));
        return Unit.INSTANCE;
    }
}
