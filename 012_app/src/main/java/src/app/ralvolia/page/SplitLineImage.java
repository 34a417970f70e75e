/*
 * Positions an ImageView2 absolutely, inset 25 from left and right, 107.5 from the top and 151.5
 * from the bottom, and loads the split line asset. The asset address is resolved by the page,
 * reached through splitBlock.owner.pageScope.root.body.page, so that chain must end at a live
 * page.
 */
package app.ralvolia.page;

import app.jalderel.render.ui.ImageView2;
import app.util3.CommonUtilsKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class SplitLineImage extends Lambda implements Function1 {
    public final SplitLineBlock splitBlock;

    public SplitLineImage(SplitLineBlock splitBlock) {
        super(1);
        this.splitBlock = splitBlock;
    }

    @Override
    public Object invoke(Object receiver) {
        ImageView2 receiver2 = (ImageView2) receiver;
        Intrinsics.checkNotNullParameter(receiver2, "$receiver");
        receiver2.absolutePosition();
        receiver2.top(107.5f);
        receiver2.bottom(151.5f);
        receiver2.left(25.0f);
        receiver2.right(25.0f);
        String pic1 = splitBlock.owner.pageScope.root.body.page.resolveUrl("https://assets.example/cdn/archive/folder/RalvoLia/Receive/RalvoLiaSplitLine.png");
        CommonUtilsKt.setSrc(receiver2, pic1, false, 2, null);
        return Unit.INSTANCE;
    }
}
