/*
 * Stateless singleton that styles a text block by applying ShowRedPacketAction, which sets the
 * small 11-size label text, margin and color.
 */
package app.redpacket.confirm;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import jalderel.feedback.style.FeedbackTextStyleFactory;

public final class HandlerSetter extends Lambda implements Function1 {
    /**
     * Shared instance; the lambda keeps no fields, so one object serves every use.
     */
    public static final HandlerSetter INSTANCE = new HandlerSetter();

    public HandlerSetter() {
        super(1);
    }

    @Override
    public Object invoke(Object receiver) {
        FeedbackTextStyleFactory content = (FeedbackTextStyleFactory) receiver;
        Intrinsics.checkNotNullParameter(content, "$receiver");
        content.attr(ShowRedPacketAction.INSTANCE);
        return Unit.INSTANCE;
    }
}
