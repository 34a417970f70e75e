/*
 * Configures a CheerGiftConfirmView from the rank builder. It null-checks the receiver, then
 * passes a CheerGiftRankBinder and a CheerGiftPushCallback, each linked back so it can climb to
 * the CheerGiftRankRepository.
 */
package app.cheer.panel;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class CheerGiftPanelConfigurer extends Lambda implements Function1 {
    public final CheerGiftRankBuilder parent;

    @Override
    public Object invoke(Object obj) {
        CheerGiftConfirmView panel = (CheerGiftConfirmView) obj;
        Intrinsics.checkNotNullParameter(panel, "$receiver");
        panel.b(new CheerGiftRankBinder(this));
        panel.a(new CheerGiftPushCallback(this));
        return Unit.INSTANCE;
    }

    public CheerGiftPanelConfigurer(CheerGiftRankBuilder parent) {
        super(1);
        this.parent = parent;
    }
}
