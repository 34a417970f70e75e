/*
 * Applies a UserSnatchCountText bound to this block to a FeedbackTextStyleFactory receiver. The
 * binding lets the text reach the page's gift price through
 * layoutBuilder.contentBuilder.pageScope.
 */
package app.ralvolia.page;

import jalderel.feedback.style.FeedbackTextStyleFactory;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class UserSnatchCountBlock extends Lambda implements Function1 {
    public final ContentLayoutBuilder layoutBuilder;

    public UserSnatchCountBlock(ContentLayoutBuilder layoutBuilder) {
        super(1);
        this.layoutBuilder = layoutBuilder;
    }

    @Override
    public Object invoke(Object receiver) {
        FeedbackTextStyleFactory receiver2 = (FeedbackTextStyleFactory) receiver;
        Intrinsics.checkNotNullParameter(receiver2, "$receiver");
        receiver2.updateAnimation(new UserSnatchCountText(this));
        return Unit.INSTANCE;
    }
}
