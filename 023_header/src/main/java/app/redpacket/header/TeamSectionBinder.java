/*
 * Configures one team section component: ScoreTextBinder fills its attributes from the match
 * record, and PlayerStatsBinder hooks its events. Both reach $index and the match state through
 * this binder.
 */
package app.redpacket.header;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class TeamSectionBinder extends Lambda implements Function1 {
    public final MatchDetailBinder this$0;

    public TeamSectionBinder(MatchDetailBinder matchDetailBinder) {
        super(1);
        this.this$0 = matchDetailBinder;
    }

    @Override
    public Object invoke(Object o) {
        MainPageData mainPageData = (MainPageData) o;
        if (mainPageData != null) {
            mainPageData.attr(new ScoreTextBinder(this));
            mainPageData.event(new PlayerStatsBinder(this));
            return Unit.INSTANCE;
        }
        // A null component is rejected: if the call returns, throw null raises a
        // NullPointerException.
        d.r.c.h.a("");
        throw null;
    }
}
