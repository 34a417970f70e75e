/*
 * Adds one text child to the given container. Its attributes are set only by the shared
 * TextStyleLambda, so changes to the title's look belong there.
 */
package mitatia.prize.view;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

/** The received block's title ("观赛领币", TextStyleLambda). */
public final class ReceiveItemLambda extends Lambda implements Function1 {
    public final ReceiveBuilderLambda owner;

    public ReceiveItemLambda(ReceiveBuilderLambda owner) {
        super(1);
        this.owner = owner;
    }

    @Override
    public Object invoke(Object obj) {
        e.a.b.a.a.k.c(obj, text -> {
            ((e.a.b.a.a.r) text).b(TextStyleLambda.INSTANCE);
            return Unit.INSTANCE;
        });
        return Unit.INSTANCE;
    }
}
