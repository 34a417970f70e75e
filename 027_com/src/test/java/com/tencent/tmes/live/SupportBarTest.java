package com.tencent.tmes.live;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.GridView;

import com.tencent.tmes.biz.right.support.bean.SupportModel;
import com.tencent.tmes.biz.right.support.ui.SupportView;
import com.tencent.tmes.biz.room.Globals;
import com.tencent.tmes.framework.common.ConnNotifyRepos;
import com.tencent.tmes.net.bean.ExpressMsgBean;
import com.tencent.tmes.plugin.R;
import com.tencent.tmes.protocol.broadcast.TeamSupportDuileiBroadcastMsg;

import okio.ByteString;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/** The team support bar of a running match: scores from the backend, broadcasts of other matches ignored, a support button opens the cheer gifts. */
@RunWith(RobolectricTestRunner.class)
public class SupportBarTest extends PanelRoom {
    /**
     * The room's running match from the backend's channel list, its bar shown: both loads asked (the opened tab's and
     * the long connection's login), the config answered (the treasure boxes are asked after it).
     */
    void runningMatch() throws Exception {
        RoomTest.until(() -> posted("getMspeedChannelList") >= 2 && posted("getMspeedTreasureBoxList") >= 1
                && live.mLiveRightContainer.mChatView.mSupportView != null && live.mLiveRightContainer.mChatView.mSupportView.isAttached());
        pause();
    }

    static void duilei(String match, long host) {
        ExpressMsgBean msg = new ExpressMsgBean();
        msg.businessType = 12;
        msg.roomId = Globals.getCurrentRoomId();
        msg.content = new TeamSupportDuileiBroadcastMsg.Builder().match_id(ByteString.encodeUtf8(match)).host_team_support_cnt(host).build().encode();
        ConnNotifyRepos.getInstance().handleNetNotify(msg);
    }

    @Test
    public void theBarShowsTheMatchScoresAndItsButtonOpensTheTeamsGifts() throws Exception {
        runningMatch();
        SupportView bar = live.mLiveRightContainer.mChatView.mSupportView;
        SupportModel model = bar.getPresenter().getModel();
        RoomTest.until(() -> model.getHostTeamScore() == 30 && bar.isAttached());
        assertEquals(10, model.getGuestTeamScore());
        assertTrue(RoomTest.hasText(bar, "支持Red"));

        duilei("m0", 99); // a broadcast of another match
        assertEquals(30, model.getHostTeamScore());
        duilei(Globals.getCurrentRoom().getMatchId(), 31);
        assertEquals(31, model.getHostTeamScore());

        pause();
        bar.findViewById(R.id.support_host_btn).performClick();
        RoomTest.until(() -> live.isPopSupportViewShow() && RoomTest.hasText(latestPopup(), "Red horn"));
        RoomTest.until(() -> RoomTest.hasText(latestPopup(), "500"));
    }

    /** A hit: a gift beyond the balance is refused with a tip; a combo sends its hits, then its end. */
    @Test
    public void aComboSendsItsHitsAndEndsAndAGiftBeyondTheBalanceIsRefused() throws Exception {
        runningMatch();
        live.mLiveRightContainer.mChatView.mSupportView.findViewById(R.id.support_host_btn).performClick();
        RoomTest.until(() -> live.isPopSupportViewShow() && RoomTest.hasText(latestPopup(), "Gold horn") && RoomTest.hasText(latestPopup(), "500"));
        View panel = latestPopup();
        GridView gifts = panel.findViewById(R.id.grid_host_team);
        gifts.performItemClick(null, 1, 1);
        panel.findViewById(R.id.btn_send_gift).performClick();
        assertEquals("您的助威币余额不足，请多多参与活动吧", ShadowToast.getTextOfLatestToast());
        assertEquals(0, posted("doSupportHit"));

        gifts.performItemClick(null, 0, 0);
        panel.findViewById(R.id.btn_send_gift).performClick();
        RoomTest.until(() -> posted("doSupportHit") == 1);
        RoomTest.until(() -> posted("endHit") == 1);
        assertTrue(received().stream().anyMatch(r -> r.startsWith("doSupportHit") && r.contains("g1")));
    }
}
