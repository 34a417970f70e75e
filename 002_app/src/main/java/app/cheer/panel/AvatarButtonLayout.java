/*
 * Sets the attributes of a view in the scope from ContentBinder by handing them to
 * AvatarBoxLayout, which styles the box and sets its content.
 */
package app.cheer.panel;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class AvatarButtonLayout extends Lambda implements Function1<e.c.a.a.m.c, Unit> {
    public final ContentBinder owner;

    public AvatarButtonLayout(ContentBinder contentBinder) {
        super(1);
        this.owner = contentBinder;
    }

    @Override
    public Unit invoke(e.c.a.a.m.c view) {
        e.c.a.a.a.p view2 = view;
        Intrinsics.checkParameterIsNotNull(view2, "$receiver");
        // Passing this lets AvatarBoxLayout climb the owner links through ContentBinder to the
        // title view.
        view2.b(new AvatarBoxLayout(this));
        return Unit.INSTANCE;
    }
}
