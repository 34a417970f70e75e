/*
 * Factory whose f() creates a new FeedbackTextStyle on each call, while g() returns the base
 * result unchanged.
 */
package jalderel.feedback.style;

import app.jalderel.render.ui.c0;
import app.jalderel.render.ui.d0;
import app.jalderel.render.ui.f0;

public final class FeedbackTextStyleFactory extends f0 {
    @Override
    public c0 f() {
        return new FeedbackTextStyle();
    }

    @Override
    public d0 g() {
        return super.g();
    }
}
