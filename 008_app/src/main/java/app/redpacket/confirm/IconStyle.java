/*
 * Sets a smaller 14 by 15 variant of the coupon icon. It loads the same asset as CouponIconBuilder
 * through the page's resolveUrl. The page is found via builderScope, the TextStyleInit it holds,
 * and then that object's state, rowBuilder and pageBuilder links.
 */
package app.redpacket.confirm;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import app.jalderel.render.ui.ImageView2;
import app.util3.CommonUtilsKt;

public final class IconStyle extends Lambda implements Function1 {
    public final IconSectionBuilder builderScope;

    public IconStyle(IconSectionBuilder iconSectionBuilder) {
        super(1);
        this.builderScope = iconSectionBuilder;
    }

    @Override
    public Object invoke(Object receiver) {
        ImageView2 content = (ImageView2) receiver;
        Intrinsics.checkNotNullParameter(content, "$receiver");
        content.size(14f, 15f);
        CommonUtilsKt.getFlag(content, builderScope.state.state.rowBuilder.pageBuilder.page.resolveUrl("https://assets.example/cdn/archive/folder/RalvoLia/SCouponsIcon.png"), false, 2, null);
        return Unit.INSTANCE;
    }
}
