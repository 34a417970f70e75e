/*
 * Singleton text-style callback that adds the shared OtherUserText instance as a child of the
 * given FeedbackTextStyleFactory.
 */
package app.ralvolia.page;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import jalderel.feedback.style.FeedbackTextStyleFactory;

public final class PageInitializer extends Lambda<Unit> implements Function1<FeedbackTextStyleFactory, Unit> {
    /**
     * A single instance is enough, because invoke reads no fields.
     */
    public static final PageInitializer INSTANCE = new PageInitializer();

    public PageInitializer() {
        super(1);
    }

    @Override
    public final Unit invoke(FeedbackTextStyleFactory t) {
        Intrinsics.checkNotNullParameter(t, "$receiver");
        t.addChild(OtherUserText.INSTANCE);
        return Unit.INSTANCE;
    }
}
