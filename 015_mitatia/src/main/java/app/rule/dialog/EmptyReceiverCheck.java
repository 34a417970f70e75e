/*
 * Shared, stateless block passed alongside ActionBarView in PageLayoutBuilder. It only checks that
 * its argument is non-null and returns Unit, so it adds no configuration.
 */
package app.rule.dialog;

import app.mitatia.prize.view.ActionBarView;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class EmptyReceiverCheck extends Lambda implements Function1 {
    public static final EmptyReceiverCheck INSTANCE = new EmptyReceiverCheck();
    public EmptyReceiverCheck() {
        super(1);
    }

    @Override
    public Object invoke(Object param) {
        ActionBarView it = (ActionBarView)param;
        if (it == null) { Intrinsics.checkNotNullParameter(null, "receiver$0");; throw null;}
        return Unit.INSTANCE;
    }
}
