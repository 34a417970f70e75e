/*
 * Configures the countdown text. It passes fixed numeric values, a flag that is the inverse of the
 * item's availability, the item's countTime text and a fixed constant.
 */
package app.ralvolia.entry.view;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class CountTextBlock extends Lambda implements Function1 {
    public final CountTextRow parent;

    public CountTextBlock(CountTextRow textRow) {
        super(1);
        this.parent = textRow;
    }

    @Override
    public Object invoke(Object o) {
        e.c.a.a.m.s0 text = (e.c.a.a.m.s0) o;
        Intrinsics.checkNotNullParameter(text, "$receiver");
        text.l(7.0f);
        text.h(-8.0f);
        text.d(8.0f);
        // Passes true when the item is not available, so this flag always takes the opposite of
        // availability.
        text.b(!this.parent.parent.parent.parent.parent.item.isAvailable());
        // countTime starts empty, so this text stays empty until setCountTime is called.
        text.c(this.parent.parent.parent.parent.parent.item.getCountTime());
        text.a(new e.c.a.a.a.k(4294967295L));
        return Unit.INSTANCE;
    }
}
