package app.view;

import kotlin.Unit;
import d.p.b.l;
import kotlin.jvm.internal.Intrinsics;
import d.p.c.h;

public final class IgnoreReceiverAction extends h implements l {
    public static final IgnoreReceiverAction INSTANCE = new IgnoreReceiverAction();

    @Override
    public Object a(Object receiver) {
        // The cast rejects a receiver that is not a ConditionalBlock; apart from that, nothing
        // happens.
        Intrinsics.checkNotNullParameter((ConditionalBlock) receiver, "receiver$0");
        return Unit.INSTANCE;
    }

    public IgnoreReceiverAction() {
        super(1);
    }
}
