/*
 * Renders a minutes label into a container: it takes the seconds of the record at index 6 from the
 * shared MatchState, converts them to whole minutes and passes the text to
 * MatchState.access$minutesLabel.
 */
package app.redpacket.header;

import app.client.game.main.page.home.model.MatchRecord;
import app.client.ui.kit.container.ViewContainer;
import app.client.ui.kit.reactive.collection.ObservableList;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class MatchSummaryBinder extends Lambda implements Function1 {
    public final MatchPageState this$0;

    public MatchSummaryBinder(MatchPageState matchPageState) {
        super(1);
        this.this$0 = matchPageState;
    }

    @Override
    public Object invoke(Object o) {
        ViewContainer container = (ViewContainer) o;
        Integer num = null;
        if (container != null) {
            // c is passed unchanged to the label call; the null checks below only guard the
            // seconds lookup through c2.
            MatchState c = (MatchState) this.this$0.this$0.this$0.val$d.value;
            StringBuilder sb = new StringBuilder().append("");
            MatchState c2 = (MatchState) this.this$0.this$0.this$0.val$d.value;
            if (c2 != null) {
                MatchInfo matchInfo = MatchState.access$getMatchInfo$p(c2);
                if (matchInfo != null) {
                    ObservableList<MatchRecord> records = matchInfo.getRecords();
                    if (records != null) {
                        MatchRecord matchRecord = records.get(6);
                        if (matchRecord != null) {
                            // A missing state, info, list or record leaves num null, which the
                            // label then treats as 0 seconds.
                            num = matchRecord.seconds;
                        }
                    }
                }
            }
            // Integer division drops the remainder: 150 seconds give "2", and a missing record
            // gives "0".
            MatchState.access$minutesLabel(c, container, sb.append((num != null ? num.intValue() : 0) / 60).append("").toString());
            return Unit.INSTANCE;
        }
        d.r.c.h.a("");
        throw null;
    }
}
