/*
 * Title bar for full screen. It inflates a layout and appends a 24dp line-select icon to the
 * layout's first child. setLines fills a LiveLineSelectView popup, which is created lazily on the
 * current PlayView, and shows the icon only when there is more than one line; tapping the icon
 * opens the popup with the current room's source id. The constructor also subscribes to
 * line-change events; on each one it leaves the current room, stores the new room as current,
 * pushes it to the player and enters it. The bar starts GONE, and switchMode shows it only in full
 * screen.
 */
package com.tencent.tmes.biz.player.ui.video.view;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.tencent.tme.notification.NotificationCenter;
import com.tencent.tme.notification.Subscriber;
import com.tencent.tmes.biz.common.RoomStatusMonitor;
import com.tencent.tmes.biz.common.broadcast.LiveEvent;
import com.tencent.tmes.biz.player.bean.RoomListBean;
import com.tencent.tmes.biz.player.event.PlayViewEvent;
import com.tencent.tmes.biz.room.Globals;
import com.tencent.tmes.plugin.R;
import com.tencent.tmes.uitl.DeviceUtils;

import java.util.List;

/**
 * The title bar over the video in full screen: room title, online count and the line picker of
 * the channel (shown when the channel has more than one line).
 */
public class PlayerTitleView extends FrameLayout {
    private final TextView mTitle;
    private final TextView mOnlineNum;
    /**
     * Created in code, not in the layout. It stays GONE until setLines gets more than one line,
     * and its image switches between the show and unshow states while the popup is open.
     */
    public final ImageView mLineSelect;
    /**
     * Null until setLines runs while PlayViewEvent has a PlayView; showLines does nothing while it
     * is still null.
     */
    public LiveLineSelectView mLineSelectView;

    public static PlayerTitleView newInstance(Context context) {
        return new PlayerTitleView(context);
    }

    public PlayerTitleView(Context context) {
        super(context);
        LayoutInflater.from(context).inflate(R.layout.tmes_view_player_title, this);
        mTitle = findViewById(R.id.window_title);
        mOnlineNum = findViewById(R.id.online_num_tv);
        mLineSelect = new ImageView(context);
        mLineSelect.setImageResource(R.drawable.tmes_tile_live_line_select_unshow);
        mLineSelect.setVisibility(GONE);
        int size = DeviceUtils.dip2px(context, 24f);
        ((LinearLayout) getChildAt(0)).addView(mLineSelect, size, size);
        mLineSelect.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                showLines();
            }
        });
        // a picked line becomes the room: the old one is left, the new one plays and is entered
        NotificationCenter.defaultCenter().subscriber(LiveEvent.LiveLineChange.class, new Subscriber<LiveEvent.LiveLineChange>() {
            @Override
            public void onEvent(LiveEvent.LiveLineChange event) {
                // The current room id is read before setCurrentRoom replaces the room, so the exit
                // goes to the old line; enterRoom runs last, once the new room is stored and
                // pushed to the player.
                RoomStatusMonitor.getInstance().exitRoom(Globals.getCurrentRoomId());
                Globals.setCurrentRoom(event.roomInfo, 1);
                PlayViewEvent.updateRoomInfo(event.roomInfo, true);
                RoomStatusMonitor.getInstance().enterRoom();
            }
        });
        setVisibility(GONE);
    }

    /** The lines (rooms) of the selected channel. */
    public void setLines(List<RoomListBean.RoomInfoBean> lines) {
        // The popup needs the PlayView as its host, so it is created on the first call that finds
        // one, and later calls reuse it.
        if (mLineSelectView == null && PlayViewEvent.getPlayView() != null) {
            mLineSelectView = new LiveLineSelectView(PlayViewEvent.getPlayView(), new PopupWindow.OnDismissListener() {
                @Override
                public void onDismiss() {
                    // Resetting the icon on dismiss pairs with showLines, which switches it to the
                    // show image.
                    mLineSelect.setImageResource(R.drawable.tmes_tile_live_line_select_unshow);
                }
            });
        }
        if (mLineSelectView != null) {
            // The popup's list is refilled in place (clear, then addAll) and then redrawn. lines
            // must not be null, since addAll and size would throw.
            mLineSelectView.roomInfos.clear();
            mLineSelectView.roomInfos.addAll(lines);
            mLineSelectView.refresh();
        }
        // Example: one line keeps the icon GONE and two or more make it VISIBLE; this step runs
        // even when no popup could be created.
        mLineSelect.setVisibility(lines.size() > 1 ? VISIBLE : GONE);
    }

    private void showLines() {
        // Returns early when there is no popup or it is already showing, so a second tap does not
        // open it again.
        if (mLineSelectView == null || mLineSelectView.isShowing()) {
            return;
        }
        mLineSelect.setImageResource(R.drawable.tmes_tile_live_line_select_show);
        // Globals.getCurrentRoom() must not be null here, since its source id is passed to show.
        mLineSelectView.show(Globals.getCurrentRoom().getSourceid());
    }

    public void setTitle(String title, int liveType) {
        mTitle.setText(title);
    }

    public void setmOnlineNum(int num) {
        mOnlineNum.setText(String.valueOf(num));
    }

    public void setVisibility(int visibility, boolean animate) {
        setVisibility(visibility);
    }

    public void switchMode(boolean isFullscreen) {
        setVisibility(isFullscreen ? VISIBLE : GONE);
    }
}
