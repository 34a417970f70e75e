/*
 * Builder step that adds a row to the container it receives. A ContentBlock fills that row and in
 * turn sets the subtitle state.
 */
package app.ralvolia.entry.view;

import app.view.binding.Bindings;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class ColumnBlock extends Lambda implements Function1 {
    public final FooterSectionBuilder parent;

    public ColumnBlock(FooterSectionBuilder footer) {
        super(1);
        this.parent = footer;
    }

    @Override
    public Object invoke(Object o) {
        // The receiver must be non-null. ContentBlock keeps this block as its parent so it can
        // reach the item.
        e.c.a.a.c.c container = (e.c.a.a.c.c) o;
        Intrinsics.checkNotNullParameter(container, "$receiver");
        Bindings.addRow(container, new ContentBlock(this));
        return Unit.INSTANCE;
    }
}
