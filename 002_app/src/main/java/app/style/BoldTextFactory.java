/*
 * Rich text view that builds its style with BoldTextStyle and its layout with
 * LineBreakMarginEvent.
 */
package app.style;

import app.kr.view.LineBreakMarginEvent;
import app.kr.view.RichTextView;
import app.view.base.RichStyle;
import app.view.base.layout.RichLayout;

public final class BoldTextFactory extends RichTextView {
    @Override
    public RichStyle createStyle() {
        return new BoldTextStyle();
    }

    @Override
    public RichLayout createLayout() {
        return new LineBreakMarginEvent();
    }
}
