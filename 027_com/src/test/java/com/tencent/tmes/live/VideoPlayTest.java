/*
 * Covers the room's own player and the video window a video schema opens over the room. Each test
 * waits on the running room through RoomTest.until and pause, then clicks views and checks what
 * the player controller or the video window shows. The schema test also checks that an empty id
 * list opens nothing, that the title is laid out clear of the close icon, and that closing both
 * clears live.mVideoPlayView and detaches the window. The last test stops the stream while the
 * definition menu is open, so the pick must restart playback at the chosen definition.
 */
package com.tencent.tmes.live;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import com.tencent.superplayer.api.ISuperPlayer;
import com.tencent.tmes.biz.player.PlayView;
import com.tencent.tmes.biz.tkuikly.SchemaDispatcher;
import com.tencent.tmes.plugin.R;
import com.tencent.tmes.video.VideoPlayView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The room's player names its stream's definition; a video (VOD) opened in the room by its schema plays with its length
 * and definitions, pauses on a tap, and closes. */
@RunWith(RobolectricTestRunner.class)
public class VideoPlayTest extends PanelRoom {
    @Test
    public void aVideoSchemaPlaysTheVideoOverTheRoomUntilClosed() throws Exception {
        TextView roomDefinition = live.mPlayView.mPlayerController.findViewById(R.id.define_select);
        // The room's definition label fills only once its stream has started, so the schema is
        // dispatched into a running room.
        RoomTest.until(() -> roomDefinition.getText().length() > 0);
        // The vids value is the URL-encoded empty JSON array, so dispatch returns the empty-id
        // error code and creates no video view.
        assertEquals(SchemaDispatcher.ERRCODE.ERR_VIDEO_VID_EMPTY, SchemaDispatcher.dispatcherSchema(live.getContext(),
                "tmes_mspeed://video?vids=%5B%5D")); // no video ids: nothing opens
        assertNull(live.mVideoPlayView);
        // Decoded, this asks for vids ["v1","v2"] with titles ["Final"]; a return of 0 means the
        // window opened.
        assertEquals(0, SchemaDispatcher.dispatcherSchema(live.getContext(),
                "tmes_mspeed://video?vids=%5B%22v1%22%2C%22v2%22%5D&titles=%5B%22Final%22%5D"));
        VideoPlayView video = live.mVideoPlayView;
        assertTrue(live.indexOfChild(video) >= 0);
        assertTrue(RoomTest.hasText(video, "Final"));
        View title = video.findViewById(R.id.window_title), close = video.findViewById(R.id.video_close);
        // Screen positions mean nothing until layout has given the title a width.
        RoomTest.until(() -> title.getWidth() > 0);
        int[] at = new int[2], closeAt = new int[2];
        title.getLocationOnScreen(at);
        close.getLocationOnScreen(closeAt);
        assertTrue(at[0] >= closeAt[0] + close.getWidth()); // the title lies clear of the close icon
        RoomTest.until(() -> video.findViewById(R.id.anim_loading).getVisibility() == View.GONE);
        // The total time label reads 01:00 once the video's length is known from the loaded
        // stream.
        RoomTest.until(() -> "01:00".equals(((TextView) video.findViewById(R.id.all_time)).getText().toString()));
        pause();
        video.findViewById(R.id.define_select).performClick();
        // The definition menu is a popup, found as the latest one, and must list the video's
        // definitions.
        RoomTest.until(() -> RoomTest.hasText(latestPopup(), "超清"));

        pause();
        video.findViewById(R.id.video_pause).performClick();
        pause();
        // A tap on the pause button shows the paused text over the video.
        assertTrue(RoomTest.hasText(video, "视频已暂停"));

        pause();
        video.findViewById(R.id.video_close).performClick();
        assertNull(live.mVideoPlayView);
        // Closing both clears the field and removes the window from the room view, so indexOfChild
        // returns -1.
        assertEquals(-1, live.indexOfChild(video));
    }

    @Test
    public void aTapOnTheRoomsVideoHidesItsShownControls() throws Exception {
        PlayView play = live.mPlayView;
        RoomTest.until(() -> play.mPlayerController.getVisibility() == View.VISIBLE); // shown as the room starts
        play.mPlayerLayout.performClick();
        // A click on the player layout toggles the controller; shown at start, one click hides it.
        assertEquals(View.GONE, play.mPlayerController.getVisibility());
    }

    @Test
    public void aDefinitionPickedWhileTheStreamIsStoppedReopensItAtThatDefinition() throws Exception {
        PlayView play = live.mPlayView;
        ISuperPlayer player = play.mTVKPlayerManager.mVideoPlayer;
        RoomTest.until(() -> player.isPlaying() && ((TextView) play.mPlayerController.findViewById(R.id.define_select)).getText().length() > 0);
        pause();
        play.mPlayerController.findViewById(R.id.define_select).performClick();
        RoomTest.until(() -> RoomTest.hasText(latestPopup(), "超清"));
        ListView defines = latestPopup().findViewById(R.id.lv_definition);
        play.mTVKPlayerManager.stopPlay(); // the stream stops while the menu is open
        defines.performItemClick(null, 2, 2); // 超清
        RoomTest.until(player::isPlaying);
        // The restarted player must request shd, the definition picked at position 2, not the one
        // it played before it was stopped.
        assertEquals("shd", player.getVideoInfo().getRequestDefinition());
    }
}
