/*
 * Builder step that gives its receiver view a CountdownBackgroundBlock, linked back to this block
 * so the background can reach the item and the page.
 */
package app.ralvolia.entry.view;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class CountdownBlock extends Lambda implements Function1 {
    public final FooterSectionBuilder parent;

    public CountdownBlock(FooterSectionBuilder footer) {
        super(1);
        this.parent = footer;
    }

    @Override
    public Object invoke(Object o) {
        // The cast to e.c.a.a.m.a0 fails for any other runtime type.
        e.c.a.a.a.p view = (e.c.a.a.m.a0) o;
        Intrinsics.checkNotNullParameter(view, "$receiver");
        view.b(new CountdownBackgroundBlock(this));
        return Unit.INSTANCE;
    }
}
