package app.rule.dialog;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

/**
 * Attaches a CloseLoadSuccessSetter, holding this builder, to the event receiver so the handler can
 * reach back through dialogBuilder.
 */
public final class ContentBuilder2 extends Lambda implements Function1 {
    public final DialogBuilder dialogBuilder;

    public ContentBuilder2(DialogBuilder dialogBuilder) {
        super(1);
        this.dialogBuilder = dialogBuilder;
    }

    @Override
    public Object invoke(Object obj) {
        e.a.b.a.m.k event = (e.a.b.a.m.k) obj;
        if (event != null) {
            event.b(new CloseLoadSuccessSetter(this));
            return Unit.INSTANCE;
        }
        // A null receiver throws here; the throw null after it is never reached.
        Intrinsics.checkNotNullParameter(null, "receiver$0");
        throw null;
    }
}
