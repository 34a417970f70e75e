/*
 * Adds a rich-text child to the given container and hands its building to
 * CountdownTextStyleLambda. That lambda receives this one, so the chain back to ButtonAreaLambda
 * stays reachable.
 */
package mitatia.prize.view;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import ui.core.ViewDsl;

/** The countdown's rich text; CountdownTextStyleLambda reaches the dispatcher through owner. */
public final class CountdownTextLambda extends Lambda implements Function1 {
    public final ButtonAreaLambda owner;

    public CountdownTextLambda(ButtonAreaLambda owner) {
        super(1);
        this.owner = owner;
    }

    @Override
    public Object invoke(Object obj) {
        ViewDsl.richText(obj, new CountdownTextStyleLambda(this));
        return Unit.INSTANCE;
    }
}
