/*
 * Runs on each effect timer tick for a CheerGiftRankRepository and counts its rank down by one.
 * When the rank reaches zero or below, it stops the timer. It then either tells the native side to
 * close the effect view and sets the view type to "4", or, when the view type is "2", only flags
 * the view as needing to close.
 */
package app.cheer.panel;

import app.jalderel.bridge5.JalderelNotifyBridge;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class CloseEffectTask extends Lambda<Unit> implements Function0<Unit> {
    public final CheerGiftRankRepository owner;

    public CloseEffectTask(CheerGiftRankRepository cheerGiftView2) {
        super(0);
        this.owner = cheerGiftView2;
    }

    @Override
    public Unit invoke() {
        CheerGiftRankRepository view = this.owner;
        view.rank = CheerGiftRankRepository.accessRank(view) - 1;
        // Uses <= so a rank already at 0 or below still ends the effect on the first tick; a rank
        // of 1 becomes 0 and closes.
        if (CheerGiftRankRepository.accessRank(this.owner) <= 0) {
            this.owner.cancelEffectTimer();
            // View type "2" skips the event; "4", set below, is the value TokenMatchCheck tests
            // for.
            if (!Intrinsics.areEqual((Object) CheerGiftRankRepository.accessViewType(this.owner), (Object) "2")) {
                // mask 4 leaves the boolean argument at its default value
                JalderelNotifyBridge.sendEvent$default(JalderelNotifyBridge.INSTANCE, "close_effect_view", new app.model.json.JsonObject(), false, 4);
                CheerGiftRankRepository.accessSetViewType(this.owner, "4");
            } else {
                // The close is deferred here, and the view type is left unchanged.
                this.owner.setNeedClose(true);
            }
        }
        return Unit.INSTANCE;
    }
}
