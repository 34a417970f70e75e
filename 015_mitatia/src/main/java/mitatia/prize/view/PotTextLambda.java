/*
 * Sets one pot tab's box: a 30 by 20 size scaled by SizeUtil, then j() on the box. The background
 * colour is 4284900966 when the dispatcher's current level equals this tab's position, and 0
 * otherwise.
 */
package mitatia.prize.view;

import app.util.SizeUtil;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

/** One pot tab's box: its number centred, the current pot's box lit. */
public final class PotTextLambda extends Lambda implements Function1 {
    public final PrizeRowLambda owner;

    public PotTextLambda(PrizeRowLambda owner) {
        super(1);
        this.owner = owner;
    }

    @Override
    public Object invoke(Object obj) {
        e.a.b.a.m.f box = (e.a.b.a.m.f) obj;
        box.a(SizeUtil.scale(30.0f), SizeUtil.scale(20.0f));
        box.j();
        boolean current = owner.owner.owner.owner.owner.dispatcher.getCurLevel() == owner.position;
        box.backgroundColor(current ? 4284900966L : 0L);
        return Unit.INSTANCE;
    }
}
