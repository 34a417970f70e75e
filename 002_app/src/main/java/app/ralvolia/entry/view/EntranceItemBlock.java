package app.ralvolia.entry.view;

import app.ralvolia.entry.state.EntryState;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

/**
 * Builds one slot per packet (written from its callers): a box bound to the packet.
 */
public final class EntranceItemBlock extends Lambda implements Function2 {
    public final EntranceRowBlock parent;

    public EntranceItemBlock(EntranceRowBlock parent) {
        super(2);
        this.parent = parent;
    }

    @Override
    public Object invoke(Object container, Object item) {
        e.b.a.l.f((e.c.a.a.c.i) container, new ItemBindingBlock(this, (EntryState) item));
        return Unit.INSTANCE;
    }
}
