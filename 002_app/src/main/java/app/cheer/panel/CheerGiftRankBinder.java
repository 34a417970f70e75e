/*
 * Fills a CheerGiftRankInfo from state reached three levels up through the
 * CheerGiftPanelConfigurer: a fixed upward offset, a full-screen flag and the bean copied from the
 * owner's rank info.
 */
package app.cheer.panel;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class CheerGiftRankBinder extends Lambda implements Function1 {
    
    public final CheerGiftPanelConfigurer outer;
    
    public CheerGiftRankBinder(CheerGiftPanelConfigurer this$0) {
        super(1);
        this.outer = this$0;
    }
    
    @Override
    public Object invoke(Object obj) {
        CheerGiftRankInfo receiver = (CheerGiftRankInfo) obj;
        Intrinsics.checkParameterIsNotNull(receiver, "$receiver");
        // Shifts the view up by 92.5.
        receiver.setOffsetY(-92.5F);
        // areEqual handles a null view type, so full screen is true only when the view type is
        // exactly "1"; null or any other value gives false.
        receiver.setFullScreen(Intrinsics.areEqual((Object) CheerGiftRankRepository.accessViewType(outer.parent.parent.owner), (Object) "1"));
        CheerGiftRankInfo readGiftState = CheerGiftRankRepository.attrOf(outer.parent.parent.owner);
        // Copies only the bean from the owner's stored rank info; the offset and flag set above
        // are not taken from it.
        receiver.setBean(readGiftState.getBean());
        return Unit.INSTANCE;
    }
}
