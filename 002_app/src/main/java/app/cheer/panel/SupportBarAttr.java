package app.cheer.panel;

import kotlin.Unit;

/**
 * CheerGiftView's root box attr (written from its callers): it covers the view.
 */
public final class SupportBarAttr extends f.t.c.h_2 implements f.t.b.l {
    public final SupportBarLayout owner;

    public SupportBarAttr(SupportBarLayout owner) {
        super(1);
        this.owner = owner;
    }

    @Override
    public Object a(Object obj) {
        e.c.a.a.m.t attr = (e.c.a.a.m.t) obj;
        attr.j();
        attr.a(0.0F, 0.0F, 0.0F, 0.0F);
        return Unit.INSTANCE;
    }
}
