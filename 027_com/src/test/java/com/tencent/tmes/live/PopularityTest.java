package com.tencent.tmes.live;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.view.View;

import com.tencent.tmes.biz.right.chat.ChatView;
import com.tencent.tmes.biz.room.Globals;
import com.tencent.tmes.framework.common.ConnNotifyRepos;
import com.tencent.tmes.net.bean.ExpressMsgBean;

import java.nio.charset.StandardCharsets;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** A team's popularity milestone broadcast shows over the chat and hides itself; a malformed one is ignored. */
@RunWith(RobolectricTestRunner.class)
public class PopularityTest extends PanelRoom {
    static void milestone(String json) {
        ExpressMsgBean msg = new ExpressMsgBean();
        msg.businessType = 18;
        msg.roomId = Globals.getCurrentRoomId();
        msg.content = json.getBytes(StandardCharsets.UTF_8);
        ConnNotifyRepos.getInstance().handleNetNotify(msg);
    }

    @Test
    public void aMilestoneShowsOverTheChatThenHides() throws Exception {
        RoomTest.until(() -> !Globals.getCurrentRoomId().isEmpty());
        RoomPanelsTest.config("popularity_milestone_switch", "1");
        ChatView chat = live.mLiveRightContainer.mChatView;
        milestone("{\"team_name\":\"Red\""); // cut short
        assertNull(chat.mPopularityView);

        milestone("{\"team_name\":\"Red\",\"user_nickname\":\"Fan9\",\"user_support\":\"888\",\"broadcast_id\":7}");
        assertEquals(View.VISIBLE, chat.mPopularityView.getVisibility());
        assertTrue(RoomTest.hasText(chat, "Fan9"));
        assertTrue(RoomTest.hasText(chat, "888"));
        RoomTest.until(() -> chat.mPopularityView.getVisibility() == View.GONE);
    }
}
