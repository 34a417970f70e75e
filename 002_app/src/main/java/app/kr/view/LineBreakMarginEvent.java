/*
 * Event holder whose callback field LineBreakMarginCheck calls when the shadow reports "1".
 */
package app.kr.view;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public class LineBreakMarginEvent extends app.view.base.event.ViewEvent {
    public Function1<Object, Unit> callback;
}
