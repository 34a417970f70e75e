package app.rule.dialog;

import app.mitatia.prize.view.OperationPanelView;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

/** Shared no-op for an OperationPanelView. */
public final class EmptyOperationPanelAction extends Lambda implements Function1 {
    public static final EmptyOperationPanelAction instance = new EmptyOperationPanelAction();

    public EmptyOperationPanelAction() {
        super(1);
    }

    @Override
    public Object invoke(Object obj) {
        if (obj != null) {
            return Unit.INSTANCE;
        }
        Intrinsics.checkNotNullParameter(null, "receiver$0");
        throw null;
    }
}
