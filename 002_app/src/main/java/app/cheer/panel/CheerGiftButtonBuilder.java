package app.cheer.panel;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

/**
 * The confirm panel's send button: its click, its image and its label (written from its callers).
 */
public final class CheerGiftButtonBuilder extends Lambda implements Function1 {
    public final SIconContainerBuilder parent;

    public CheerGiftButtonBuilder(SIconContainerBuilder parent) {
        super(1);
        this.parent = parent;
    }

    @Override
    public Object invoke(Object obj) {
        e.c.a.a.m.v receiver = (e.c.a.a.m.v) obj;
        receiver.a(new CheerGiftIconHost(this));
        e.b.a.l.c(receiver, new ButtonImageBuilder(this));
        e.b.a.l.f(receiver, new CountLabelSlotBuilder(this));
        return Unit.INSTANCE;
    }
}
