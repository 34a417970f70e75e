package app.rule.dialog;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

/**
 * Passes a CloseButtonStyler to image.b and a ContentBuilder2 to image.a. Each holds this builder so
 * it can reach root.
 */
public final class DialogBuilder extends Lambda implements Function1 {
    public final DialogRoot root;

    public DialogBuilder(DialogRoot dialogRoot) {
        super(1);
        this.root = dialogRoot;
    }

    @Override
    public Object invoke(Object obj) {
        e.a.b.a.m.l image = (e.a.b.a.m.l) obj;
        if (image != null) {
            image.b(new CloseButtonStyler(this));
            image.a(new ContentBuilder2(this));
            return Unit.INSTANCE;
        }
        Intrinsics.checkNotNullParameter(null, "receiver$0");
        throw null;
    }
}
