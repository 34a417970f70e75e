package mitatia.prize.view;

import app.mitatia.prize.lottery.MitaTiaData;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import ui.widget.BoxEvent;

/**
 * A tap on the surprise card receives the last match day's coins; once the answer is in, the card's
 * balance counts as loaded (its money image goes).
 */
public final class ContainerEventLambda extends Lambda implements Function1 {
    public final ContainerLambda owner;

    public ContainerEventLambda(ContainerLambda owner) {
        super(1);
        this.owner = owner;
    }

    @Override
    public Object invoke(Object obj) {
        ((BoxEvent) obj).click(click -> {
            PrizeCardView card = owner.owner.outer;
            owner.owner.dispatcher.receiveMitaTiaBi(MitaTiaData.MatchDayType.LAST, (Function0) () -> {
                card.balanceLoadSuccess.setValue(card, PrizeCardView.properties[1], Boolean.TRUE);
                return Unit.INSTANCE;
            });
            return Unit.INSTANCE;
        });
        return Unit.INSTANCE;
    }
}
