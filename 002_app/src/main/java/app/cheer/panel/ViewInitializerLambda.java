/*
 * Last child step of the confirm panel's PanelInitializer. It null-checks the image receiver and
 * passes a PanelImageConfigurer that links back here, so the configurer can reach the
 * CheerGiftConfirmView.
 */
package app.cheer.panel;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class ViewInitializerLambda extends Lambda implements Function1 {
    public final CheerGiftConfirmView.PanelInitializer parent;

    @Override
    public Object invoke(Object obj) {
        e.c.a.a.a.p image = (e.c.a.a.m.a0) obj;
        Intrinsics.checkNotNullParameter(image, "$receiver");
        image.b(new PanelImageConfigurer(this));
        return Unit.INSTANCE;
    }

    public ViewInitializerLambda(CheerGiftConfirmView.PanelInitializer parent) {
        super(1);
        this.parent = parent;
    }
}
