/*
 * Runs in landscape and waits for the backend's team popularity broadcast to show the fan's name
 * and the number 888 over the chat. The popularity view is laid out, then hides itself. The test
 * then feeds ConnNotifyRepos a business-type-18 message whose JSON is cut short, and checks that
 * the view stays hidden.
 */
package com.tencent.tmes.live;

import static org.junit.Assert.assertEquals;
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
import org.robolectric.annotation.Config;

/** The backend's team popularity milestone broadcast shows over the chat and hides itself; a malformed one is ignored. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "land")
public class PopularityTest extends PanelRoom {
    @Test
    public void aMilestoneShowsOverTheChatThenHides() throws Exception {
        ChatView chat = live.mLiveRightContainer.mChatView;
        // mPopularityView can still be null when the room opens, so it is checked before its text
        // is read.
        RoomTest.until(() -> chat.mPopularityView != null && RoomTest.hasText(chat.mPopularityView, "Fan9"));
        assertTrue(RoomTest.hasText(chat.mPopularityView, "888"));
        RoomTest.until(() -> chat.mPopularityView.getHeight() > 0); // over the chat, in the room's landscape
        // The view hides itself, and the malformed message below is sent only after that, so
        // "stays GONE" means it was ignored.
        RoomTest.until(() -> chat.mPopularityView.getVisibility() == View.GONE);

        ExpressMsgBean cutShort = new ExpressMsgBean();
        cutShort.businessType = 18;
        cutShort.roomId = Globals.getCurrentRoomId();
        // The JSON object is never closed, so parsing this content cannot succeed.
        cutShort.content = "{\"team_name\":\"Red\"".getBytes(StandardCharsets.UTF_8);
        ConnNotifyRepos.getInstance().handleNetNotify(cutShort);
        // The check runs right after the synchronous handleNetNotify call, with no wait.
        assertEquals(View.GONE, chat.mPopularityView.getVisibility());
    }
}
