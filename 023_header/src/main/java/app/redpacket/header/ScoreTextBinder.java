/*
 * Copies one match record into a TeamInfo for display. Using $index from MatchDetailBinder, it
 * reads the record's seconds, title and description, the item state and the match info's subtitle
 * from the MatchState in val$d, and writes them through the TeamInfo setters. Missing state, info,
 * list, record or field values become 0 or empty strings rather than errors.
 */
package app.redpacket.header;

import app.client.game.main.page.home.model.MatchRecord;
import app.client.ui.kit.reactive.collection.ObservableList;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class ScoreTextBinder extends Lambda implements Function1 {
    public final TeamSectionBinder this$0;

    public ScoreTextBinder(TeamSectionBinder teamSectionBinder) {
        super(1);
        this.this$0 = teamSectionBinder;
    }

    @Override
    public Object invoke(Object o) {
        TeamInfo teamInfo = (TeamInfo) o;
        Integer num = null;
        // Unlike the lookups below, a null TeamInfo is rejected up front: if the call returns,
        // throw null raises a NullPointerException.
        if (teamInfo == null) {
            d.r.c.h.a("");
            throw null;
        }
        // The MatchState sits four this$0 links up, through TeamSectionBinder, MatchDetailBinder
        // and MatchModel, and then in val$d.
        MatchState matchState = (MatchState) this.this$0.this$0.this$0.this$0.val$d.value;
        if (matchState != null) {
            MatchInfo matchInfo = MatchState.access$getMatchInfo$p(matchState);
            if (matchInfo != null) {
                ObservableList<MatchRecord> records = matchInfo.getRecords();
                if (records != null) {
                    MatchRecord matchRecord = records.get(this.this$0.this$0.$index);
                    if (matchRecord != null) {
                        num = matchRecord.seconds;
                    }
                }
            }
        }
        // Zero seconds, including a missing record, give an empty duration; otherwise integer
        // division applies, so 125 gives "2" and 59 gives "0".
        int intValue = num != null ? num.intValue() : 0;
        // seconds are shown as whole minutes
        teamInfo.setDurationText(intValue == 0 ? ""
                : new StringBuilder().append("").append(intValue / 60).append("").toString());
        MatchDetailBinder owner = this.this$0.this$0;
        // The state comes from MatchState.access$getState for this $index, the same call
        // MatchTimeBinder uses when the item is clicked.
        teamInfo.setState(MatchState.access$getState((MatchState) owner.this$0.this$0.val$d.value, owner.$index));
        MatchState matchState2 = (MatchState) this.this$0.this$0.this$0.this$0.val$d.value;
        MatchInfo matchInfo2;
        ObservableList<MatchRecord> records2;
        MatchRecord matchRecord2;
        String description;
        // Description and title each repeat the whole lookup chain from val$d, and any missing
        // link yields an empty string.
        if (matchState2 == null || (matchInfo2 = (MatchInfo) matchState2.getAttr()) == null
                || (records2 = matchInfo2.getRecords()) == null
                || (matchRecord2 = records2.get(this.this$0.this$0.$index)) == null
                || (description = matchRecord2.getDescription()) == null) {
            description = "";
        }
        teamInfo.setDescription(description);
        MatchState matchState3 = (MatchState) this.this$0.this$0.this$0.this$0.val$d.value;
        MatchInfo matchInfo3;
        ObservableList<MatchRecord> records3;
        MatchRecord matchRecord3;
        String title;
        if (matchState3 == null || (matchInfo3 = (MatchInfo) matchState3.getAttr()) == null
                || (records3 = matchInfo3.getRecords()) == null
                || (matchRecord3 = records3.get(this.this$0.this$0.$index)) == null
                || (title = matchRecord3.getTitle()) == null) {
            title = "";
        }
        teamInfo.setTitle(title);
        MatchState matchState4 = (MatchState) this.this$0.this$0.this$0.this$0.val$d.value;
        MatchInfo matchInfo4;
        String subtitle;
        // The subtitle is read from the match info itself, not from a record, so it does not
        // depend on $index.
        if (matchState4 == null || (matchInfo4 = (MatchInfo) matchState4.getAttr()) == null
                || (subtitle = matchInfo4.getSubtitle()) == null) {
            subtitle = "";
        }
        teamInfo.setSubtitle(subtitle);
        return Unit.INSTANCE;
    }
}
