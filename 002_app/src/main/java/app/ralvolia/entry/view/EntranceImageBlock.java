package app.ralvolia.entry.view;

import kotlin.Unit;

/**
 * A filled slot's images (written from its callers): the gradient behind the slot and the label at its left.
 */
public final class EntranceImageBlock extends f.t.c.h_2 implements f.t.b.l {
    public final ItemBindingBlock parent;

    public EntranceImageBlock(ItemBindingBlock parent) {
        super(1);
        this.parent = parent;
    }

    @Override
    public Object a(Object obj) {
        e.c.a.a.c.c container = (e.c.a.a.c.c) obj;
        e.b.a.l.c(container, new ContainerBlock(this));
        e.b.a.l.c(container, new LabelBlock(this));
        return Unit.INSTANCE;
    }
}
