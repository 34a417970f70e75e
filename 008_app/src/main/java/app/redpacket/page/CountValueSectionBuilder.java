package app.redpacket.page;

import app.ui.boldtext.BoldTextView;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

/**
 * Passes itself to ConditionalBoxBuilder, the first of four this$0 hops from the text back to the
 * state.
 */
public final class CountValueSectionBuilder extends Lambda implements Function1 {
    public final ContentBuilder this$0;

    public CountValueSectionBuilder(ContentBuilder contentBuilder) {
        super(1);
        this.this$0 = contentBuilder;
    }

    @Override
    public Object invoke(Object obj) {
        c.b.a.a.a.o element = (BoldTextView) obj;
        element.b(new ConditionalBoxBuilder(this));
        return Unit.INSTANCE;
    }
}
