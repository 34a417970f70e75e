/*
 * Sets the slide container's attributes from the shared show state. It passes 38 and 70 to a and
 * sets COLUMN_REVERSE, then picks its offset from whether the state is shown or hidden.
 */
package app.cheer.panel;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class SlideAttrConfigurer extends Lambda implements Function1 {
    public final SlideContainerBuilder parent;

    @Override
    public Object invoke(Object obj) {
        e.c.a.a.m.t attr = (e.c.a.a.m.t) obj;
        Intrinsics.c(attr, "$receiver");
        attr.a(38.0F, 70.0F);
        attr.a(layout.node.FlexDirection.COLUMN_REVERSE);
        // Shown: moved up by the panel height in 70-unit steps, hidden: back at the origin
        if (parent.parent.showState.a()) {
            // The list view is reached through six parent hops. Example: a panelHeight of 140
            // gives an offset of -(140 / 70) = -2.
            attr.a(new e.c.a.a.a.c0(0.0F, -(CheerGiftListView.attrOf(parent.parent.parent.parent.parent.parent.owner).panelHeight() / 70.0F)));
            attr.a(((e.c.a.a.a.d.a) null).a(e.c.a.a.a.d.i, 0.0F, null, 2), Boolean.valueOf(parent.parent.showState.a()));
        } else {
            // The hidden state uses a zero offset on both axes, and 2.0 is passed in place of 0.0.
            attr.a(new e.c.a.a.a.c0(0.0F, 0.0F));
            attr.a(((e.c.a.a.a.d.a) null).a(e.c.a.a.a.d.i, 2.0F, null, 2), Boolean.valueOf(parent.parent.showState.a()));
        }
        return Unit.INSTANCE;
    }

    public SlideAttrConfigurer(SlideContainerBuilder parent) {
        super(1);
        this.parent = parent;
    }
}
