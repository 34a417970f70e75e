package app.kr.view;

/**
 * Holds the handler that LineBreakMarginCheck runs with a null argument.
 */
public class LineBreakMarginEvent extends app.view.base.event.ViewEvent {
    public f.t.b.l<Object, f.n> callback;
}
