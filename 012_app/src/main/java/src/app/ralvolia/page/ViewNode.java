package app.ralvolia.page;

import app.jalderel.render.ui.RichTextView;
import jalderel.feedback.style.FeedbackTextStyleFactory;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

/**
 * The empty line that opens the card's content, keeping it clear of the card's top edge.
 */
public final class ViewNode extends Lambda implements Function1 {
    public static final ViewNode INSTANCE = new ViewNode();

    public ViewNode() {
        super(1);
    }

    @Override
    public Object invoke(Object receiver) {
        ((FeedbackTextStyleFactory) receiver).updateAnimation((Function1<RichTextView, Unit>) spacer -> {
            spacer.height(22f);
            spacer.setProp("text", "");
            return Unit.INSTANCE;
        });
        return Unit.INSTANCE;
    }
}
