/*
 * Styles the contact field's box; ContainerStyleLambda creates it and keeps it as owner, and each
 * call re-applies the same fixed values to the attr it is given.
 */
package app.feedback.detail;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

/**
 * The contact field's box: its size, a faint background and rounded corners.
 */
public final class ContainerAttrLambda extends Lambda implements Function1 {
    public final ContainerStyleLambda owner;

    public ContainerAttrLambda(ContainerStyleLambda owner) {
        super(1);
        this.owner = owner;
    }

    @Override
    public Object invoke(Object o) {
        // The cast throws ClassCastException if the argument is any other attr type.
        c.b.a.a.m.d_2 attr = (c.b.a.a.m.d_2) o;
        attr.a(300.0F, 43.0F);
        attr.backgroundColor(0x338A94D4L);
        attr.setRadius(4.0F);
        return Unit.INSTANCE;
    }
}
