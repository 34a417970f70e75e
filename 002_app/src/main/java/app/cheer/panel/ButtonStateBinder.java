/*
 * Copies display settings from the CheerGiftView2 three owner links up into a CheerState: the
 * default-view flag, the gift info and the title.
 */
package app.cheer.panel;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class ButtonStateBinder extends Lambda implements Function1<CheerState, Unit> {
    public final ActionsInitializer owner;

    public ButtonStateBinder(ActionsInitializer actionsInitializer) {
        super(1);
        this.owner = actionsInitializer;
    }

    @Override
    public Unit invoke(CheerState cheerState) {
        CheerState cheerState2 = cheerState;
        Intrinsics.checkParameterIsNotNull(cheerState2, "$receiver");
        // The default view is true only when the view type is exactly "0"; null or any other
        // value, such as "2" or "4", gives false.
        cheerState2.setDefaultView(Intrinsics.areEqual((Object) CheerGiftView2.readViewType(this.owner.owner.owner.outer), (Object) "0"));
        // The gift info and the title are taken from two separate reads of the view's gift state.
        cheerState2.setCheerGiftInfo(CheerGiftView2.readGiftState(this.owner.owner.owner.outer).getCheerGiftInfo());
        cheerState2.setTitle(CheerGiftView2.readGiftState(this.owner.owner.owner.outer).title);
        return Unit.INSTANCE;
    }
}
