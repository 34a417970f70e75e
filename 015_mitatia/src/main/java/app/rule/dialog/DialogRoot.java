/*
 * Builds the dialog container. It applies IconStyler, adds a DialogBuilder child, adds a
 * RootLayoutInit child gated by IsHiddenCheck, and passes an ItemBuilder to a. Each child lambda
 * holds this root so it can reach model and, through it, the pager.
 */
package app.rule.dialog;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class DialogRoot extends Lambda implements Function1 {
    public final PageLayoutBuilder model;

    public DialogRoot(PageLayoutBuilder pageLayoutBuilder) {
        super(1);
        this.model = pageLayoutBuilder;
    }

    @Override
    public Object invoke(Object obj) {
        e.a.b.a.m.h_2 container = (e.a.b.a.m.h_2) obj;
        if (container != null) {
            container.b(IconStyler.INSTANCE);
            // Children get this root rather than the pager itself, so the pager is looked up only
            // when each child runs.
            e.a.b.a.a.k.a(container, new DialogBuilder(this));
            // The close icon is only added while the pager's flag is not set
            e.a.b.a.a.k.a(container, new IsHiddenCheck(this), RootLayoutInit.instance);
            container.a(new ItemBuilder(this));
            return Unit.INSTANCE;
        }
        Intrinsics.checkNotNullParameter(null, "receiver$0");
        // A null receiver always ends in a NullPointerException.
        throw null;
    }
}
