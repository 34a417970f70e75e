package app.ralvolia.entry.view;

import app.ralvolia.entry.state.EntryState;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

/**
 * One slot (written from its callers): a 131 by 31 row that answers a click; a filled slot (one with a
 * packet) shows the entrance images and the avatar column.
 */
public final class ItemBindingBlock extends Lambda implements Function1 {
    public final EntranceItemBlock parent;
    public final EntryState item;

    public ItemBindingBlock(EntranceItemBlock parent, EntryState item) {
        super(1);
        this.parent = parent;
        this.item = item;
    }

    @Override
    public Object invoke(Object obj) {
        e.c.a.a.m.v view = (e.c.a.a.m.v) obj;
        view.b(RowContainerBlock.INSTANCE);
        view.a(new TouchBlock(this));
        e.b.a.l.a(view, new HasTipCheck(this), new EntranceImageBlock(this));
        e.b.a.l.a(view, new HasTipCheck(this), new EntranceSlotBlock(this));
        return Unit.INSTANCE;
    }
}
