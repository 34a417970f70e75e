package app.mitatia.prize.view;

import app.mitatia.prize.Level;
import app.mitatia.prize.lottery.LotteryDispatcher;
import app.mitatia.prize.lottery.MitaTiaData;
import app.util.Dimens;
import e.a.b.a.a.k;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import mitatia.prize.view.BaseComposeView;
import mitatia.report.MitatiaReport;
import ui.core.Color;
import ui.core.ViewDsl;
import ui.widget.TextAttr;

/** The pots bar: one tab a level (locked ones grey); a tap switches the pot unless a draw runs, and is reported. */
public final class ActionBarView extends BaseComposeView {
    public final LotteryDispatcher dispatcher;
    public final MitatiaReport report;

    public ActionBarView(LotteryDispatcher dispatcher, MitatiaReport report) {
        this.dispatcher = dispatcher;
        this.report = report;
    }

    @Override
    public Function1<com.tencent.kuikly.core.base.ViewContainer<?, ?>, Unit> createInitializer() {
        return container -> {
            ((e.a.b.a.a.r) container).b(attr -> {
                ((e.a.b.a.a.i) attr).a(e.a.b.a.f.b.ROW);
                return Unit.INSTANCE;
            });
            k.a(container, dispatcher::getLevelList, (kotlin.jvm.functions.Function4) (loop, item, index, count) -> {
                Level level = (Level) item;
                ViewDsl.text(loop, view -> {
                    ui.widget.TextView tab = (ui.widget.TextView) view;
                    tab.attr(attr -> {
                        TextAttr text = (TextAttr) attr;
                        text.text(String.valueOf(level.level));
                        text.size(Dimens.dp(30.0F), Dimens.dp(20.0F));
                        boolean current = dispatcher.getCurLevel() == level.level;
                        boolean locked = level.getLevelStatus() == MitaTiaData.LockStatus.UnLock;
                        text.color(new Color(locked ? 4287880959L : current ? 4294950400L : 4294967295L));
                        return Unit.INSTANCE;
                    });
                    tab.event(event -> {
                        ((e.a.b.a.a.j0.e_2) event).a(click -> {
                            LotteryDispatcher.setCurLevel$default(dispatcher, level.level, false, () -> {
                                report.reportClick("1", "Index", "Pot" + dispatcher.getCurLevel());
                                return Unit.INSTANCE;
                            }, 2);
                            return Unit.INSTANCE;
                        });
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
