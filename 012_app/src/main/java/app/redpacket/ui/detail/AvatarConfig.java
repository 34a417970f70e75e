package app.redpacket.ui.detail;

import app.jalderel.render.ui.RichTextView;
import app.mitatia.model3.GiftCount;
import app.util3.ColorValue;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

/**
 * Text config that shows the record item's nick at font size 8.
 */
public final class AvatarConfig extends Lambda<Unit> implements Function1<RichTextView, Unit> {
    public final AvatarSection section;

    public AvatarConfig(AvatarSection avatarSection) {
        super(1);
        this.section = avatarSection;
    }

    @Override
    public final Unit invoke(RichTextView t) {
        Intrinsics.checkNotNullParameter(t, "$receiver");
        t.setFontSize(8.0f);
        RedPacketPage redPacketPage = (RedPacketPage) this.section.section.section.builder.element;
        RedPacketState state;
        GiftCount recordItem;
        String str;
        // If the page, state, record item or nick is missing, the text falls back to an empty
        // string, so setText always gets a non-null value.
        if (redPacketPage == null || (state = RedPacketPage.getState(redPacketPage)) == null || (recordItem = state.getRecordItem()) == null || (str = recordItem.nick) == null) {
            str = "";
        }
        t.setText(str);
        t.setColor(new ColorValue(4286119956L));
        return Unit.INSTANCE;
    }
}
