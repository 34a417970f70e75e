/*
 * Covers a whole lottery for one user. The backend's broadcast shows the entrance, and joining
 * posts setMspeedLotteryChoice. Advancing 45 seconds ends the draw, asks for the result once and
 * shows the win dialog. The address dialog refuses a mobile number with a letter, then accepts a
 * numeric one and posts recvLotteryAward carrying the address. A second test checks that
 * LotteryBean.getLotteryBean still gives the lottery id when the begin broadcast has no topic
 * choice info.
 */
package com.tencent.tmes.live;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.tencent.tmes.biz.lottery.LotteryBean;
import com.tencent.tmes.biz.lottery.view.LotteryEntranceView;
import com.tencent.tmes.biz.room.Globals;
import com.tencent.tmes.plugin.R;
import com.tencent.tmes.protocol.broadcast.LotteryBeginBroadcastMsg;

import java.time.Duration;

import okio.ByteString;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** The lottery broadcast shows the entrance; the user joins, wins, and gives an address (a phone with letters is refused). */
@RunWith(RobolectricTestRunner.class)
public class LotteryTest extends PanelRoom {
    @Test
    public void joiningWinningAndGivingTheAddress() throws Exception {
        // The game uid is set before the room's lottery is shown. The win below depends on the
        // user the backend sees.
        Globals.getGameBeanSafe().gameUid = "uid-racer";
        RoomTest.until(() -> live.mPlayView.lotteryEntranceView != null && live.mPlayView.lotteryEntranceView.isShown());
        LotteryEntranceView entrance = live.mPlayView.lotteryEntranceView;
        assertEquals("Lucky draw is on", ((TextView) entrance.findViewById(R.id.mTvLotteryEntryTip)).getText().toString());
        pause();
        entrance.performClick();
        // The popup only exists after the click is handled, so the wait comes before latestPopup
        // is read.
        RoomTest.until(() -> shadowOf(org.robolectric.RuntimeEnvironment.getApplication()).getLatestPopupWindow() != null);
        View join = latestPopup().findViewById(R.id.mBtnParticipateLottery);
        // A height above 0 means the join button was laid out with room left below the prizes.
        RoomTest.until(() -> join.getHeight() > 0); // under the prizes, not squeezed out by them
        join.performClick();
        RoomTest.until(() -> posted("setMspeedLotteryChoice") == 1);

        // Main-looper time moves past the draw's end, so the result is requested. The assertion
        // below expects exactly one getMspeedLotteryResult.
        shadowOf(android.os.Looper.getMainLooper()).idleFor(Duration.ofSeconds(45)); // the draw ends, the result is asked for
        RoomTest.until(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing());
        assertEquals(1, posted("getMspeedLotteryResult"));
        pause();
        // The win dialog's confirm button opens the address dialog, which then becomes the latest
        // dialog.
        ShadowDialog.getLatestDialog().findViewById(R.id.mBtnSignEnsure).performClick();
        Dialog address = ShadowDialog.getLatestDialog();
        ((EditText) address.findViewById(R.id.mEtWinnerName)).setText("Racer");
        ((TextView) address.findViewById(R.id.mEtWinnerMobile)).setText("12a");
        ((TextView) address.findViewById(R.id.mEtWinnerQQ)).setText("12345");
        ((TextView) address.findViewById(R.id.mEtWinnerAddress)).setText("1 Track Road");
        address.findViewById(R.id.mBtnLotteryAddressEnsure).performClick();
        assertEquals("手机或QQ必须为纯数字，请检查后重新提交", ShadowToast.getTextOfLatestToast());
        ((TextView) address.findViewById(R.id.mEtWinnerMobile)).setText("13800000000");
        // With an all-digit mobile number and QQ number, the same form is accepted.
        address.findViewById(R.id.mBtnLotteryAddressEnsure).performClick();
        RoomTest.until(() -> posted("recvLotteryAward") == 1);
        // The address is checked in the backend's full received list, so it must travel with the
        // award request.
        assertTrue(LiveHost.server.received.toString().contains("1 Track Road"));
    }

    @Test
    public void aBeginBroadcastWithoutATopicChoiceStillMakesALottery() {
        // No topic_choice_info is set; only the times, the push time and the lottery id are given.
        LotteryBeginBroadcastMsg begin = new LotteryBeginBroadcastMsg.Builder().left_time(30).lottery_time(30).show_time(30)
                .push_time(0).lottery_id(ByteString.encodeUtf8("lot9")).build();
        assertEquals("lot9", LotteryBean.getLotteryBean(begin).getLottery_id());
    }
}
