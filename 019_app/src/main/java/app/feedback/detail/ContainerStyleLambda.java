/*
 * A one-argument lambda that rejects a null receiver, then hands the receiver a new
 * ContainerAttrLambda bound to this lambda, so that nested lambda can reach the ContainerLambda
 * owner. It always returns Unit.
 */
package app.feedback.detail;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class ContainerStyleLambda extends Lambda implements Function1 {
    /**
     * The enclosing builder lambda, kept so nested style lambdas can reach back through it.
     */
    public final ContainerLambda owner;

    @Override
    public Object invoke(Object o) {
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
