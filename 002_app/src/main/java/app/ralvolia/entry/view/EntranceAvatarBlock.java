/*
 * Lays out a slot's avatar column. It applies the centring layout first, then hands the column to
 * FooterSectionBuilder for its content.
 */
package app.ralvolia.entry.view;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

/**
 * The avatar column (written from its callers): 25 by 25, its content centred.
 */
public final class EntranceAvatarBlock extends Lambda implements Function1 {
    public final EntranceSlotBlock parent;

    public EntranceAvatarBlock(EntranceSlotBlock parent) {
        super(1);
        this.parent = parent;
    }

    @Override
    public Object invoke(Object obj) {
        e.c.a.a.m.v view = (e.c.a.a.m.v) obj;
        view.b(ColumnCenterLayout.INSTANCE);
        // This block is passed as the parent so the footer can reach the slot's data up the parent
        // chain.
        e.b.a.l.f(view, new FooterSectionBuilder(this));
        return Unit.INSTANCE;
    }
}
