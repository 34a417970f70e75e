/*
 * Sets the silver card image: a 1.5 top margin, a 71 by 75 size and a source resolved from the
 * TeamPanel's asset root plus "/background/mainpage/silver.png".
 */
package app.redpacket.header;

import app.client.ui.kit.core.Views;
import app.client.ui.kit.view.ImageAttr;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class SilverCardBinder extends Lambda implements Function1 {
    public final SilverBackgroundBinder this$0;

    public SilverCardBinder(SilverBackgroundBinder silverBackgroundBinder) {
        super(1);
        this.this$0 = silverBackgroundBinder;
    }

    @Override
    public Object invoke(Object o) {
        ImageAttr imageAttr = (ImageAttr) o;
        if (imageAttr != null) {
            imageAttr.marginTop(1.5f);
            imageAttr.size(71.0f, 75.0f);
            // The TeamPanel is the val$d value reached through SilverBackgroundBinder and
            // LogoPanel; it both supplies the asset root and resolves the final path, so root "r"
            // gives "r/background/mainpage/silver.png".
            Views.src$default(imageAttr, ((TeamPanel) this.this$0.this$0.this$0.val$d.value).resolveAsset(TeamPanel.access$getAttr$p((TeamPanel) this.this$0.this$0.this$0.val$d.value).getAssetRoot() + "/background/mainpage/silver.png"), false, 2, null);
            return Unit.INSTANCE;
        }
        d.r.c.h.a("");
        throw null;
    }
}
