/*
 * Styles the card background image: given an ImageAttr it sets a 1.5 top margin, a 72 by 75 size
 * and a source path built from the page data's asset root.
 */
package app.redpacket.header;

import app.client.ui.kit.core.Views;
import app.client.ui.kit.view.ImageAttr;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class CardBackgroundBinder extends Lambda implements Function1 {
    public final TeamLogoBinder this$0;

    public CardBackgroundBinder(TeamLogoBinder teamLogoBinder) {
        super(1);
        this.this$0 = teamLogoBinder;
    }

    @Override
    public Object invoke(Object o) {
        ImageAttr imageAttr = (ImageAttr) o;
        if (imageAttr != null) {
            imageAttr.marginTop(1.5f);
            imageAttr.size(72.0f, 75.0f);
            // The MainPageData is the val$d value three this$0 links up and also resolves the
            // path, so asset root "r" gives resolveAsset("r/background/mainpage/card.png").
            Views.src$default(imageAttr, ((MainPageData) this.this$0.this$0.this$0.val$d.value).resolveAsset(MainPageData.access$getAttr$p((MainPageData) this.this$0.this$0.this$0.val$d.value).getAssetRoot() + "/background/mainpage/card.png"), false, 2, null);
            return Unit.INSTANCE;
        }
        // A null argument is rejected: if this call returns, throw null raises a
        // NullPointerException.
        d.r.c.h.a("");
        throw null;
    }
}
