package app.view.event;

import kotlin.Unit;
import b.r.b.l;
import b.r.c.h;

/**
 * Parses each raw param into ClickParams before calling the wrapped handler.
 */
public final class ClickHandlerAdapter extends h implements l {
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
