package app.redpacket.page;

import app.ui.boldtext.BoldTextView;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

/**
 * Hands ConditionalBoxBuilder a GiftImageBuilder on the section two owner hops above this$0, so
 * the image reaches the state the way GiftImageBuilder's does.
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
        element.b(new ConditionalBoxBuilder(new GiftImageBuilder(this.this$0.owner.owner)));
        return Unit.INSTANCE;
    }
}
