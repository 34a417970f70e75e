/*
 * Answers whether the played seconds are still below the seconds of the record at index 6, reading
 * both from the MatchState held in val$d three this$0 links up.
 */
package app.redpacket.header;

import app.client.game.main.page.home.model.MatchRecord;
import app.client.ui.kit.reactive.collection.ObservableList;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

/**
 * A Function0 with arity 0; invoke returns the comparison as a boxed Boolean.
 */
public final class HasMatchCheck extends Lambda implements Function0 {
    public final MatchPageState this$0;

    public HasMatchCheck(MatchPageState matchPageState) {
        super(0);
        this.this$0 = matchPageState;
    }

    @Override
    public Object invoke() {
        MatchState matchState = (MatchState) this.this$0.this$0.this$0.val$d.value;
        Integer required = null;
        MatchInfo matchInfo;
        Integer played;
        if (matchState != null && (matchInfo = MatchState.access$getMatchInfo$p(matchState)) != null) {
            played = matchInfo.getPlayedSeconds();
        } else {
            played = null;
        }
        // A missing state, match info or played value counts as 0 seconds.
        int intValue = played != null ? played.intValue() : 0;
        MatchState matchState2 = (MatchState) this.this$0.this$0.this$0.val$d.value;
        if (matchState2 != null) {
            MatchInfo matchInfo2 = MatchState.access$getMatchInfo$p(matchState2);
            if (matchInfo2 != null) {
                ObservableList<MatchRecord> records = matchInfo2.getRecords();
                if (records != null) {
                    // Index 6 of the records list is fixed here and supplies the threshold; a
                    // missing list or record leaves required null.
                    MatchRecord matchRecord = records.get(6);
                    if (matchRecord != null) {
                        required = matchRecord.seconds;
                    }
                }
            }
        }
        // Example: played 300 and required 600 give true; with both missing, 0 < 0 gives false.
        return intValue < (required != null ? required.intValue() : 0);
    }
}
