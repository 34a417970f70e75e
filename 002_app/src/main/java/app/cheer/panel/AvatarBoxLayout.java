/*
 * Styles an avatar box inside the scope from AvatarButtonLayout and sets its content from the
 * title held in the CheerState of the outer title view.
 */
package app.cheer.panel;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class AvatarBoxLayout extends Lambda implements Function1<e.c.a.a.m.a, Unit> {
    public final AvatarButtonLayout owner;

    public AvatarBoxLayout(AvatarButtonLayout avatarButtonLayout) {
        super(1);
        this.owner = avatarButtonLayout;
    }

    @Override
    public Unit invoke(e.c.a.a.m.a view) {
        e.c.a.a.m.a view2 = view;
        Intrinsics.checkParameterIsNotNull(view2, "$receiver");
        view2.h(5.0f);
        // Following the Kotlin default-argument pattern, mask 7 leaves the first three float
        // arguments at their defaults, so only 1.5f is passed in.
        e.c.a.a.a.i result = (e.c.a.a.a.i) e.b.a.l.a(view2, 0.0f, 0.0f, 0.0f, 1.5f, 7, null);
        view2.a(27.0f, 50.0f);
        // The outer view is reached through four owner links, up to the CheerTitleView that holds
        // the panel's state.
        CheerTitleView titleView = this.owner.owner.owner.owner.outer;
        CheerState state;
        String title;
        // A missing state leaves the title null, and that null is handed to withPicVersion as is.
        if (titleView != null && (state = CheerTitleView.readState(titleView)) != null) {
            title = state.title;
        } else {
            title = null;
        }
        view2.c(titleView.withPicVersion(title));
        return Unit.INSTANCE;
    }
}
