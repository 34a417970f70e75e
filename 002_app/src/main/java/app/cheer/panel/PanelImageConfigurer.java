package app.cheer.panel;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

/**
 * An image laid over the whole confirm panel (written from its callers).
 */
public final class PanelImageConfigurer extends Lambda implements Function1 {
    public final ViewInitializerLambda parent;

    public PanelImageConfigurer(ViewInitializerLambda parent) {
        super(1);
        this.parent = parent;
    }

    @Override
    public Object invoke(Object obj) {
        e.c.a.a.m.x receiver = (e.c.a.a.m.x) obj;
        receiver.j();
        receiver.a(0.0F, 0.0F, 0.0F, 0.0F);
        return Unit.INSTANCE;
    }
}
