package app.ralvolia.entry.view;

import app.ui.component.KRBoldTextStyle;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

/**
 * The avatar column's content (written from its callers): the snatching button once the slot has collapsed,
 * else the sender's avatar; under it the countdown on its background.
 */
public final class FooterSectionBuilder extends Lambda implements Function1 {
    public final EntranceAvatarBlock parent;

    public FooterSectionBuilder(EntranceAvatarBlock parent) {
        super(1);
        this.parent = parent;
    }

    @Override
    public Object invoke(Object obj) {
        e.c.a.a.m.v view = (e.c.a.a.m.v) obj;
        AvailabilityCheck collapsed = new AvailabilityCheck(this);
        e.b.a.l.a(view, collapsed, new ButtonGroupBlock(this));
        e.b.a.l.a(view, (Function0<Object>) () -> !((Boolean) collapsed.invoke()), new ColumnBlock(this));
        e.b.a.l.c(view, new CountdownBlock(this));
        view.a(new KRBoldTextStyle(), new CountTextRow(this));
        return Unit.INSTANCE;
    }
}
