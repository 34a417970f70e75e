/*
 * Configures an ImageView2 as an 8.5 by 9 icon whose source is a fixed asset resolved through the
 * page. The page is reached by walking the owning UserInfoBlock's builder chain up to
 * pageScope.root.body.page, so every link in that chain must be set before invoke runs.
 */
package app.ralvolia.page;

import app.jalderel.render.ui.ImageView2;
import app.util3.CommonUtilsKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class CouponIconImage extends Lambda implements Function1 {
    public final UserInfoBlock infoBlock;

    public CouponIconImage(UserInfoBlock infoBlock) {
        super(1);
        this.infoBlock = infoBlock;
    }

    @Override
    public Object invoke(Object receiver) {
        ImageView2 receiver2 = (ImageView2) receiver;
        Intrinsics.checkNotNullParameter(receiver2, "$receiver");
        receiver2.size(8.5f, 9.0f);
        String pic1 = infoBlock.layoutBuilder.contentBuilder.pageScope.root.body.page.resolveUrl("https://assets.example/cdn/archive/folder/RalvoLia/SCouponsIcon.png");
        CommonUtilsKt.setSrc(receiver2, pic1, false, 2, null);
        return Unit.INSTANCE;
    }
}
