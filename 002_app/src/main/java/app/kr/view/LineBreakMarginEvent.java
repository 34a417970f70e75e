package app.kr.view;

import kotlin.Unit;

/**
 * Holds the handler that LineBreakMarginCheck runs with a null argument.
 */
public class LineBreakMarginEvent extends app.view.base.event.ViewEvent {
    public f.t.b.l<Object, Unit> callback;
}
