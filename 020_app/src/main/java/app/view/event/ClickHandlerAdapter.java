package app.view.event;

import kotlin.Unit;
import b.r.b.l;
import kotlin.jvm.internal.Lambda;

/**
 * Parses each raw param into ClickParams before calling the wrapped handler.
 */
public final class ClickHandlerAdapter extends Lambda implements l {
    public final l handler;

    @Override
    public Object a(Object param) {
        this.handler.a(ClickParams.Companion.parse(param));
        return Unit.INSTANCE;
    }

    public ClickHandlerAdapter(l handler) {
        super(1);
        this.handler = handler;
    }
}
