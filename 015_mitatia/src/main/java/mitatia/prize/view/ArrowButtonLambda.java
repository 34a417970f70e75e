/*
 * Builds the arrow by adding a plain view to the given container. Its attributes are delegated to
 * ArrowIconLambda, which is handed this lambda and, through it, the ContainerOwner.
 */
package mitatia.prize.view;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import ui.core.ViewDsl;
import ui.widget.BoxView;

/** The arrow to the next pot, as ArrowIconLambda draws it. */
public final class ArrowButtonLambda extends Lambda implements Function1 {
    public final ContainerOwner owner;

    public ArrowButtonLambda(ContainerOwner owner) {
        super(1);
        this.owner = owner;
    }

    @Override
    public Object invoke(Object container) {
        ViewDsl.view(container, image -> {
            ((BoxView) image).attr(new ArrowIconLambda(this));
            return Unit.INSTANCE;
        });
        return Unit.INSTANCE;
    }
}
