package app.ralvolia.entry.view;

import kotlin.Unit;

/**
 * A filled slot's avatar column (written from its callers).
 */
public final class EntranceSlotBlock extends f.t.c.h_2 implements f.t.b.l {
    public final ItemBindingBlock parent;

    public EntranceSlotBlock(ItemBindingBlock parent) {
        super(1);
        this.parent = parent;
    }

    @Override
    public Object a(Object obj) {
        e.b.a.l.f((e.c.a.a.c.c) obj, new EntranceAvatarBlock(this));
        return Unit.INSTANCE;
    }
}
