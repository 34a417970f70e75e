/*
 * Styling block for the close button. It passes four zeros to a on the button, then calls k.a with
 * the button and the activity's Panel/Close.png address. The model is reached through the
 * DialogBuilder's root chain to the pager.
 */
package app.rule.dialog;

import e.a.b.a.a.k;
import e.a.b.a.m.j;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class CloseButtonStyler extends Lambda implements Function1 {
    public final DialogBuilder owner;
    public CloseButtonStyler(DialogBuilder dialogBuilder) {
        super(1);
        this.owner = dialogBuilder;
    }

    @Override
    public Object invoke(Object newObject) {
        j closeButton = (j)newObject;
        if (closeButton == null) { Intrinsics.checkNotNullParameter(null, "receiver$0");; throw null;}
        closeButton.a(0f, 0f, 0f, 0f);
        j closeIcon = (j)k.a(
                closeButton,
                owner.root.model.owner.owner.pager.model.buildPanelImageUrl("Close.png"),
                false, 2, null);
        return Unit.INSTANCE;
    }
}
