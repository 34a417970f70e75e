/*
 * Checks the gift banner driven by the long connection. The test opens the connection for the
 * current room and waits for the backend's gift broadcast to fill HengFuView's first banner data
 * with hitid h9 and the fan's name. It then feeds ConnNotifyRepos a gift message of four gifts
 * directly and checks that the banner data stays unchanged. The @After method releases the
 * connection so the next test opens its own.
 */
package com.tencent.tmes.live;

import static org.junit.Assert.assertEquals;

import com.tencent.tmes.biz.hengfu.HengFuView;
import com.tencent.tmes.biz.room.Globals;
import com.tencent.tmes.framework.common.ConnNotifyRepos;
import com.tencent.tmes.framework.net.NetAdapter;
import com.tencent.tmes.net.bean.ExpressMsgBean;
import com.tencent.tmes.protocol.broadcast.GiftBroadcastMsg;
import com.tencent.tmes.protocol.broadcast.GiftInfo;

import java.util.Collections;

import okio.ByteString;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The gift banner: the backend's gift broadcast shows a fan's combo and its count; a message of more than three gifts is dropped. */
@RunWith(RobolectricTestRunner.class)
public class GiftBannerTest extends PanelRoom {
    @After
    public void disconnect() {
        // The connection that this test opened is released, so the next test's long connection
        // starts anew.
        NetAdapter.release();
    }

    /** The room does not open the long connection itself yet (nothing calls initMinaConnect): the test opens it as LongConnectionTest does. */
    @Test
    public void theGiftBroadcastShowsTheBannerAndAnOverlongListIsDropped() throws Exception {
        // NetAdapter is only given the room id once the room has one; an empty id would have
        // nothing to enter.
        RoomTest.until(() -> !Globals.getCurrentRoomId().isEmpty());
        NetAdapter.initMinaConnect();
        NetAdapter.connEnterRoom(Globals.getCurrentRoomId());
        RoomTest.until(() -> live.mHengFuView != null && HengFuView.Companion.getMData1() != null);
        // h9 is the hitid in the backend's gift broadcast. The overlong message below must leave
        // it unchanged.
        assertEquals("h9", HengFuView.Companion.getMData1().getHitid());
        android.view.View banner = live.findViewById(com.tencent.tmes.plugin.R.id.mFirstHengfu);
        RoomTest.until(() -> banner.isShown() && banner.findViewById(com.tencent.tmes.plugin.R.id.gift_num_container).isShown());
        assertEquals("Fan9", ((android.widget.TextView) banner.findViewById(com.tencent.tmes.plugin.R.id.user_name)).getText().toString());

        // Four copies of one gift are one more than the limit of three, so this message must be
        // dropped.
        GiftInfo gift = new GiftInfo.Builder().hitid(ByteString.encodeUtf8("h4")).openid(ByteString.encodeUtf8("o4")).build();
        ExpressMsgBean msg = new ExpressMsgBean();
        // Business type 13 sends the content to the gift broadcast handling, the same path the
        // backend's broadcast takes.
        msg.businessType = 13;
        msg.roomId = Globals.getCurrentRoomId();
        msg.content = new GiftBroadcastMsg.Builder().gift_info_list(Collections.nCopies(4, gift)).build().encode();
        ConnNotifyRepos.getInstance().handleNetNotify(msg);
        // The banner still holds h9 rather than h4, so the four-gift list was not taken.
        assertEquals("h9", HengFuView.Companion.getMData1().getHitid());
    }
}
