package mitatia.prize.view;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import unnamed.ActionDispatcher;

/**
 * The button area: the receive button while today's coins can be received (ActionDispatcher 0),
 * the watch countdown while they are not yet earned (ActionDispatcher 1).
 */
public final class ButtonAreaLambda extends Lambda implements Function1 {
    public final ReceiveDelegate.ContainerLambda owner;

    public ButtonAreaLambda(ReceiveDelegate.ContainerLambda owner) {
        super(1);
        this.owner = owner;
    }

    @Override
    public Object invoke(Object obj) {
        ((e.a.b.a.a.r) obj).b(FontSizeLambda.INSTANCE);
        e.a.b.a.a.k.a(obj, new ActionDispatcher(0, this), new ButtonLambda(this));
        e.a.b.a.a.k.a(obj, new ActionDispatcher(1, this), new CountdownTextLambda(this));
        return Unit.INSTANCE;
    }
}
