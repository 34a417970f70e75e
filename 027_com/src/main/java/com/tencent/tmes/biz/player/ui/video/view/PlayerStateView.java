/*
 * Builds the overlay that sits inside a PlayView. It inflates a layout and keeps the four prompt
 * views (loading, offline, not-wifi, pause), a tip label, a marquee and a vertical list of danmu
 * lines. Callers add it to the player through attached(), which also puts the player's controller
 * at the bottom when the controller has no parent yet. The showing prompt methods go through
 * only(), so showing one prompt hides the other three. Chat messages go from addMsg to addDanmu,
 * which drops lines while paused and keeps only the newest few; a tap on the not-wifi prompt is
 * handed to the PlayView's mobilePlayClick.
 */
package com.tencent.tmes.biz.player.ui.video.view;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.tencent.tmes.biz.player.PlayView;
import com.tencent.tmes.biz.right.chat.bean.ChatMsgBean;
import com.tencent.tmes.biz.right.chat.bean.ChatMsgEntity;
import com.tencent.tmes.biz.right.horseracelamp.HorseRaceLampView;
import com.tencent.tmes.plugin.R;

/**
 * The layer over the video: loading, off-line, not-wifi and pause prompts, the danmu lines and the
 * tips; it also puts the controller over the player.
 */
public class PlayerStateView extends FrameLayout {
    /**
     * Cap on the danmu lines kept in mDanmakuView; addDanmu removes the oldest children beyond it.
     */
    private static final int MAX_DANMU = 4;
    private final PlayView mPlayView;
    public LinearLayout mDanmakuView;
    private final View mLoading;
    private final View mOffline;
    private final View mNotWifi;
    private final View mPause;
    private final TextView mTips;
    private final HorseRaceLampView mHorseRaceLampView;
    /**
     * Set by danmaPause and cleared by danmaResume; while true, addDanmu throws incoming lines
     * away rather than queueing them.
     */
    private boolean mDanmuPaused;

    public PlayerStateView(Context context, PlayView playView) {
        super(context);
        mPlayView = playView;
        // The inflate must come before the lookups, since every findViewById below searches the
        // children it creates.
        LayoutInflater.from(context).inflate(R.layout.tmes_view_player_state_view, this);
        mDanmakuView = findViewById(R.id.sv_danmaku);
        mLoading = findViewById(R.id.anim_loading_container);
        mOffline = findViewById(R.id.live_offline_container);
        mNotWifi = findViewById(R.id.not_wifi_play);
        mPause = findViewById(R.id.live_pause);
        mTips = findViewById(R.id.define_change_tips);
        mHorseRaceLampView = findViewById(R.id.mHorseRaceLampView);
        // The tap only calls into the PlayView; this view does not hide the prompt itself.
        mNotWifi.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                mPlayView.mobilePlayClick();
            }
        });
    }

    /** Joins the player view, with the controller at its bottom. */
    public void attached() {
        // The overlay is added first, so the controller added next is drawn above it.
        mPlayView.addView(this);
        // The controller is added only when it has no parent, because ViewGroup.addView throws
        // IllegalStateException for a view that already has one.
        if (mPlayView.mPlayerController != null && mPlayView.mPlayerController.getParent() == null) {
            FrameLayout.LayoutParams lp = new FrameLayout.LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT);
            // BOTTOM gravity pins the full-width, wrap-height controller to the foot of the
            // player.
            lp.gravity = android.view.Gravity.BOTTOM;
            mPlayView.addView(mPlayView.mPlayerController, lp);
        }
    }

    /**
     * Makes the given prompt VISIBLE and the other three GONE; null, as passed by onLivePlaying,
     * hides all four. Example: only(mPause) leaves mPause VISIBLE and mLoading, mOffline and
     * mNotWifi GONE.
     */
    private void only(View shown) {
        for (View v : new View[]{mLoading, mOffline, mNotWifi, mPause}) {
            v.setVisibility(v == shown ? VISIBLE : GONE);
        }
    }

    public void showLoading() { only(mLoading); }
    /**
     * Hides only the loading prompt, while showLoading also hides the other three.
     */
    public void dismissLoading() { mLoading.setVisibility(GONE); }
    public void onLiveLoading() { }
    public void onLivePlaying() { only(null); }
    /** The off-line prompt shows: the player does not start (it restarts after each stopPlay otherwise). */
    public boolean isOnlive() { return mOffline.getVisibility() == VISIBLE; }
    public void showLiveOffLine() { only(mOffline); }
    public void dismissLiveOffLine() { mOffline.setVisibility(GONE); }
    /**
     * True picks the pause prompt and false the not-wifi prompt; either way the other three are
     * hidden.
     */
    public void showNotPlay(boolean isVideoPause) { only(isVideoPause ? mPause : mNotWifi); }
    /**
     * Reads the prompt's visibility, so it is true only after showNotPlay(false) and until
     * something else hides the prompt.
     */
    public boolean isShowNotWifiPlay() { return mNotWifi.getVisibility() == VISIBLE; }
    public void dissmissNotWifiPlay() { mNotWifi.setVisibility(GONE); }
    public void switchScreen(boolean isFullscreen) { requestLayout(); }

    public void showDefinChangeTips() { mTips.setVisibility(VISIBLE); }
    public void unShowDefinChangeTips() { mTips.setVisibility(GONE); }
    public void unShowDefineChangeTips() { mTips.setVisibility(GONE); }
    public void unShowDanmuChangeTips() { }
    public void unShowDanmuTips() { }

    public void setDanmuVisible(int visibility) { mDanmakuView.setVisibility(visibility); }
    /**
     * INVISIBLE and GONE both count as not visible here.
     */
    public boolean isDanmuVisible() { return mDanmakuView.getVisibility() == VISIBLE; }

    /** A chat line flies over the video as danmu (the latest few stay). */
    public void addMsg(ChatMsgEntity entity) {
        // The line reads "name: text"; for example, name "x" and text "hi" give "x: hi".
        if (entity != null) addDanmu(entity.name + ": " + entity.text);
    }

    public void addMsg(ChatMsgBean bean) {
        // toString drops any spans the text carries, so the danmu line is plain text.
        if (bean != null && bean.text != null) addDanmu(bean.text.toString());
    }

    /** The room marquee: the avatar and text run across the top of the video. */
    public void showHorseRaceLampMsg(String avatar, String text) {
        // The content is set before the marquee is made visible and its scrolling starts.
        mHorseRaceLampView.setContent(avatar, text, "");
        mHorseRaceLampView.setVisibility(VISIBLE);
        mHorseRaceLampView.startScroll();
    }

    private void addDanmu(String text) {
        // While paused, or for null text, the line is discarded, not kept for later.
        if (mDanmuPaused || text == null) return;
        TextView line = new TextView(getContext());
        line.setText(text);
        line.setTextColor(0xffffffff);
        // After the add, the oldest children (index 0) are removed until at most MAX_DANMU remain:
        // with four lines shown, a fifth add leaves lines two to five.
        mDanmakuView.addView(line);
        while (mDanmakuView.getChildCount() > MAX_DANMU) mDanmakuView.removeViewAt(0);
    }

    /**
     * Removes every line but leaves the paused flag as it is; danmaClear and danmaDestroy both
     * come here.
     */
    public void clearDanma() { mDanmakuView.removeAllViews(); }
    public void danmaClear() { clearDanma(); }
    public void danmaPause() { mDanmuPaused = true; }
    public void danmaResume() { mDanmuPaused = false; }
    public void danmaDestroy() { clearDanma(); }
    public void clearHorseRaceLampMsg() { mHorseRaceLampView.setVisibility(GONE); }
}
