/*
 * Adds one image to the container and configures it with CardClickAction, which receives this
 * binder and, through it, the owning PageModel.
 */
package app.redpacket.header;

import app.client.ui.kit.container.ViewContainer;
import app.client.ui.kit.core.Views;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class TeamCardClickBinder extends Lambda implements Function1 {
    /**
     * The PageModel that created this builder, reachable by CardClickAction through this$0.
     */
    public final PageModel this$0;

    public TeamCardClickBinder(PageModel pageModel) {
        super(1);
        this.this$0 = pageModel;
    }

    @Override
    public Object invoke(Object o) {
        ViewContainer container = (ViewContainer) o;
        if (container != null) {
            Views.image(container, new CardClickAction(this));
            return Unit.INSTANCE;
        }
        d.r.c.h.a("");
        throw null;
    }
}
