package mitatia.prize.view;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

/** The pot tabs' row (PrizeListBuilder), which reaches the pots bar's dispatcher and report through owner. */
public final class PrizeListOwner extends Lambda implements Function1 {
    public final ContainerOwner owner;

    public PrizeListOwner(ContainerOwner owner) {
        super(1);
        this.owner = owner;
    }

    @Override
    public Object invoke(Object container) {
        e.a.b.a.a.k.d(container, new PrizeListBuilder(this));
        return Unit.INSTANCE;
    }
}
