/*
 * Deferred task that asks a RichTextView's rendered view whether it has a line-break margin. When
 * the answer is "1", it calls the scroll listener of the view's ScrollEvent with null. The query
 * goes through RenderBridge.callViewMethod with the textRenderer's pager id and index; without a
 * textRenderer nothing is called.
 */
package app.jalderel.render.ui;

import app.core.ui.base.bridge.RenderBridge;
import app.jalderel.scroll.state.PagerInfo;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class LineBreakMarginTask extends Lambda implements Function0 {
    public final RichTextView textView;

    public LineBreakMarginTask(RichTextView textView) {
        super(0);
        this.textView = textView;
    }

    @Override
    public Object invoke() {
        String str;
        PagerInfo pagerInfo = this.textView.textRenderer;
        if (pagerInfo != null) {
            Object result = RenderBridge.instance.callViewMethod(pagerInfo.pagerId, pagerInfo.pagerIndex, "isLineBreakMargin", "");
            // Results that are not strings go through String.valueOf, so a numeric 1 also becomes
            // "1" and matches.
            str = result instanceof String ? (String) result : String.valueOf(result);
        } else {
            str = null;
        }
        if (Intrinsics.areEqual(str, "1")) {
            Function1<Object, Unit> listener = ((ScrollEvent) this.textView.getEvent()).scrollListener;
            // Nothing happens when no scroll listener is set.
            if (listener != null) {
                listener.invoke(null);
            }
        }
        return Unit.INSTANCE;
    }
}
