/*
 * A control bar that holds the player's buttons and the popups they open, plus the current
 * definition list and the play-back info. attach wires the definition button. The other buttons
 * are public fields, handled by the player view's presenter. The danmu settings panel and the
 * hot-word panel are each created once, on first use, while a new definition picker is built on
 * each tap. dismissDialogs and onDestroy close whichever of these exist.
 */
package com.tencent.tmes.biz.player.ui.video.view;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.tencent.superplayer.api.TVideoNetInfo;
import com.tencent.tmes.biz.player.ui.video.bean.DefineBean;
import com.tencent.tmes.plugin.R;

import java.util.ArrayList;
import java.util.List;

/**
 * The live player's control bar: pause/play, danmu switch and settings, definition, hot words,
 * the chat input and the full-screen switch. The player view's presenter answers the buttons.
 */
public class PlayerController extends FrameLayout {
    public interface ControllerStateChangeListener {
        void onVisibilityChanged(PlayerController controller, int visibility, boolean isFullScreen);
    }

    public ImageView mPause;
    public TextView mHot;
    public ImageView mDanmuOper;
    public ImageView mDanmuSetting;
    public ImageView mSwitch;
    public TextView mEditText;
    public TextView mDefine;
    /** Whether gift messages show over the video. */
    public static boolean mGiftSwitch = true;
    public DanmuSettingView danmuSettingView;
    public LiveDefineView mDefineView;
    public HotWordDialog mHotWordDialog;
    /**
     * Notified by the two-argument setVisibility and cleared in onDestroy.
     */
    private final List<ControllerStateChangeListener> mListeners = new ArrayList<>();
    private DefineBean mCurDefine;
    private ArrayList<DefineBean> mDefines = new ArrayList<>();
    private LiveDefineView.VideoDefinChangeListener mDefineListener;
    private TVideoNetInfo mPlayBackInfo;
    private boolean mBuffering;

    public static PlayerController newInstance(Context context) {
        return new PlayerController(context);
    }

    public PlayerController(Context context) {
        super(context);
        LayoutInflater.from(context).inflate(R.layout.tmes_view_player_controller, this);
        mPause = findViewById(R.id.live_pause);
        mHot = findViewById(R.id.edit_hot);
        mDanmuOper = findViewById(R.id.danmu_oper);
        mDanmuSetting = findViewById(R.id.danmu_setting);
        mSwitch = findViewById(R.id.switch_mode);
        mEditText = findViewById(R.id.edit_text);
        mDefine = findViewById(R.id.define_select);
    }

    /** Wires the definition button; the other buttons go to the player view's presenter. */
    public void attach() {
        mDefine.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // With no definitions set, the tap does nothing, not even the listener's onClick.
                if (mDefines.isEmpty()) {
                    return;
                }
                if (mDefineListener != null) {
                    mDefineListener.onClick();
                }
                // Each tap builds a new picker from the current list, a third of the bar's width:
                // 300 px for a 900 px bar.
                mDefineView = new LiveDefineView(PlayerController.this, mDefines, mDefineListener);
                mDefineView.show(getWidth() / 3, LayoutParams.WRAP_CONTENT, 0, 0);
            }
        });
    }

    public void addVisibilityChangeListener(ControllerStateChangeListener listener) {
        mListeners.add(listener);
    }

    public void setVisibility(int visibility, boolean isFullScreen) {
        setVisibility(visibility);
        // Iterates over a copy, so a listener may add listeners during the callback without
        // breaking the loop.
        for (ControllerStateChangeListener l : new ArrayList<>(mListeners)) {
            l.onVisibilityChanged(this, visibility, isFullScreen);
        }
    }

    public void setOnPauseView() {
        // A selected pause button marks the paused state, and setOnStartView clears it.
        mPause.setSelected(true);
    }

    public void setOnStartView() {
        mPause.setSelected(false);
    }

    public void setBuffering(boolean buffering) {
        mBuffering = buffering;
    }

    public void setDefine(DefineBean cur, ArrayList<DefineBean> defines, LiveDefineView.VideoDefinChangeListener listener) {
        // A null list becomes empty, which leaves the definition button inert.
        mDefines = defines == null ? new ArrayList<DefineBean>() : defines;
        mDefineListener = listener;
        setCurDefine(cur);
    }

    public void setCurDefine(DefineBean define) {
        mCurDefine = define;
        // A null definition shows as empty text.
        mDefine.setText(define == null ? "" : define.getShowName());
    }

    public void setPlayBackInfo(TVideoNetInfo info) {
        mPlayBackInfo = info;
    }

    /** Live unless the stream reports a play-back window. */
    public boolean isLiving() {
        // Counts as live when no play-back info is set or when the info has no play-back window.
        return mPlayBackInfo == null || mPlayBackInfo.getPlayBackInfo() == null;
    }

    public void reportIfPlayingBack() {
    }

    public void setmEditText(String text) {
        mEditText.setText(text == null ? "" : text);
    }

    public void switchMode(boolean isFullscreen) {
        mSwitch.setSelected(isFullscreen);
    }

    public boolean isFloatWindowShowing() {
        // True when any of the three popups exists and is showing.
        return (danmuSettingView != null && danmuSettingView.isShowing()) || (mDefineView != null && mDefineView.isShowing())
                || (mHotWordDialog != null && mHotWordDialog.isShowing());
    }

    public void showDanmuSetting() {
        if (danmuSettingView == null) {
            danmuSettingView = new DanmuSettingView(this);
        }
        // Shown at half the bar's width.
        danmuSettingView.show(getWidth() / 2, LayoutParams.WRAP_CONTENT, 0, 0);
    }

    public void showHotWords(Object presenter) {
        if (mHotWordDialog == null) {
            // Built once, so later calls keep the presenter given the first time.
            mHotWordDialog = new HotWordDialog(presenter, null);
        }
        if (mHotWordDialog.isShowing()) {
            mHotWordDialog.dismiss();
        } else {
            // Toggles the panel at half the bar's width. A bottom offset of getHeight places it
            // that far above the screen bottom, so a 120 px bar lifts it 120 px.
            mHotWordDialog.show(getWidth() / 2, LayoutParams.WRAP_CONTENT, 0, getHeight());
        }
    }

    public void dismissDialogs() {
        if (danmuSettingView != null) danmuSettingView.dismiss();
        if (mDefineView != null) mDefineView.dismiss();
        if (mHotWordDialog != null) mHotWordDialog.dismiss();
    }

    public void onDestroy() {
        // The popups are dismissed before the listeners are dropped.
        dismissDialogs();
        mListeners.clear();
    }
}
