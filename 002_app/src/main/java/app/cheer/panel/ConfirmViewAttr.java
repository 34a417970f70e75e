package app.cheer.panel;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

/**
 * The confirm panel's attr block: a row, its children centred (written from its caller).
 */
public final class ConfirmViewAttr extends Lambda implements Function1 {
    public static final ConfirmViewAttr INSTANCE = new ConfirmViewAttr();

    public ConfirmViewAttr() {
        super(1);
    }

    @Override
    public Object invoke(Object obj) {
        e.c.a.a.a.i receiver = (e.c.a.a.a.i) obj;
        ((com.tencent.kuikly.core.base.Attr) receiver).flexDirectionRow();
        return Unit.INSTANCE;
    }
}
