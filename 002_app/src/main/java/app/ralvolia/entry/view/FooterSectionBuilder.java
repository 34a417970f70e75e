package app.ralvolia.entry.view;

import app.ui.component.KRBoldTextStyle;

import kotlin.Unit;

/**
 * The avatar column's content (written from its callers): the snatching button once the slot has collapsed,
 * else the sender's avatar; under it the countdown on its background.
 */
public final class FooterSectionBuilder extends f.t.c.h_2 implements f.t.b.l {
    public final EntranceAvatarBlock parent;

    public FooterSectionBuilder(EntranceAvatarBlock parent) {
        super(1);
        this.parent = parent;
    }

    @Override
    public Object a(Object obj) {
        e.c.a.a.m.v view = (e.c.a.a.m.v) obj;
        AvailabilityCheck collapsed = new AvailabilityCheck(this);
        e.b.a.l.a(view, collapsed, new ButtonGroupBlock(this));
        e.b.a.l.a(view, (f.t.b.a<Object>) () -> !((Boolean) collapsed.invoke()), new ColumnBlock(this));
        e.b.a.l.c(view, new CountdownBlock(this));
        view.a(new KRBoldTextStyle(), new CountTextRow(this));
        return Unit.INSTANCE;
    }
}
