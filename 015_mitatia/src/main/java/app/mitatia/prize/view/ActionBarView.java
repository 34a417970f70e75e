/*
 * Holds the dispatcher and report it is built with, and hands itself to a new ContainerOwner on
 * each createInitializer call, so that initializer reaches both fields through this view.
 */
package app.mitatia.prize.view;

import app.mitatia.prize.lottery.LotteryDispatcher;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import mitatia.prize.view.BaseComposeView;
import mitatia.prize.view.ContainerOwner;
import mitatia.report.MitatiaReport;

/** The pots bar; ContainerOwner builds its tabs, arrow and description. */
public final class ActionBarView extends BaseComposeView {
    public final LotteryDispatcher dispatcher;
    public final MitatiaReport report;

    public ActionBarView(LotteryDispatcher dispatcher, MitatiaReport report) {
        this.dispatcher = dispatcher;
        this.report = report;
    }

    @Override
    public Function1<com.tencent.kuikly.core.base.ViewContainer<?, ?>, Unit> createInitializer() {
        return new ContainerOwner(this);
    }
}
