/*
 * Configures the coupon icon image in the price row. It sets an 18 by 19.5 size and loads an icon
 * whose address is first passed through the page's resolveUrl. The page is reached by walking
 * CouponIconSection, RedPacketListProvider, ConfirmContentBuilder, ConfirmRowBuilder and
 * PageLambda in turn.
 */
package app.redpacket.confirm;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import app.jalderel.render.ui.ImageView2;
import app.util3.CommonUtilsKt;

public final class CouponIconBuilder extends Lambda implements Function1 {
    public final CouponIconSection parent;

    public CouponIconBuilder(CouponIconSection couponIconSection) {
        super(1);
        this.parent = couponIconSection;
    }

    @Override
    public Object invoke(Object receiver) {
        ImageView2 content = (ImageView2) receiver;
        Intrinsics.checkNotNullParameter(content, "$receiver");
        content.size(18.0f, 19.5f);
        CommonUtilsKt.getFlag(content, parent.parent.page.rowBuilder.pageBuilder.page.resolveUrl("https://assets.example/cdn/archive/folder/RalvoLia/SCouponsIcon.png"), false, 2, null);
        return Unit.INSTANCE;
    }
}
