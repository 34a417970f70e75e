/*
 * Text content for the description under the children container. Its attributes come from
 * DescriptionTextLambda, which climbs from this lambda to ChildrenContainerLambda and on to that
 * lambda's owner's dispatcher. A new instance is made on each container invocation.
 */
package mitatia.prize.view;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import ui.widget.TextView;

public final class ItemDescriptionLambda extends Lambda implements Function1 {
    public final ChildrenContainerLambda owner;

    public ItemDescriptionLambda(ChildrenContainerLambda lambda) {
        super(1);
        this.owner = lambda;
    }

    @Override
    public Object invoke(Object var1) {
        this.invoke((TextView)var1);
        return Unit.INSTANCE;
    }

    public final void invoke(TextView var1) {
        if(var1 == null) {
            Intrinsics.checkNotNullParameter(null, "receiver$0");
            throw null;
        } else {
            var1.attr(new DescriptionTextLambda(this));
        }
    }
}
