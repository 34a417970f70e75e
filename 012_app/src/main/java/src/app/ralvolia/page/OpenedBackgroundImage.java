/*
 * Stretches an ImageView2 over its parent by absolute positioning with all four edges at 0, then
 * picks one of two background assets by the page's status. Status 0 selects the _2 asset, and any
 * other value, such as 1 or 2, selects the _1 asset.
 */
package app.ralvolia.page;

import app.jalderel.render.ui.ImageView2;
import app.util3.CommonUtilsKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class OpenedBackgroundImage extends Lambda implements Function1 {
    public final RecordListBuilder2 listBuilder2;

    public OpenedBackgroundImage(RecordListBuilder2 listBuilder2) {
        super(1);
        this.listBuilder2 = listBuilder2;
    }

    @Override
    public Object invoke(Object receiver) {
        ImageView2 receiver2 = (ImageView2) receiver;
        Intrinsics.checkNotNullParameter(receiver2, "$receiver");
        receiver2.absolutePosition();
        receiver2.top(0.0f);
        receiver2.bottom(0.0f);
        receiver2.right(0.0f);
        receiver2.left(0.0f);
        int statusCode = (listBuilder2.pageScope.root.body.page != null ? RedPacketPage.getStatusCode(listBuilder2.pageScope.root.body.page) : null);
        // Only 0 is special here. The page sets status to 0 when its params hold no integer
        // status, so a page opened without one shows the _2 background.
        if (statusCode == 0) {
            String pic1 = listBuilder2.pageScope.root.body.page.resolveUrl("https://assets.example/cdn/archive/folder/RalvoLia/Receive/CheerRedPacketopenedBackground_2.png");
            CommonUtilsKt.setSrc(receiver2, pic1, false, 2, null);
        } else {
            String pic2 = listBuilder2.pageScope.root.body.page.resolveUrl("https://assets.example/cdn/archive/folder/RalvoLia/Receive/CheerRedPacketopenedBackground_1.png");
            CommonUtilsKt.setSrc(receiver2, pic2, false, 2, null);
        }
        return Unit.INSTANCE;
    }
}
