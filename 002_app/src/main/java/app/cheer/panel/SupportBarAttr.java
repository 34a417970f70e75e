package app.cheer.panel;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

/**
 * CheerGiftView's root box attr (written from its callers): it covers the view.
 */
public final class SupportBarAttr extends Lambda implements Function1 {
    public final SupportBarLayout owner;

    public SupportBarAttr(SupportBarLayout owner) {
        super(1);
        this.owner = owner;
    }

    @Override
    public Object invoke(Object obj) {
        e.c.a.a.m.t attr = (e.c.a.a.m.t) obj;
        attr.j();
        attr.a(0.0F, 0.0F, 0.0F, 0.0F);
        return Unit.INSTANCE;
    }
}
