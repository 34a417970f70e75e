/*
 * Fills a filled slot's container with the avatar column. It passes itself as the parent so nested
 * blocks can reach the ItemBindingBlock and its packet.
 */
package app.ralvolia.entry.view;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

/**
 * A filled slot's avatar column (written from its callers).
 */
public final class EntranceSlotBlock extends Lambda implements Function1 {
    public final ItemBindingBlock parent;

    public EntranceSlotBlock(ItemBindingBlock parent) {
        super(1);
        this.parent = parent;
    }

    @Override
    public Object invoke(Object obj) {
        e.b.a.l.f((e.c.a.a.c.c) obj, new EntranceAvatarBlock(this));
        return Unit.INSTANCE;
    }
}
