/*
 * Sizes a box to 23.5 by 15 and sets its src attribute to the current record item's icon,
 * versioned with the page state's picVer through JalderelBridge.appendPicVer. The RedPacketPage is
 * reached through ImageSection, ContentSection, RootSection and PageContentBuilder's ObjectRef.
 */
package app.redpacket.ui.detail;

import app.jalderel.bridge3.JalderelBridge;
import app.jalderel.render.ui.BoxScope;
import app.mitatia.model3.GiftCount;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class ImageSrcConfig extends Lambda<Unit> implements Function1<BoxScope, Unit> {
    public final ImageSection section;

    public ImageSrcConfig(ImageSection imageSection) {
        super(1);
        this.section = imageSection;
    }

    @Override
    public final Unit invoke(BoxScope t) {
        Intrinsics.checkNotNullParameter(t, "$receiver");
        t.setSize(23.5f, 15.0f);
        JalderelBridge nativeBridge = JalderelBridge.INSTANCE;
        RedPacketPage redPacketPage = (RedPacketPage) this.section.section.section.section.builder.element;
        String picVer = null;
        RedPacketState state;
        GiftCount recordItem;
        String imageUrl;
        // A null page, state or record item leaves imageUrl null. picVer is looked up separately
        // below, so a missing record item does not stop the version from being read.
        if (redPacketPage != null && (state = RedPacketPage.getState(redPacketPage)) != null && (recordItem = state.getRecordItem()) != null) {
            imageUrl = recordItem.icon;
        } else {
            imageUrl = null;
        }
        RedPacketPage redPacketPage2 = (RedPacketPage) this.section.section.section.section.builder.element;
        if (redPacketPage2 != null) {
            RedPacketState state2 = RedPacketPage.getState(redPacketPage2);
            if (state2 != null) {
                // delegates[0] is RedPacketState's picVer slot; index 1 would return the record
                // item instead.
                picVer = (String) state2.picVer$delegate.getValue(state2, RedPacketState.delegates[0]);
            }
        }
        String src = nativeBridge.appendPicVer(imageUrl, picVer);
        // This check throws if appendPicVer returns null, so setAttr never receives a null src.
        Intrinsics.checkNotNullExpressionValue(src, "src");
        t.setAttr("src", src);
        return Unit.INSTANCE;
    }
}
