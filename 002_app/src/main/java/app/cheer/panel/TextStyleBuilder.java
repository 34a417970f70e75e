/*
 * Fills a CheerState from the CheerGiftView in a fixed order: reset, then geometry chosen by
 * full-screen mode, then the data, then the title and subtitle formatted by the view.
 */
package app.cheer.panel;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class TextStyleBuilder extends Lambda implements Function1 {
    public TextStyleBuilder(TextBlockInit textBlockInit) {
        super(1);
        owner = textBlockInit;
    }

    @Override
    public Object invoke(Object obj) {
        CheerState receiver = (CheerState) obj;
        Intrinsics.c(receiver, "$receiver");
        // Reset runs first so that it does not wipe the values set below.
        receiver.reset();
        // Full screen takes the top offset from the settings' panelTopOffset with height 128;
        // otherwise the top offset is 0 and the height 112.
        if (CheerGiftView.settingsOf(owner.this$0).isFullScreen()) {
            CheerSettings a = CheerGiftView.settingsOf(owner.this$0);
            receiver.topOffset(((Number) a.panelTopOffset.getValue(a, CheerSettings.delegatedProperties[4])).floatValue());
            receiver.height(128.0f);
        } else {
            receiver.topOffset(0.0f);
            receiver.height(112.0f);
        }
        receiver.bindData(owner.this$0.getData());
        CheerGiftView h = owner.this$0;
        receiver.title(CheerGiftView.formatText(h, h.getData().title));
        CheerGiftView h2 = owner.this$0;
        String a2 = CheerGiftView.formatText(h2, h2.getData().getSubtitle());
        Intrinsics.c(a2, "<set-?>");
        receiver.subtitle = a2;
        return Unit.INSTANCE;
    }
    public final TextBlockInit owner;
}
