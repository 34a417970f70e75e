/*
 * Hands an ImageView's attributes to CardBackgroundBinder, which sets the card background from the
 * MainPageData reached through this binder and its PageModel.
 */
package app.redpacket.header;

import app.client.ui.kit.view.ImageView;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class TeamLogoBinder extends Lambda implements Function1 {
    public final PageModel this$0;

    public TeamLogoBinder(PageModel pageModel) {
        super(1);
        this.this$0 = pageModel;
    }

    @Override
    public Object invoke(Object o) {
        ImageView imageView = (ImageView) o;
        if (imageView != null) {
            imageView.attr(new CardBackgroundBinder(this));
            return Unit.INSTANCE;
        }
        // A null ImageView is rejected: if the call returns, throw null raises a
        // NullPointerException.
        d.r.c.h.a("");
        throw null;
    }
}
