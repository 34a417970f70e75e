/*
 * Hooks click handling on a TeamEvent: the click runs a MatchTimeBinder created here, which
 * reaches the item's $index and state through this binder.
 */
package app.redpacket.header;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class PlayerStatsBinder extends Lambda implements Function1 {
    public final TeamSectionBinder this$0;

    public PlayerStatsBinder(TeamSectionBinder teamSectionBinder) {
        super(1);
        this.this$0 = teamSectionBinder;
    }

    @Override
    public Object invoke(Object o) {
        TeamEvent teamEvent = (TeamEvent) o;
        if (teamEvent != null) {
            teamEvent.click(new MatchTimeBinder(this));
            return Unit.INSTANCE;
        }
        // A null event is rejected: if the call returns, throw null raises a NullPointerException.
        d.r.c.h.a("");
        throw null;
    }
}
