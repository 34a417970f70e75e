/*
 * Registers a DismissHandler2 on a ViewEvent receiver, giving it this binder so the handler can
 * reach the enclosing ToolbarBinder.
 */
package app.cheer.panel;

import app.kr.view.ViewEvent;
import app.view.base.event.EventHandlers;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class CheerGiftFooterBinder extends Lambda implements Function1 {
    
    public final ToolbarBinder this$0;
    
    public CheerGiftFooterBinder(ToolbarBinder this$0) {
        super(1);
        this.this$0 = this$0;
    }
    
    @Override
    public Object invoke(Object obj) {
        // The argument is cast to ViewEvent, so any other type throws ClassCastException, but only
        // the EventHandlers methods are used.
        EventHandlers receiver = (ViewEvent) obj;
        Intrinsics.checkParameterIsNotNull(receiver, "$receiver");
        receiver.onEvent(new DismissHandler2(this));
        return Unit.INSTANCE;
    }
}
