/*
 * Builder step that uses Bindings.addChild to add one SnatchingButtonRow child to the container it
 * receives; that row then adds the snatching button image.
 */
package app.ralvolia.entry.view;

import app.view.binding.Bindings;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class ButtonGroupBlock extends Lambda implements Function1 {
    public final FooterSectionBuilder parent;

    public ButtonGroupBlock(FooterSectionBuilder footer) {
        super(1);
        this.parent = footer;
    }

    @Override
    public Object invoke(Object o) {
        // The receiver must be non-null. The row keeps this block as its parent so that its image
        // can reach the page.
        e.c.a.a.c.c container = (e.c.a.a.c.c) o;
        Intrinsics.checkNotNullParameter(container, "$receiver");
        Bindings.addChild(container, new SnatchingButtonRow(this));
        return Unit.INSTANCE;
    }
}
