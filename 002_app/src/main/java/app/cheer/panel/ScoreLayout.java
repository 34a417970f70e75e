/*
 * Styles a 38 by 70 reversed column for a gift item and chooses its transform from the gift's
 * animation flag, read on each call. With the flag set, the column is offset by minus the panel
 * height divided by 70 and paired with a 0 value. With the flag cleared, it sits at 0, 0 and is
 * paired with 2.
 */
package app.cheer.panel;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class ScoreLayout extends Lambda<Unit> implements Function1<e.c.a.a.m.t, Unit> {
    public final ItemContentBuilder owner;

    public ScoreLayout(ItemContentBuilder itemContentBuilder) {
        super(1);
        this.owner = itemContentBuilder;
    }

    @Override
    public Unit invoke(e.c.a.a.m.t style) {
        e.c.a.a.m.t style2 = style;
        Intrinsics.checkParameterIsNotNull(style2, "$receiver");
        style2.a(38.0f, 70.0f);
        style2.a(layout.node.FlexDirection.COLUMN_REVERSE);
        if (this.owner.parent.gift.getAnimationFlag()) {
            // The offset scales with the panel: a height of 700 gives 0 and -10.
            style2.a(new e.c.a.a.a.c0(0.0f, -(CheerGiftEffectPanel.access$getAttr(this.owner.parent.parent.parent.parent.parent.this$0).getHeight() / 70.0f)));
            style2.a(((e.c.a.a.a.d.a) null).a(e.c.a.a.a.d.i, 0.0f, null, 2), Boolean.valueOf(this.owner.parent.gift.getAnimationFlag()));
        } else {
            style2.a(new e.c.a.a.a.c0(0.0f, 0.0f));
            // Both branches pass the same flag as the second argument, which is false here.
            style2.a(((e.c.a.a.a.d.a) null).a(e.c.a.a.a.d.i, 2.0f, null, 2), Boolean.valueOf(this.owner.parent.gift.getAnimationFlag()));
        }
        return Unit.INSTANCE;
    }
}
