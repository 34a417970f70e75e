/*
 * Wraps the confirm panel's button image step. On invoke it null-checks the receiver and passes a
 * ButtonImageConfigurer that links back here, so the configurer can climb the parent chain to the
 * confirm view.
 */
package app.cheer.panel;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class ButtonImageBuilder extends Lambda implements Function1 {
    public final CheerGiftButtonBuilder parent;

    @Override
    public Object invoke(Object obj) {
        e.c.a.a.a.p image = (e.c.a.a.m.a0) obj;
        Intrinsics.checkNotNullParameter(image, "$receiver");
        image.b(new ButtonImageConfigurer(this));
        return Unit.INSTANCE;
    }

    public ButtonImageBuilder(CheerGiftButtonBuilder parent) {
        super(1);
        this.parent = parent;
    }
}
