package app.mitatia.prize.view;

import app.mitatia.prize.lottery.LotteryDispatcher;
import app.mitatia.prize.lottery.MitaTiaData;
import app.mitatia.prize.lottery.RefreshAction;
import app.util.Dimens;
import e.a.b.a.a.k;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import mitatia.prize.view.BaseComposeView;
import mitatia.report.MitatiaReport;
import ui.core.Color;
import ui.core.ViewDsl;
import ui.widget.ImageAttr;
import ui.widget.TextAttr;

/**
 * The coin panel: the balance, the watch countdown while the day's coins are not yet earned,
 * and the receive button once they can be claimed (one claim at a time).
 */
public final class OperationPanelView extends BaseComposeView {
    public final LotteryDispatcher dispatcher;
    public final MitatiaReport report;

    public OperationPanelView(LotteryDispatcher dispatcher, MitatiaReport report) {
        this.dispatcher = dispatcher;
        this.report = report;
    }

    @Override
    public Function1<com.tencent.kuikly.core.base.ViewContainer<?, ?>, Unit> createInitializer() {
        return container -> {
            addText(container, attr -> attr.text(String.valueOf(
                    dispatcher.balanceText$delegate.a(dispatcher, LotteryDispatcher.properties[2]))));
            k.a(container, () -> dispatcher.getCurStatusUi() == MitaTiaData.RecvStatus.NOT.value, box ->
                    addText(box, attr -> attr.text(String.valueOf(
                            dispatcher.curTimeDownText$delegate.a(dispatcher, LotteryDispatcher.properties[1])))));
            k.a(container, () -> dispatcher.getCurStatusUi() == MitaTiaData.RecvStatus.RECEIVING.value, box -> {
                    ViewDsl.view(box, button -> {
                        ui.widget.BoxView view = (ui.widget.BoxView) button;
                        view.attr(attr -> {
                            ((ImageAttr) attr).a(Dimens.dp(65.0F), Dimens.dp(23.0F));
                            ((ImageAttr) attr).src(dispatcher.buildPanelImageUrl("BtnReceive.png"));
                            return Unit.INSTANCE;
                        });
                        view.event(event -> {
                            ((ui.widget.BoxEvent) event).a(click -> claim());
                            return Unit.INSTANCE;
                        });
                        return Unit.INSTANCE;
                    });
                    return Unit.INSTANCE;
            });
            return Unit.INSTANCE;
        };
    }

    private Unit claim() {
        report.reportClick("1", "Index", "DurationCoins");
        if (!dispatcher.pending) {
            dispatcher.pending = true;
            dispatcher.receiveMitaTiaBi(MitaTiaData.MatchDayType.CURRENT, new RefreshAction(dispatcher));
        }
        return Unit.INSTANCE;
    }

    private static Unit addText(Object view, java.util.function.Consumer<TextAttr> init) {
        ViewDsl.text(view, text -> text(text, init));
        return Unit.INSTANCE;
    }

    private static Unit text(Object view, java.util.function.Consumer<TextAttr> init) {
        ((ui.widget.TextView) view).attr(attr -> {
            TextAttr text = (TextAttr) attr;
            text.fontSize(Dimens.dp(9.0F));
            text.color(new Color(4281354886L));
            init.accept(text);
            return Unit.INSTANCE;
        });
        return Unit.INSTANCE;
    }
}
