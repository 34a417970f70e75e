package app.cheer.panel;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class CheerGiftRankBinder extends Lambda implements Function1 {
    
    public final BroadcastPanelConfig outer;
    
    public CheerGiftRankBinder(BroadcastPanelConfig this$0) {
        super(1);
        this.outer = this$0;
    }
    
    @Override
    public Object invoke(Object obj) {
        CheerGiftState receiver = (CheerGiftState) obj;
        Intrinsics.checkParameterIsNotNull(receiver, "$receiver");
        // The vertical offset is the negative of 92.5, the same height that CheerGiftColumnStyle
        // gives the column.
        receiver.setOffsetY(-92.5F);
        // Full screen only when the view type equals the string "1". A null or any other type
        // gives false.
        receiver.setFullScreen(Intrinsics.areEqual((Object) CheerGiftView2.readViewType(outer.view.outer.this$0), (Object) "1"));
        CheerGiftState readGiftState = CheerGiftView2.readGiftState(outer.view.outer.this$0);
        // Copies the gift info from the view's current gift state.
        receiver.setCheerGiftInfo(readGiftState.getCheerGiftInfo());
        return Unit.INSTANCE;
    }
}
