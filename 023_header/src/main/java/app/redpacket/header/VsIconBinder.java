/*
 * Sets the small vs icon: a 9 by 5 image whose source is the page data's asset root plus
 * "/background/mainpage/vs.png", resolved by that same MainPageData.
 */
package app.redpacket.header;

import app.client.ui.kit.core.Views;
import app.client.ui.kit.view.ImageAttr;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class VsIconBinder extends Lambda implements Function1 {
    public final RankPanel this$0;

    public VsIconBinder(RankPanel rankPanel) {
        super(1);
        this.this$0 = rankPanel;
    }

    @Override
    public Object invoke(Object o) {
        ImageAttr imageAttr = (ImageAttr) o;
        if (imageAttr != null) {
            imageAttr.size(9.0f, 5.0f);
            // The MainPageData is the val$d value four this$0 links up from the RankPanel; both
            // the root lookup and resolveAsset use it.
            Views.src$default(imageAttr, ((MainPageData) this.this$0.this$0.this$0.this$0.val$d.value).resolveAsset(MainPageData.access$getAttr$p((MainPageData) this.this$0.this$0.this$0.this$0.val$d.value).getAssetRoot() + "/background/mainpage/vs.png"), false, 2, null);
            return Unit.INSTANCE;
        }
        // A null ImageAttr is rejected: if the call returns, throw null raises a
        // NullPointerException.
        d.r.c.h.a("");
        throw null;
    }
}
