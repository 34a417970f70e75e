/*
 * Hands an ImageView's attributes to TeamLogoLoader, which walks back through this binder to the
 * SectionModel and the page data that supply the team logo.
 */
package app.redpacket.header;

import app.client.ui.kit.view.ImageView;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class TeamBadgeBinder extends Lambda implements Function1 {
    public final SectionModel this$0;

    public TeamBadgeBinder(SectionModel sectionModel) {
        super(1);
        this.this$0 = sectionModel;
    }

    @Override
    public Object invoke(Object o) {
        ImageView imageView = (ImageView) o;
        if (imageView != null) {
            imageView.attr(new TeamLogoLoader(this));
            return Unit.INSTANCE;
        }
        // A null ImageView is rejected: if the call returns, throw null raises a
        // NullPointerException.
        d.r.c.h.a("");
        throw null;
    }
}
