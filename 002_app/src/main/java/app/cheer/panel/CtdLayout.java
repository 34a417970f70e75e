/*
 * Configures the countdown bar image for the scope from ButtonStyleInitializer, reading all its
 * values from the CountdownBarView two owner links up. It loads the bar picture from the gift
 * info's base path and sets a c0 value: 1.0 while a translate animation runs, computeScale()
 * otherwise. When the gift info has a rank, it also attaches an animation whose length comes from
 * durationForRank.
 */
package app.cheer.panel;

import app.jalderel.bridge5.EventAwarePager;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class CtdLayout extends Lambda implements Function1<e.c.a.a.m.x, Unit> {
    public final ButtonStyleInitializer owner;

    public CtdLayout(ButtonStyleInitializer buttonStyleInitializer) {
        super(1);
        this.owner = buttonStyleInitializer;
    }

    @Override
    public Unit invoke(e.c.a.a.m.x image) {
        e.c.a.a.m.x image2 = image;
        Intrinsics.checkParameterIsNotNull(image2, "$receiver");
        image2.h(-5.0f);
        image2.a(169.0f, 5.0f);
        EventAwarePager pager = this.owner.owner.outer;
        StringBuilder builder = new StringBuilder();
        CountdownBarView bar = this.owner.owner.outer;
        CheerState state;
        CheerGiftInfo giftInfo;
        String basePath;
        // A missing bar, state or gift info leaves basePath null, and the image is then not
        // loaded.
        if (bar != null && (state = CountdownBarView.readState(bar)) != null && (giftInfo = state.getCheerGiftInfo()) != null) {
            basePath = giftInfo.basePath;
        } else {
            basePath = null;
        }
        if (basePath != null) {
            // The URL is basePath followed by the fixed picture path, decorated by the pager; mask
            // 2 leaves the boolean argument at its default.
            e.b.a.l.a(image2, pager.withPicVersion(builder.append(basePath).append("RTCheer/panel/ctd.png").toString()), false, 2, null);
        }
        image2.m();
        // Each rebuild re-checks the animation flag, so the first c0 value switches between a
        // fixed 1.0 and computeScale() as the flag changes.
        if (CountdownBarView.isTranslateAnimating(this.owner.owner.outer)) {
            image2.a(new e.c.a.a.a.c0(1.0f, 0.0f));
        } else {
            image2.a(new e.c.a.a.a.c0(this.owner.owner.outer.computeScale(), 0.0f));
        }
        e.c.a.a.a.d.a companion = e.c.a.a.a.d.i;
        CountdownBarView bar2 = this.owner.owner.outer;
        CheerState state2;
        CheerGiftInfo giftInfo2;
        Integer rank;
        // This chain reads the state through l() and a cast instead of readState; a null bar,
        // state, gift info or rank skips the animation setup.
        if (bar2 != null && (state2 = (CheerState) bar2.l()) != null && (giftInfo2 = state2.getCheerGiftInfo()) != null) {
            rank = giftInfo2.rank;
        } else {
            rank = null;
        }
        if (rank != null) {
            // The duration is taken from durationForRank for this rank, and the same animating
            // flag that chose the scale above is passed alongside it.
            image2.a(((e.c.a.a.a.d.a) null).a(companion, bar2.durationForRank(rank.intValue()), null, 2), Boolean.valueOf(CountdownBarView.isTranslateAnimating(this.owner.owner.outer)));
        }
        return Unit.INSTANCE;
    }
}
