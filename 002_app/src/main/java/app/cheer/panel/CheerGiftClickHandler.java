package app.cheer.panel;

import app.view.base.event.EventHandlers;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

/**
 * Registers the no-op CheerGiftTapIgnoreHandler for clicks. A single shared INSTANCE is enough
 * because it holds no state.
 */
public final class CheerGiftClickHandler extends Lambda implements Function1 {
    
    public static final CheerGiftClickHandler INSTANCE = new CheerGiftClickHandler();
    
    public CheerGiftClickHandler() {
        super(1);
    }
    
    @Override
    public Object invoke(Object obj) {
        EventHandlers receiver = (EventHandlers) obj;
        Intrinsics.checkParameterIsNotNull(receiver, "$receiver");
        receiver.onClick(CheerGiftTapIgnoreHandler.INSTANCE);
        return Unit.INSTANCE;
    }
}
