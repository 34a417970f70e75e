/*
 * Adapts a handler taking ClickParams to a function of a raw event value: each call parses the
 * value, passes the result on, and returns Unit.
 */
package app.view.event;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class ClickHandlerAdapter extends Lambda implements Function1 {
    public final Function1 handler;

    @Override
    public Object invoke(Object param) {
        this.handler.invoke(ClickParams.Companion.parse(param));
        return Unit.INSTANCE;
    }

    public ClickHandlerAdapter(Function1 handler) {
        super(1);
        this.handler = handler;
    }
}
