/*
 * Bridges TextStyleInit to CountSection. Given a FeedbackTextStyleFactory, it registers a
 * CountSection that keeps this object as owner, so the text can walk back through root to the
 * page.
 */
package app.redpacket.confirm;

import jalderel.feedback.style.FeedbackTextStyleFactory;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class HeaderLayoutInit extends Lambda implements Function1 {
    public final TextStyleInit root;

    @Override
    public final Object invoke(Object obj) {
        c.b.a.a.a.o boldTextStyleFactory = (FeedbackTextStyleFactory) obj;
        boldTextStyleFactory.b(new CountSection(this));
        return Unit.INSTANCE;
    }

    public HeaderLayoutInit(TextStyleInit textStyleInit) {
        super(1);
        this.root = textStyleInit;
    }
}
