package app.ralvolia.entry.view;

import app.ralvolia.entry.state.EntryState;

import kotlin.Unit;

/**
 * Builds one slot per packet (written from its callers): a box bound to the packet.
 */
public final class EntranceItemBlock extends f.t.c.h_2 implements f.t.b.p {
    public final EntranceRowBlock parent;

    public EntranceItemBlock(EntranceRowBlock parent) {
        super(2);
        this.parent = parent;
    }

    @Override
    public Object a(Object container, Object item) {
        e.b.a.l.f((e.c.a.a.c.i) container, new ItemBindingBlock(this, (EntryState) item));
        return Unit.INSTANCE;
    }
}
