/*
 * Covers two draws on the lottery entrance. In the first, main-looper time is advanced 45 seconds
 * so the draw ends, and the entrance state reads "已开奖". Opening the entrance then lists the
 * winners and their prize, and the entrance goes away. The second draw is a begin broadcast fed
 * directly to ConnNotifyRepos with topic type 5. Its entrance offers a text input instead of the
 * join button, and the typed word must be posted with setMspeedLotteryChoice.
 */
package com.tencent.tmes.live;

import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.tencent.tmes.biz.lottery.view.LotteryEntranceView;
import com.tencent.tmes.biz.room.Globals;
import com.tencent.tmes.framework.common.ConnNotifyRepos;
import com.tencent.tmes.net.bean.ExpressMsgBean;
import com.tencent.tmes.plugin.R;
import com.tencent.tmes.protocol.broadcast.LotteryBeginBroadcastMsg;
import com.tencent.tmes.protocol.broadcast.TopicChoiceInfo;

import java.time.Duration;

import okio.ByteString;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** After a draw the lottery entrance shows the winners and closes; the next draw asks for a word, and the typed word joins it. */
@RunWith(RobolectricTestRunner.class)
public class LotteryResultTest extends PanelRoom {
    @Test
    public void theWinnersThenADrawJoinedByATypedWord() throws Exception {
        RoomTest.until(() -> live.mPlayView.lotteryEntranceView != null && live.mPlayView.lotteryEntranceView.isShown());
        LotteryEntranceView entrance = live.mPlayView.lotteryEntranceView;
        // Only the main looper's clock moves. The 45 seconds must pass the draw's end so that the
        // result request is made.
        shadowOf(android.os.Looper.getMainLooper()).idleFor(Duration.ofSeconds(45)); // the draw ends, the result is asked for
        RoomTest.until(() -> "已开奖".equals(((TextView) entrance.findViewById(R.id.mTvLotteryEntryState)).getText().toString()));
        pause();
        entrance.performClick();
        View list = latestPopup();
        RoomTest.until(() -> RoomTest.hasText(list, "Racer") && RoomTest.hasText(list, "Team jersey"));
        // The entrance field goes back to null once the winners have been shown. The broadcast
        // below then makes a new entrance.
        RoomTest.until(() -> live.mPlayView.lotteryEntranceView == null);

        ExpressMsgBean msg = new ExpressMsgBean();
        // Business type 10 sends the content to lottery-begin handling. The left, lottery and show
        // times are all 30000 and the push time is 0.
        msg.businessType = 10;
        msg.roomId = Globals.getCurrentRoomId();
        msg.content = new LotteryBeginBroadcastMsg.Builder().lottery_id(ByteString.encodeUtf8("lot5")).left_time(30000)
                .lottery_time(30000).show_time(30000).push_time(0).fall_content(ByteString.EMPTY)
                .barrage_content(ByteString.encodeUtf8("Type #&#a word#&# to join"))
                .topic_choice_info(new TopicChoiceInfo.Builder().topic_type(5).build()).build().encode();
        ConnNotifyRepos.getInstance().handleNetNotify(msg);
        // The field is read again here because the entrance is a new view, not the one kept from
        // the first draw.
        RoomTest.until(() -> live.mPlayView.lotteryEntranceView != null && live.mPlayView.lotteryEntranceView.isShown());
        pause();
        live.mPlayView.lotteryEntranceView.performClick();
        View join = latestPopup();
        RoomTest.until(() -> join.findViewById(R.id.tv_lottery_open_input).isShown());
        // The input replaces the join button: the button is not shown while the input entry is.
        assertFalse(join.findViewById(R.id.mBtnParticipateLottery).isShown());
        join.findViewById(R.id.tv_lottery_open_input).performClick();
        // The input box opens as a further popup, so the latest popup is now the input, not the
        // join panel.
        View input = latestPopup();
        ((EditText) input.findViewById(R.id.edit_text)).setText("Bluewins");
        input.findViewById(R.id.tv_inputpop_send).performClick();
        // Exactly one choice is posted, and the backend's received commands carry the typed word.
        RoomTest.until(() -> posted("setMspeedLotteryChoice") == 1 && received().toString().contains("Bluewins"));
    }
}
