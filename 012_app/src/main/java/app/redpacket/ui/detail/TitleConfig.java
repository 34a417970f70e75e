package app.redpacket.ui.detail;

import app.jalderel.render.ui.RichTextView;
import app.mitatia.model3.GiftCount;
import app.util3.ColorValue;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

/**
 * Text config that shows the record item's name with letter spacing 1, font size 8 and the same
 * color as the name.
 */
public final class TitleConfig extends Lambda<Unit> implements Function1<RichTextView, Unit> {
    public final TitleSection section;

    public TitleConfig(TitleSection titleSection) {
        super(1);
        this.section = titleSection;
    }

    @Override
    public final Unit invoke(RichTextView t) {
        Intrinsics.checkNotNullParameter(t, "$receiver");
        t.setLetterSpacing(1.0f);
        t.setFontSize(8.0f);
        RedPacketPage redPacketPage = (RedPacketPage) this.section.section.section.section.builder.element;
        RedPacketState state;
        GiftCount recordItem;
        String str;
        // If the page, state, record item or name is missing, the text falls back to an empty
        // string.
        if (redPacketPage == null || (state = RedPacketPage.getState(redPacketPage)) == null || (recordItem = state.getRecordItem()) == null || (str = recordItem.name) == null) {
            str = "";
        }
        t.setText(str);
        t.setColor(new ColorValue(4286119956L));
        return Unit.INSTANCE;
    }
}
