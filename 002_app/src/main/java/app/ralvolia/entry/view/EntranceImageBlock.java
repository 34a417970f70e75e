package app.ralvolia.entry.view;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

/**
 * A filled slot's images (written from its callers): the gradient behind the slot and the label at its left.
 */
public final class EntranceImageBlock extends Lambda implements Function1 {
    public final ItemBindingBlock parent;

    public EntranceImageBlock(ItemBindingBlock parent) {
        super(1);
        this.parent = parent;
    }

    @Override
    public Object invoke(Object obj) {
        e.c.a.a.c.c container = (e.c.a.a.c.c) obj;
        e.b.a.l.c(container, new ContainerBlock(this));
        e.b.a.l.c(container, new LabelBlock(this));
        return Unit.INSTANCE;
    }
}
