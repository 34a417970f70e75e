/*
 * Styles a TextAttr that shows a count of seconds from the page's gift state. Font size depends on
 * the page environment's large-text flag. The text is set only when the page and its gift state
 * both exist.
 */
package app.cheer.panel;

import app.bridge4.PageContext;
import app.kr.view.TextAttr;
import app.view.base.Color;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class CheerGiftCountBinder extends Lambda implements Function1 {
    
    /**
     * Host binder; the page is reached as this$0.outer.this$0.
     */
    public final CheerGiftCountBinderHost this$0;
    
    public CheerGiftCountBinder(CheerGiftCountBinderHost this$0) {
        super(1);
        this.this$0 = this$0;
    }
    
    @Override
    public Object invoke(Object obj) {
        TextAttr receiver = (TextAttr) obj;
        Intrinsics.checkParameterIsNotNull(receiver, "$receiver");
        receiver.setWidth(59.0F);
        receiver.setBold();
        // Example: with largeText true the font size is 15.5; otherwise it is 13.5.
        if (((PageContext) receiver.getPager()).env.largeText) {
            receiver.setFontSize(15.5F);
        } else {
            receiver.setFontSize(13.5F);
        }
        receiver.setLineSpacing(11.0F);
        receiver.setColor(Color.Companion.getDefault());
        receiver.setShadow(0.0F, 0.5F, 0.5F, new Color(4281798912L));
        // The page may be null. The check below then leaves seconds null instead of dereferencing
        // it.
        CheerPage page = this$0.outer.this$0;
        CheerGiftState state;
        Integer seconds;
        if (page != null && (state = CheerPage.giftState(page)) != null) {
            // Reads the first delegated property of the gift state, index 0 of its
            // $$delegatedProperties, and unboxes it through Number.
            seconds = ((Number) state.seconds$delegate.getValue(state, CheerGiftState.$$delegatedProperties[0])).intValue();
        } else {
            seconds = null;
        }
        // When seconds is null, the text is left as it was rather than cleared. Example: 30
        // seconds sets the text to CheerPage.formatSecondsOf(page, 30).
        if (seconds != null) {
            receiver.setText(CheerPage.formatSecondsOf(page, seconds.intValue()));
        }
        return Unit.INSTANCE;
    }
}
