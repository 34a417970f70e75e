package mitatia.prize.view;

import app.mitatia.prize.lottery.LotteryDispatcher;
import app.mitatia.prize.lottery.MitaTiaData;
import app.mitatia.prize.lottery.NoOpAction;
import app.util.Dimens;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import mitatia.report.MitatiaReport;
import ui.core.ViewDsl;
import ui.widget.ImageAttr;

/** The surprise card (shown while the last match day's coins wait): a tap claims them. */
public final class ListSetup extends BaseComposeView {
    public final LotteryDispatcher dispatcher;
    public final MitatiaReport report;

    public ListSetup(LotteryDispatcher dispatcher, MitatiaReport report) {
        this.dispatcher = dispatcher;
        this.report = report;
    }

    @Override
    public Function1<com.tencent.kuikly.core.base.ViewContainer<?, ?>, Unit> createInitializer() {
        return container -> {
            ViewDsl.view(container, view -> {
                ui.widget.BoxView card = (ui.widget.BoxView) view;
                card.attr(attr -> {
                    ((ImageAttr) attr).a(Dimens.dp(183.5F), Dimens.dp(47.5F));
                    ((ImageAttr) attr).src(dispatcher.buildPanelImageUrl("ExtraBackground.png"));
                    return Unit.INSTANCE;
                });
                card.event(event -> {
                    ((ui.widget.BoxEvent) event).a(click -> {
                        dispatcher.receiveMitaTiaBi(MitaTiaData.MatchDayType.LAST, NoOpAction.INSTANCE);
                        return Unit.INSTANCE;
                    });
                    return Unit.INSTANCE;
                });
                return Unit.INSTANCE;
            });
            return Unit.INSTANCE;
        };
    }
}
