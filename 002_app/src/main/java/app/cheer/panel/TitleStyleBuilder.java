package app.cheer.panel;

import app.ui.business.cheer.common.view.text.RichTextAttr;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

/**
 * Title text block whose text and layout come from the settings.
 */
public final class TitleStyleBuilder extends Lambda implements Function1 {
    public TitleStyleBuilder(TitleBlockInit titleBlockInit) {
        super(1);
        owner = titleBlockInit;
    }

    @Override
    public Object invoke(Object obj) {
        RichTextAttr receiver = (RichTextAttr) obj;
        Intrinsics.c(receiver, "$receiver");
        CheerSettings a = CheerGiftView.settingsOf(owner.this$0);
        // The title text is set before reset(). The geometry below is set after it.
        String a2 = (String) a.titleText.getValue(a, CheerSettings.delegatedProperties[7]);
        Intrinsics.c(a2, "<set-?>");
        receiver.textDelegate.setValue(receiver, RichTextAttr.delegatedProperties[0], a2);
        receiver.reset();
        // Full screen places the title at 107 with the configured left offset. Otherwise it sits
        // at 83 with a left of 0.
        receiver.top(CheerGiftView.settingsOf(owner.this$0).isFullScreen() ? 107.0f : 83.0f);
        float f = 0.0f;
        if (CheerGiftView.settingsOf(owner.this$0).isFullScreen()) {
            CheerSettings a3 = CheerGiftView.settingsOf(owner.this$0);
            f = ((Number) a3.titleLeftOffset.getValue(a3, CheerSettings.delegatedProperties[5])).floatValue();
        }
        receiver.left(f);
        receiver.width(131.0f);
        receiver.height(95.0f);
        return Unit.INSTANCE;
    }
    public final TitleBlockInit owner;
}
