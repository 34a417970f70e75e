package app.feedback.detail;

import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;

public final class ContainerStyleLambda extends d.p.c.h implements d.p.b.l {
    public final ContainerLambda owner;

    @Override
    public Object a(Object o) {
        c.b.a.a.a.o element = (c.b.a.a.m.g) o;
        Intrinsics.checkNotNullParameter(element, "$receiver");
        element.b(new ContainerAttrLambda(this));
        return Unit.INSTANCE;
    }

    public ContainerStyleLambda(ContainerLambda owner) {
        super(1);
        this.owner = owner;
    }
}
