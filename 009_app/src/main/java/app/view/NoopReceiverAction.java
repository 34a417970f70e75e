package app.view;

import kotlin.Unit;
import d.p.b.l;
import kotlin.jvm.internal.Intrinsics;
import d.p.c.h;

public final class NoopReceiverAction extends h implements l {
    public static final NoopReceiverAction INSTANCE = new NoopReceiverAction();

    @Override
    public Object a(Object receiver) {
        // The cast rejects a receiver that is not a ConditionalBlock; apart from that, nothing
        // happens.
        Intrinsics.checkNotNullParameter((ConditionalBlock) receiver, "receiver$0");
        return Unit.INSTANCE;
    }

    public NoopReceiverAction() {
        super(1);
    }
}
