/*
 * Draws the coupon icon in the item row as a 9.5 by 10 image, with the captured item's picVer
 * appended to the fixed icon path by JalderelBridge.
 */
package app.redpacket.page;

import app.jalderel.bridge3.JalderelBridge;
import app.jalderel.render.ui.ImageView2;
import app.util3.CommonUtilsKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class IconImageBuilder extends Lambda implements Function1 {
    public final IconBuilder owner;

    public IconImageBuilder(IconBuilder iconBuilder) {
        super(1);
        this.owner = iconBuilder;
    }

    @Override
    public Object invoke(Object obj) {
        invoke((ImageView2) obj);
        return Unit.INSTANCE;
    }

    public final void invoke(ImageView2 imageView2) {
        RedPacketStateBuilder stateOf;
        String picVer;
        imageView2.setSize(9.5f, 10.0f);
        JalderelBridge jalderelBridge = JalderelBridge.INSTANCE;
        // Walks IconBuilder, ItemColumnBuilder, RootColumnBuilder and ScreenOwner to the screen
        // owner's owner, whose val$b element holds the item.
        RedPacketItemBuilder captured = (RedPacketItemBuilder) this.owner.owner.owner.owner.owner.val$b.element;
        // Any null hop leaves picVer null; the assignment also gives picVer a value on every path,
        // as Java requires.
        if (captured == null || (stateOf = RedPacketItemBuilder.stateOf(captured)) == null || (picVer = stateOf.getPicVer()) == null) {
            picVer = null;
        }
        CommonUtilsKt.setFlag(imageView2, jalderelBridge.appendPicVer("https://static.example/cdn/archive/folder/RalvoLia/SCouponsIcon.png", picVer), false, 2, null);
    }
}
