/*
 * Click handler for one match item. It reads the item's state, reports the click with a 1-based
 * position, then acts on that state: state 1 claims the record by passing its id, the player id
 * and the server id to MatchState.access$claim, and state 0 shows a toast with the record's
 * seconds as whole minutes. Any other state only reports the click. Both the MatchState and $index
 * are reached through PlayerStatsBinder, TeamSectionBinder and MatchDetailBinder.
 */
package app.redpacket.header;

import app.client.game.main.page.home.model.MatchRecord;
import app.client.game.main.util.ToastHelper;
import app.client.ui.kit.reactive.collection.ObservableList;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class MatchTimeBinder extends Lambda implements Function0 {
    public final PlayerStatsBinder this$0;

    public MatchTimeBinder(PlayerStatsBinder playerStatsBinder) {
        super(0);
        this.this$0 = playerStatsBinder;
    }

    @Override
    public Object invoke() {
        // MatchDetailBinder owns $index; its this$0.this$0.val$d holds the MatchState that every
        // lookup below reads.
        MatchDetailBinder owner = this.this$0.this$0.this$0;
        // The state is read once, before onItemClick runs, and this same value drives both the
        // report and the branch below.
        int state = MatchState.access$getState((MatchState) owner.this$0.this$0.val$d.value, owner.$index);
        // Positions are reported 1-based, so $index 0 is sent to onItemClick as 1.
        MatchDetailBinder owner2 = this.this$0.this$0.this$0;
        ((MatchState) owner2.this$0.this$0.val$d.value).onItemClick(owner2.$index + 1, state);
        String serverId = null;
        Integer num = null;
        if (state == 1) {
            MatchState matchState = (MatchState) this.this$0.this$0.this$0.this$0.this$0.val$d.value;
            MatchInfo matchInfo;
            ObservableList<MatchRecord> records;
            MatchRecord matchRecord;
            String recordId;
            // Each id lookup falls back to null as soon as the state, info, records list or record
            // is missing.
            if (matchState != null && (matchInfo = (MatchInfo) matchState.getAttr()) != null
                    && (records = matchInfo.getRecords()) != null
                    && (matchRecord = records.get(this.this$0.this$0.this$0.$index)) != null) {
                recordId = matchRecord.id;
            } else {
                recordId = null;
            }
            MatchState matchState2 = (MatchState) this.this$0.this$0.this$0.this$0.this$0.val$d.value;
            MatchInfo matchInfo2;
            String playerId;
            if (matchState2 != null && (matchInfo2 = (MatchInfo) matchState2.getAttr()) != null) {
                playerId = matchInfo2.getPlayerId();
            } else {
                playerId = null;
            }
            MatchState matchState3 = (MatchState) this.this$0.this$0.this$0.this$0.this$0.val$d.value;
            if (matchState3 != null) {
                MatchInfo matchInfo3 = (MatchInfo) matchState3.getAttr();
                if (matchInfo3 != null) {
                    serverId = matchInfo3.getServerId();
                }
            }
            // access$claim receives matchState unchanged along with the three ids, any of which
            // may be null.
            MatchState.access$claim(matchState, recordId, playerId, serverId);
        } else if (state == 0) {
            ToastHelper toastHelper = ToastHelper.INSTANCE;
            StringBuilder sb = new StringBuilder().append("");
            MatchState matchState = (MatchState) this.this$0.this$0.this$0.this$0.this$0.val$d.value;
            if (matchState != null) {
                MatchInfo matchInfo = (MatchInfo) matchState.getAttr();
                if (matchInfo != null) {
                    ObservableList<MatchRecord> records = matchInfo.getRecords();
                    if (records != null) {
                        MatchRecord matchRecord = records.get(this.this$0.this$0.this$0.$index);
                        if (matchRecord != null) {
                            num = matchRecord.seconds;
                        }
                    }
                }
            }
            // Integer division gives whole minutes: 90 seconds show "1", and a missing record
            // shows "0".
            ToastHelper.show$default(toastHelper, sb.append((num != null ? num.intValue() : 0) / 60).append("").toString(), 0, 2);
        }
        return Unit.INSTANCE;
    }
}
