package app.cheer.panel;

import app.ralvolia.entry.view.RedPacketStateHolder;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

/**
 * The red-packet entrance's attr block: the picVer its pages are opened with, and its place and size in
 * the view, from the settings.
 */
public final class TitleStyleBuilder extends Lambda implements Function1 {
    public TitleStyleBuilder(CheerGiftView.PanelInitializer titleBlockInit) {
        super(1);
        owner = titleBlockInit;
    }

    @Override
    public Object invoke(Object obj) {
        RedPacketStateHolder receiver = (RedPacketStateHolder) obj;
        Intrinsics.checkNotNullParameter(receiver, "$receiver");
        CheerSettings a = CheerGiftView.getState(owner.outer);
        // picVer is set before reset(). The geometry below is set after it.
        String a2 = (String) a.picVer.getValue(a, CheerSettings.properties[7]);
        Intrinsics.checkNotNullParameter(a2, "<set-?>");
        receiver.textDelegate.setValue(receiver, RedPacketStateHolder.delegatedProperties[0], a2);
        receiver.reset();
        // Full screen places the entrance at 107 with the safe area's left offset. Otherwise it sits
        // at 83 with a left of 0.
        receiver.top(CheerGiftView.getState(owner.outer).isFullScreen3() ? 107.0f : 83.0f);
        float f = 0.0f;
        if (CheerGiftView.getState(owner.outer).isFullScreen3()) {
            CheerSettings a3 = CheerGiftView.getState(owner.outer);
            f = ((Number) a3.safeAreaLeft.getValue(a3, CheerSettings.properties[5])).floatValue();
        }
        receiver.left(f);
        receiver.width(131.0f);
        receiver.height(95.0f);
        return Unit.INSTANCE;
    }
    public final CheerGiftView.PanelInitializer owner;
}
