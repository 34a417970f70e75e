/*
 * Single-argument function that ignores its argument and returns Unit; pass the one shared
 * instance wherever an action callback is required.
 */
package app.rule.dialog;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

/** Shared no-op for an InfoPanelView. */
public final class EmptyInfoPanelAction extends Lambda implements Function1 {
    public static final EmptyInfoPanelAction instance = new EmptyInfoPanelAction();

    public EmptyInfoPanelAction() {
        super(1);
    }

    @Override
    public Object invoke(Object obj) {
        return Unit.INSTANCE;
    }
}
