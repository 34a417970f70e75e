package app.cheer.panel;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

/**
 * The confirm panel's event block: a tap on the panel outside its button does nothing (written from its caller).
 */
public final class ConfirmViewEvent extends Lambda implements Function1 {
    public static final ConfirmViewEvent INSTANCE = new ConfirmViewEvent();

    public ConfirmViewEvent() {
        super(1);
    }

    @Override
    public Object invoke(Object obj) {
        e.c.a.a.a.g0.d receiver = (e.c.a.a.a.g0.d) obj;
        receiver.b(NoopClickHandler.INSTANCE);
        return Unit.INSTANCE;
    }
}
