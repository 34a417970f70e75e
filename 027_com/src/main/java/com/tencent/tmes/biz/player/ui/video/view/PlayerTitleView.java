package com.tencent.tmes.biz.player.ui.video.view;

import android.content.Context;
import android.view.LayoutInflater;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.tencent.tmes.plugin.R;

/** The title bar over the video in full screen: room title and online count. */
public class PlayerTitleView extends FrameLayout {
    private final TextView mTitle;
    private final TextView mOnlineNum;

    public static PlayerTitleView newInstance(Context context) {
        return new PlayerTitleView(context);
    }

    public PlayerTitleView(Context context) {
        super(context);
        LayoutInflater.from(context).inflate(R.layout.tmes_view_player_title, this);
        mTitle = findViewById(R.id.window_title);
        mOnlineNum = findViewById(R.id.online_num_tv);
        setVisibility(GONE);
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
