/*
 * Shows a video player overlay inside a LiveView parent. It plays either one vid or a looping list
 * of vids, with a seek bar, a pause button, episode and definition pickers, and a prompt about
 * mobile data. launch inflates the view, fills its fields and calls onCreate, which attaches it to
 * the parent as a small preview box or full screen, builds the player and controls, subscribes to
 * network and sent-message events, and starts playback. Playback always goes through play(index,
 * position), which either reopens the media at a position or resumes a paused player. The flags
 * mIstop and mIsUsertop and the saved mPosition decide whether later callbacks pause, resume or
 * reopen. finish detaches the view, then runs onStop and onDestroy, which report, stop the timer,
 * release the player and unsubscribe.
 */
package com.tencent.tmes.video;

import android.content.Context;
import android.graphics.Typeface;
import android.graphics.drawable.AnimationDrawable;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.SeekBar;
import android.widget.TextView;

import com.tencent.superplayer.api.ISuperPlayer;
import com.tencent.superplayer.api.SuperPlayerFactory;
import com.tencent.superplayer.api.SuperPlayerVideoInfo;
import com.tencent.superplayer.api.TVideoNetInfo;
import com.tencent.superplayer.view.ISPlayerVideoView;
import com.tencent.tme.log.TMELog;
import com.tencent.tme.notification.NotificationCenter;
import com.tencent.tme.notification.Subscriber;
import com.tencent.tmes.biz.common.broadcast.LiveEvent;
import com.tencent.tmes.biz.common.util.AnimationUtil;
import com.tencent.tmes.biz.common.util.LiveShareUitl;
import com.tencent.tmes.biz.liveView.LiveView;
import com.tencent.tmes.biz.liveView.event.LiveViewEvent;
import com.tencent.tmes.biz.player.ui.video.bean.DefineBean;
import com.tencent.tmes.biz.player.ui.video.view.LiveDefineView;
import com.tencent.tmes.biz.player.ui.video.view.VideoDefineView;
import com.tencent.tmes.biz.player.ui.video.view.VideoSelectView;
import com.tencent.tmes.biz.room.Globals;
import com.tencent.tmes.biz.room.LiveConfig;
import com.tencent.tmes.plugin.R;
import com.tencent.tmes.remote.DLCallBackManager;
import com.tencent.tmes.report.ReportManager;
import com.tencent.tmes.report.VideoMonitorReport;
import com.tencent.tmes.uitl.DeviceUtils;
import com.tencent.tmes.uitl.NetUtils;
import com.tencent.tmes.uitl.NoDoubleClickUtils;
import com.tencent.tmes.uitl.ToastUtil;

import java.util.ArrayList;
import java.util.Timer;
import java.util.TimerTask;

public class VideoPlayView extends FrameLayout {
    private static final String  TAG       = "VideoPlayView";
    /**
     * Minutes and seconds only, each padded to two digits; setTotalTime and refreshTimeView never
     * add an hour field, so long videos show minutes above 59.
     */
    private static final String  TIME_FORMAT_WITHOUT_HOUR = "%02d:%02d";

    /**
     * Mode values stored in mCurrentVideoMode. showControl uses them to decide whether the top bar
     * takes part, and switchMode toggles between them.
     */
    public static final int VIDEO_MODE_PREVIEW = 1;
    public static final int VIDEO_MODE_FULLSCREEN = 2;

    /**
     * Starts as preview; onCreate sets it from isFullScreen, and switchMode flips it later.
     */
    public int mCurrentVideoMode = VIDEO_MODE_PREVIEW;
    private Context mContext;

    private boolean    isFullScreen;         //是否为全屏播放
    private ISuperPlayer mVideoPlayer    = null;
    private FrameLayout mVideoLayout;
    private View mVideoView  = null;
    private TextView mAllTime;
    private TextView mPlayTime;
    private TextView mTitleView;
    /**
     * mMin and mSec hold the current play time that refreshTimeView prints. mTotal is the duration
     * in milliseconds that setTotalTime stores and onProgressChanged scales by.
     */
    private int  mMin;
    private int  mSec;
    private int  mTotal;
    private ImageView mDefineView;
    private ImageView  mAnimView;
    private AnimationDrawable mAnim;
    /**
     * Lets the progress timer move the seek bar. It is cleared while the user drags the thumb so
     * timer ticks do not fight the drag, and set again when the drag ends.
     */
    private boolean    mSeekBarUpdage = true;
    public  SeekBar    mSeekBar;
    private ImageView mVideoPause;
    private ImageView mSelect;
    private VideoSelectView mSelectView;
    private VideoDefineView mVideoDefineView;
    private View mBottomView;
    private ImageView mClose;

    private ImageView mMobilePlay;
    private TextView mMobileText;

    private View mLlyMobileNet;

    private View              mTopView;

    /**
     * Episode list used when the view is not opened from the video list; play indexes into it with
     * mPlayIndex.
     */
    private ArrayList<String> mVids;
    private String mVid;
    /**
     * Vid passed to the finish and definition reports: mVid in video-list mode, otherwise the
     * first entry of mVids, chosen once in onCreate.
     */
    private String mReportVid = "";
    /**
     * Definition requested from the player. It is replaced by the saved value in onCreate, forced
     * to "sd" on mobile data, and updated by setCurDefine when a definition is picked.
     */
    private String mDefine = "shd";
    private final int SUPER_PLAYER_DEMO_SCENE_ID = 1;

    /**
     * Last seek-bar progress accepted. While the mobile prompt is visible, onProgressChanged snaps
     * the bar back to it.
     */
    public int                         mOldprogress;
    private TVideoNetInfo.DefinitionInfo  mcurDefnInfo;
    private String                       mVidTitle;
    private Timer                        timer;
    private TimerTask                    mTimerTask;

    private LiveView                   mParent;
    /**
     * Set when the user releases the seek bar and cleared by the seek-complete and prepared
     * callbacks. While it is set, the episode picker refuses to open.
     */
    private boolean                    isSeeking;

    private ImageView                  mVideoCommentIcon;
    private FrameLayout mVideoCommentLayout;
    private TextView mVideoCommentNum;
    private int                        mCommentNum;

    private long                       mPosition;        //播放断点
    private boolean                    mFromVideoList;

    private final int                  mLastWidth = 0;
    private final int                  mLastHeigth = 0;
    private boolean                    mIstop = false;   //页面处于后台
    private boolean                    mIsUsertop = false;   //用户操作播放暂停
    private Typeface                     mFont = null;
    /**
     * Zero-based position in mVids. play reduces it modulo the list size, so playCom's plain
     * increment wraps around.
     */
    private int mPlayIndex = 0;

    /**
     * Created while the view is constructed, so it is bound to that thread's looper. Player
     * callbacks hand UI work to it through the MSG_ constants.
     */
    private final Handler mHandler = new MsgHandler();

    /**
     * Turns each message code into the matching UI or playback step. Unknown codes are ignored.
     */
    class MsgHandler extends Handler {

        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case MSG_HIDE_CONTROL_VIEW:
                    showControl(View.GONE);
                    break;

                case MSG_UPDATE_PLAY:
                    updatePlay();
                    break;
                case MSG_SHOW_PLAYUI:
                    showPlayUi();
                    break;
                case MSG_PLAY_NEXT:
                    // Sent on completion when playing an episode list, so the next episode is
                    // opened from the handler rather than from inside the player callback.
                    playCom();
                    break;
                case MSG_NOTIFY_WEBVIEW:
                    notifyWebView();
                    break;
            }
        }
    }

    /**
     * 播放视频是否来自视频列表  注意区分于精华视频列表
     * @param view
     * @param context
     * @param fromVideoList
     * @param vids
     * @param vid
     * @param title
     * @param commentNum
     * @param isFullScreen
     */
    public static void launch(LiveView view, Context context, boolean fromVideoList, ArrayList vids, String vid, String title, int commentNum, boolean isFullScreen) {
        try {
            // The layout root is cast to this class, so R.layout.tmes_activity_video_play must
            // have VideoPlayView as its root. Because the root is inflated without a parent,
            // onCreate attaches it itself.
            VideoPlayView videoPlayView = (VideoPlayView) LayoutInflater.from(context).inflate(R.layout.tmes_activity_video_play, null);
            // Fields are filled before onCreate because onCreate reads all of them to choose the
            // mode, the report vid and what to play.
            videoPlayView.mParent = view;
            videoPlayView.mVid = vid;
            videoPlayView.mFromVideoList = fromVideoList;
            videoPlayView.mVids = vids;
            videoPlayView.mVidTitle = title;
            videoPlayView.mCommentNum = commentNum;
            videoPlayView.isFullScreen = isFullScreen;
            videoPlayView.mContext = context;
            videoPlayView.onCreate();
        } catch (Exception e) {
            // Any failure during inflation or setup is only logged, so the caller gets no signal
            // and the view may stay detached.
            TMELog.e(TAG, "create video view exception " + e.getMessage());
        }
    }

    /**
     * Constructor used by layout inflation; all real setup happens in onCreate after launch has
     * filled the fields.
     */
    public VideoPlayView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void onCreate() {
        // The report vid is picked even when the checks below return early.
        if (mFromVideoList) {
            mReportVid = mVid;
        } else if (mVids != null && mVids.size() > 0) {
            mReportVid = mVids.get(0);
        }
        // Nothing to play: the view returns without attaching itself, so the parent is left
        // unchanged.
        if (mFromVideoList && TextUtils.isEmpty(mVid)) {
            return;
        }
        if (!mFromVideoList && (mVids == null || (mVids != null && mVids.size() == 0))) {
            return;
        }
        if (isFullScreen) {
            LayoutParams params = new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT);
            mParent.addView(this, params);
            mCurrentVideoMode = VIDEO_MODE_FULLSCREEN;

        } else {
            // The preview box is 49.3% of the content width at a 0.5625 ratio. For example, a
            // content width of 1000 px gives a 493 px wide box that is (int)(493 × 0.5625) = 277
            // px tall, offset 44 dp down and 10 dp right. switchMode rebuilds the same geometry.
            int width = (int) (mParent.mContentLayout.getMeasuredWidth() * 0.493f);
            LayoutParams  params = new LayoutParams(width, (int) (width * 0.5625f));
            params.topMargin =  DeviceUtils.dip2px(getContext(), 44);
            params.leftMargin = DeviceUtils.dip2px(getContext(), 10);
            mParent.addView(this, params);
            mCurrentVideoMode = VIDEO_MODE_PREVIEW;
        }
        // The parent keeps a reference to this view and hides its own play view; finish reverses
        // both steps.
        mParent.mVideoPlayView = this;
        mParent.mPlayView.updatePlayViewVisibility(false);
        // Must be found before initVideoView, which adds the player surface into it.
        mVideoLayout = (FrameLayout) findViewById(R.id.layout_videolayout);
        VideoMonitorReport.getInstance(getContext()).setVideoQualityPosition(2);
        initFont();
        // Order matters here. initVideoView creates mVideoPlayer, which initListeners needs.
        // initViews must run before play, because play and its helpers touch mVideoPause, the
        // title and the mobile prompt.
        initVideoView();
        initListeners();
        initViews();
        regBroadCast();
        // Loaded before play so the first open requests the saved definition instead of the "shd"
        // default.
        mDefine = LiveShareUitl.getVideoDefine(getContext());
        play();
        mBeginTime = System.currentTimeMillis();
        // With false, onStart changes nothing; it only acts when called with true on returning to
        // the foreground.
        onStart(false);
    }
    /**
     * Saves the position so onStart or a network change can resume from it. The pause icon is
     * switched to the same drawable used elsewhere for the paused state.
     */
    public void onStop() {
        //页面进入后台，停止播放
        mIstop = true;
        if (mVideoPlayer != null) {
            mPosition = mVideoPlayer.getCurrentPositionMs();
            mVideoPlayer.pause();
            if (mVideoPause != null) {
                mVideoPause.setImageDrawable(mContext.getResources().getDrawable(R.drawable.tmes_control_icon_playing));
            }
        }
    }

    /**
     * Resumes only on return to the foreground and only if the user had not paused. After onStop
     * the player is pausing and both flags are false, so play(mPosition) takes its start() branch
     * and resumes rather than reopening.
     */
    public void onStart(boolean isFront) {
        if (isFront) {
            mIstop = false;
            if (!mIsUsertop) {
                if (mVideoPlayer != null) {
                    play(mPosition);
                }
            }
        }
    }

    public void onDestroy() {
        long endTime = System.currentTimeMillis();
        // Reports the span from mBeginTime, set in onCreate, to now for the chosen report vid.
        ReportManager.getInstance().report_TVVideoPlayFinish(mBeginTime, endTime, mReportVid, ReportManager.BOTTOM_MATCH, "");
        if (null != mTimerTask) {
            mTimerTask.cancel();
            mTimerTask = null;
        }
        if (null != timer) {
            timer.purge();
            timer.cancel();
            timer = null;
        }
        // stop, reset and release are called in that order; the player must not be used after
        // this.
        if (mVideoPlayer != null) {
            mVideoPlayer.stop();
            mVideoPlayer.reset();
            mVideoPlayer.release();
        }
        // Published so other playback can resume once this overlay is gone.
        NotificationCenter.defaultCenter().publish(new LiveEvent.PlayerResume());
        unRegBroadCast();
        // Sets back the quality position that onCreate set to 2.
        VideoMonitorReport.getInstance(getContext()).setVideoQualityPosition(1);
    }

    /**
     * Detaches from the parent and restores the parent's play view, then runs onStop and onDestroy
     * so the player is paused, reported and released.
     */
    public void finish() {
        mParent.removeView(this);
        mParent.mVideoPlayView = null;
        mParent.mPlayView.updatePlayViewVisibility(true);
        onStop();
        onDestroy();
    }

    /**
     * 重新加载
     * @param vid
     * @param title
     * @param isFullScreen
     */
    public void reload(String vid, String title, boolean isFullScreen) {
        mVid = vid;
        mVidTitle = title;
        mTitleView.setText(mVidTitle);
        mPosition = 0;
        // Stopping and resetting first means play() cannot take its resume branch. The new vid
        // opens at position 0 because mPosition was cleared above.
        mVideoPlayer.stop();
        mVideoPlayer.reset();
        play();
        // switchMode flips the current mode, so it is called only when the requested mode differs
        // from the current one. A preview view reloaded with isFullScreen true, for example, ends
        // up full screen.
        if (isFullScreen && mCurrentVideoMode == VIDEO_MODE_PREVIEW || (!isFullScreen && mCurrentVideoMode == VIDEO_MODE_FULLSCREEN)) {
            switchMode(false);
        }
    }
    /**
     * 注册网络变化广播
     */
    private void regBroadCast() {
        // Both subscriptions are removed in unRegBroadCast, which onDestroy calls.
        NotificationCenter.defaultCenter().subscriber(LiveEvent.NetWorkStateChange.class, mNetWorkStateChangeSubscriber);
        NotificationCenter.defaultCenter().subscriber(LiveEvent.SendMsg.class, mSendMsgNumSubscriber);
    }

    /**
     * 取消注册网络变化的广播接
     */
    private void unRegBroadCast() {
        NotificationCenter.defaultCenter().unsubscribe(LiveEvent.NetWorkStateChange.class, mNetWorkStateChangeSubscriber);
        NotificationCenter.defaultCenter().unsubscribe(LiveEvent.SendMsg.class, mSendMsgNumSubscriber);
    }

    /**
     * 宿主提供的字体
     */
    private void initFont() {
        DLCallBackManager.SDK2Plugin callBack = DLCallBackManager.getCallBack();
        if (callBack != null) {
            // The host callback's reply for code 2 is cast straight to Typeface; when there is no
            // callback, mFont stays null and the default fonts are kept.
            mFont = (Typeface) callBack.callback(2, null);
        }
    }

    /**
     * 初始化控件
     */
    private void initViews() {
        mTitleView = (TextView) findViewById(R.id.window_title);
        mTitleView.setText(mVidTitle);
        mBottomView = findViewById(R.id.bottom_container);
        mTopView = findViewById(R.id.top_container);
        // In preview mode the top bar starts hidden. showControl only shows it in full-screen
        // mode.
        if (!isFullScreen) {
            mTopView.setVisibility(GONE);
        }

        mDefineView = (ImageView) findViewById(R.id.define_select);
        mSelect = (ImageView) findViewById(R.id.video_select);
        mVideoCommentLayout = (FrameLayout) findViewById(R.id.video_chat_layout);
        mVideoCommentNum = (TextView) findViewById(R.id.video_chat_num);
        mVideoCommentIcon = (ImageView) findViewById(R.id.video_chat_icon);
        // In video-list mode the episode picker and the comment entry are hidden, although the
        // comment views still get the shared click listener.
        if (mFromVideoList) {
            mSelect.setVisibility(GONE);
            mVideoCommentLayout.setVisibility(GONE);
            mVideoCommentLayout.setOnClickListener(onClickListener);
            mVideoCommentIcon.setOnClickListener(onClickListener);
            setVideoCommentNum(mCommentNum);
        } else {
            mVideoCommentLayout .setVisibility(GONE);
            mSelect.setVisibility(View.VISIBLE);
            setSelect(mVids, new VideoSelectView.VideoSelectChangeListener() {

                @Override
                public void onChange(int index) {
                    if (mVideoPlayer != null) {
                        mPosition = 0;
                        try {
                            mVideoPlayer.stop();
                            mVideoPlayer.reset();
                            mPlayIndex = index;
                            play();
                            if (mIsUsertop) {
                                mVideoPause.setImageResource(R.drawable.tmes_control_icon_playing);
                            } else {
                                mVideoPause.setImageResource(R.drawable.tmes_control_icon_pause);
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                }

                @Override
                public void onClick() {
                    // Opening the picker hides the controls at once.
                    if (mHandler != null) {
                        mHandler.sendEmptyMessage(MSG_HIDE_CONTROL_VIEW);
                    }
                }

                @Override
                public void onDismiss() {
                    // Cancels any pending auto-hide once the picker closes.
                    if (mHandler != null) {
                        mHandler.removeMessages(MSG_HIDE_CONTROL_VIEW);
                    }
                }
            });

        }

        mSeekBar = (SeekBar) findViewById(R.id.seek_bar);
        // Progress runs from 0 to 1000, so each step is one thousandth of the duration.
        mSeekBar.setMax(MAX_PROGRESS);
        mSeekBar.setProgress(0);
        mSeekBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
                // Drag handlers do nothing while the mobile-data prompt covers the player.
                if (isShowMobilePlayUI()) {
                    return;
                }
                // Seeks to the released position, restarts the 5-second auto-hide, marks a seek in
                // flight and lets the timer drive the bar again.
                mVideoPlayer.seekTo(getVideoSeek(seekBar));
                mHandler.removeMessages(MSG_HIDE_CONTROL_VIEW);
                mHandler.sendEmptyMessageDelayed(MSG_HIDE_CONTROL_VIEW, CONTROL_SHOW_TIME);
                isSeeking = true;
                mSeekBarUpdage = true;
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {
                if (isShowMobilePlayUI()) {
                    return;
                }
                mHandler.removeMessages(MSG_HIDE_CONTROL_VIEW);
                // Stops timer updates so the bar follows the finger.
                mSeekBarUpdage = false;
            }

            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                if (isShowMobilePlayUI()) {
                    // Snapping back to mOldprogress effectively freezes the bar while the prompt
                    // is shown.
                    seekBar.setProgress(mOldprogress);
                    return;
                }
                mOldprogress = progress;
                // Converts per-mille progress to seconds of mTotal. For example, progress 500 with
                // mTotal 180000 ms gives 90 s, which is stored as 01:30 and printed.
                int sec = (int) ((progress / 1000.0 * mTotal) / 1000.0);
                int min = sec / 60;
                sec = sec % 60;
                setCurrentTime(min, sec);
                refreshTimeView();
            }
        });

        mPlayTime = (TextView) findViewById(R.id.play_time);
        mAllTime = (TextView) findViewById(R.id.all_time);
        ImageView list = (ImageView) findViewById(R.id.video_select);
        ImageView define = (ImageView) findViewById(R.id.define_select);
        if (mFont != null) {
            mTitleView.setTypeface(mFont);
            mVideoCommentNum.setTypeface(mFont);
        }

        mVideoPause = (ImageView) findViewById(R.id.video_pause);
        mVideoPause.setOnClickListener(onClickListener);
        mClose = (ImageView) findViewById(R.id.video_close);
        mClose.setOnClickListener(onClickListener);
        if (!isFullScreen && mFromVideoList) {
            mClose.setVisibility(GONE);
        }
        mAnimView = (ImageView) findViewById(R.id.anim_loading);
        // The loading drawable is an AnimationDrawable that showLoading and dismissLoading start
        // and stop. The view begins in the loading state.
        mAnim = (AnimationDrawable) mContext.getResources().getDrawable(R.drawable.tmes_video_loading);
        mAnimView.setImageDrawable(mAnim);
        showLoading();
        // Shows the paused-state icon until showPlayUi switches it once playback starts.
        mVideoPause.setImageDrawable(mContext.getResources().getDrawable(R.drawable.tmes_control_icon_playing));

        mLlyMobileNet = findViewById(R.id.mLlyMobileNet);
        mMobilePlay = (ImageView) findViewById(R.id.mIvMobileNet);
        mMobilePlay.setOnClickListener(onClickListener);
        mMobileText = (TextView) findViewById(R.id.mIvMobileNetText);
        // Starts the first auto-hide so the controls disappear 5 seconds after opening.
        mHandler.removeMessages(MSG_HIDE_CONTROL_VIEW);
        mHandler.sendEmptyMessageDelayed(MSG_HIDE_CONTROL_VIEW, CONTROL_SHOW_TIME);

        mSwitchModeButton = (ImageView) findViewById(R.id.video_switch_mode);
        // The mode-switch button is shown only for a video-list launch that started in preview.
        if (!mFromVideoList || (mFromVideoList && isFullScreen)) {
            mSwitchModeButton.setVisibility(GONE);
        }
        mSwitchModeButton.setOnClickListener(onClickListener);

        // 全面屏手机安全区域的宽度，开启沉浸式之后在左右两个区域是有黑边的，右边是刘海屏
        int safeAreaWidth = LiveViewEvent.Companion.getLiveView().getFinalSafeAreaWidth();
        // The same horizontal padding is applied to both bars so the controls clear the side areas
        // on both edges.
        mTopView.setPadding(safeAreaWidth, 0, safeAreaWidth, 0);
        mBottomView.setPadding(safeAreaWidth, 0, safeAreaWidth, 0);
    }

    private void initVideoView() {
        boolean enableHardware = false; //默认不开启硬件解码(播放直播时必须关闭硬解，否则会出现画面闪动现象)
        TMELog.e("mVideoPlayer", "mVideoPlayer = " + enableHardware);
        // The player is created bound to this surface view, and play passes the same surface again
        // each time it reopens media.
        videoViewBase = SuperPlayerFactory.createPlayerVideoView(getContext(), enableHardware);
        mVideoPlayer = SuperPlayerFactory.createMediaPlayer(getContext(), SUPER_PLAYER_DEMO_SCENE_ID, videoViewBase);
        // The surface doubles as the tap target for showing and hiding controls.
        mVideoView = (View) videoViewBase;

        mVideoLayout.addView(mVideoView);

        mVideoView.setOnClickListener(new OnClickListener() {

            @Override
            public void onClick(View v) {
                if (mBottomView == null) {
                    return;
                }
                // Rapid repeat taps are dropped. Open pickers close before the controls toggle,
                // and taps do nothing while the mobile prompt is visible.
                if (NoDoubleClickUtils.isDoubleClick()) {
                    return;
                }
                dismissDialogs();
                if (isShowMobilePlayUI()) {
                    return;
                }
                // A tap hides visible controls and cancels the pending auto-hide. Otherwise it
                // shows them and schedules a hide after CONTROL_SHOW_TIME.
                if (mBottomView.getVisibility() == View.VISIBLE) {
                    mHandler.removeMessages(MSG_HIDE_CONTROL_VIEW);
                    showControl(View.GONE);
                } else {
                    showControl(View.VISIBLE);
                    mHandler.removeMessages(MSG_HIDE_CONTROL_VIEW);
                    mHandler.sendEmptyMessageDelayed(MSG_HIDE_CONTROL_VIEW, CONTROL_SHOW_TIME);
                }
            }
        });
    }

    /**
     * Wires the episode button. It returns early if initViews has not yet found the button.
     */
    public void setSelect(final ArrayList<String> vids, final VideoSelectView.VideoSelectChangeListener listener) {
        if (mSelect == null) {
            return;
        }
        mSelect.setOnClickListener(new OnClickListener() {

            @Override
            public void onClick(View v) {
                if (NoDoubleClickUtils.isDoubleClick()) {
                    return;
                }
                if (isShowMobilePlayUI()) {
                    return;
                }
                // A seek in flight blocks switching episodes until the seek-complete or prepared
                // callback clears isSeeking.
                if (isSeeking) {
                    ToastUtil.show(getContext(), "正在快进中，请稍后切换选集");
                    return;
                }
                dismissDialogs();
                if (mSelectView == null) {
                    // The picker is created once and reused; the font and listeners are set again
                    // on each click.
                    mSelectView = new VideoSelectView(mVideoLayout);
                }
                mSelectView.font = mFont;
                mSelectView.setOnDismissListener(new VideoSelectView.DismissListener() {

                    @Override
                    public void onDismiss() {
                        listener.onDismiss();
                    }
                });
                mSelectView.setVideoSelectChangeListener(listener);
                if (!mSelectView.isShowing()) {
                    // Opens the list with the current episode highlighted by mPlayIndex.
                    mSelectView.show(vids, mPlayIndex);
                }
                if (listener != null) {
                    listener.onClick();
                }
            }
        });
    }

    /**
     * 通知网页当前播放状态
     */
    public void notifyWebView() {
        LiveViewEvent.Companion.notifyWebViewPlayStatus();
    }

    /**
     * 设置评论数量
     * @param commentNum
     */
    public void setVideoCommentNum(int commentNum) {
        // Below 1 the count is blank and the icon shows no comments. From 1 to 99 the number is
        // shown followed by two spaces. From 100 upward, for example 150, it reads "99+".
        if (mVideoCommentNum != null) {
            if (commentNum < 1) {
                mVideoCommentIcon.setBackgroundResource(R.drawable.tmes_video_comment_icon_nocomment);
                mVideoCommentNum.setText("");
            } else {
                mVideoCommentIcon.setBackgroundResource(R.drawable.tmes_video_comment_icon);
                if (commentNum <= 99) {
                    mVideoCommentNum.setText(commentNum + "  ");
                } else {
                    mVideoCommentNum.setText("99+");
                }
            }
        }
    }

    /**
     * MAX_PROGRESS is the seek-bar range and CONTROL_SHOW_TIME is the auto-hide delay in ms. The
     * MSG_ values are the MsgHandler codes.
     */
    final static private int  MAX_PROGRESS = 1000;
    final static private int  CONTROL_SHOW_TIME = 5000;
    final static private int  MSG_HIDE_CONTROL_VIEW = 0;
    final static private int  MSG_UPDATE_PLAY = 1;
    final static private int  MSG_SHOW_PLAYUI = 2;
    final static private int  MSG_PLAY_NEXT = 3;
    final static private int  MSG_NOTIFY_WEBVIEW = 4;
    /**
     * Sent with each quality end report. It is 1 for the first report and 2 after that.
     */
    private int                isFirst = 1;
    public  void showControl(int type) {
        // Returns at once if the bottom bar already has the requested visibility, which also means
        // a repeated show does not replay the animation.
        if (mBottomView.getVisibility() == type) {
            return;
        }
        if (type == View.VISIBLE) {
            // The top bar only joins the animation in full-screen mode; in preview it stays
            // hidden.
            if (mCurrentVideoMode == VIDEO_MODE_FULLSCREEN) {
                mTopView.setVisibility(type);
                mTopView.startAnimation(AnimationUtil.topIn(mContext));
            }
            mBottomView.setVisibility(type);
            mBottomView.startAnimation(AnimationUtil.bottomIn(mContext));
        } else {
            if (mCurrentVideoMode == VIDEO_MODE_FULLSCREEN) {
                mTopView.startAnimation(AnimationUtil.topOut(mContext, new Animation.AnimationListener() {

                    @Override
                    public void onAnimationStart(Animation animation) {
                    }

                    @Override
                    public void onAnimationRepeat(Animation animation) {
                    }

                    @Override
                    public void onAnimationEnd(Animation animation) {
                        // Hiding happens when the out-animation ends, so the bars stay VISIBLE
                        // while they slide out.
                        mTopView.setVisibility(View.GONE);
                    }
                }));
            }
            mBottomView.startAnimation(AnimationUtil.bottomOut(mContext, new Animation.AnimationListener() {

                @Override
                public void onAnimationStart(Animation animation) {
                }

                @Override
                public void onAnimationRepeat(Animation animation) {
                }

                @Override
                public void onAnimationEnd(Animation animation) {
                    mBottomView.setVisibility(View.GONE);
                }
            }));

        }
    }

    /**
     * Runs after each prepare. It records the duration and replaces any earlier timer, so only one
     * ticker updates the seek bar.
     */
    private void updatePlay() {
        setTotalTime((int) mVideoPlayer.getDurationMs());
        if (null != mTimerTask) {
            mTimerTask.cancel();
        }
        if (null != timer) {
            timer.cancel();
        }
        timer = new Timer();
        mTimerTask = new TimerTask() {
            @Override
            public void run() {
                // Skips the tick while the user drags or while playback is paused or stopped.
                if (!mSeekBarUpdage) {
                    return;
                }
                if (!mVideoPlayer.isPlaying()) {
                    return;
                }
                double position = mVideoPlayer.getCurrentPositionMs();
                float duration = mVideoPlayer.getDurationMs();
                // Guards against a zero duration, where no ratio can be formed; the bar only
                // resets to 0 when the position is also 0.
                if (0 == duration) {
                    if (0 == position) {
                        setVideoProgress(0);
                    }
                } else {
                    // Position as per-mille of duration. For example, 45000 ms of 180000 ms gives
                    // progress 250.
                    setVideoProgress((int) (1000 * position / duration));
                }
                int sec = (int) (position / 1000.0);
                int min = sec / 60;
                sec = sec % 60;
                setCurrentTime(min, sec);
            }
        };

        // Ticks every 1000 ms on the Timer's own thread, starting at once.
        timer.schedule(mTimerTask, 0, 1000);
    }

    /**
     * Closes whichever of the episode and definition pickers is showing, before any other control
     * is used.
     */
    private void dismissDialogs() {
        if (mSelectView != null && mSelectView.isShowing()) {
            mSelectView.dismiss();
        }
        if (mVideoDefineView != null && mVideoDefineView.isShowing()) {
            mVideoDefineView.dismiss();
        }
    }
    private ISPlayerVideoView videoViewBase;
    private ImageView mSwitchModeButton;

    /**
     * Toggles on mCurrentVideoMode. Full screen takes the root's longer side as the width and its
     * shorter side as the height with zero margins, so a 1080×2340 root gives a 2340×1080 box.
     */
    public void switchMode(boolean isFullScreen) {
        ViewGroup.MarginLayoutParams layoutParams = (ViewGroup.MarginLayoutParams) getLayoutParams();
        int height = Math.max(mParent.mRootView.getMeasuredWidth(), mParent.mRootView.getMeasuredHeight());
        int width = Math.min(mParent.mRootView.getMeasuredWidth(), mParent.mRootView.getMeasuredHeight());
        if (mCurrentVideoMode == VIDEO_MODE_PREVIEW) {
            mCurrentVideoMode = VIDEO_MODE_FULLSCREEN;
            layoutParams.height = width;
            layoutParams.width = height;
            layoutParams.topMargin = 0;
            layoutParams.leftMargin = 0;
            mSwitchModeButton.setImageResource(R.drawable.tmes_switch_mode_to_notfullscreen);
        } else {
            mCurrentVideoMode = VIDEO_MODE_PREVIEW;
            // Going back to preview reuses the onCreate geometry and hides the top bar directly,
            // without animation.
            int viewWidth = (int) (mParent.mContentLayout.getMeasuredWidth() * 0.493f);
            layoutParams.topMargin = DeviceUtils.dip2px(getContext(), 44);
            layoutParams.leftMargin = DeviceUtils.dip2px(getContext(), 10);
            layoutParams.width = viewWidth;
            layoutParams.height = (int) (layoutParams.width * 0.5625f);
            mTopView.setVisibility(GONE);
            mSwitchModeButton.setImageResource(R.drawable.tmes_switch_mode_to_fullscreen);
        }
        setLayoutParams(layoutParams);
    }
    /**
     * 增加是视频暂停时，提示用户切换网络造成的
     * @param playPause 用来判断是否是视频暂停造成的
     */
    public void showMobilePlayUI(final boolean playPause) {
        // Posted to the video layout so the prompt is always changed on the view's thread, whether
        // it is called from a click, a player callback or a network event.
        mVideoLayout.post(new Runnable() {
            @Override
            public void run() {
                if (mLlyMobileNet != null) {
                    mLlyMobileNet.setVisibility(View.VISIBLE);
                }
                if (mMobileText != null) {
                    // With playPause the prompt reads as a paused video; otherwise it warns about
                    // mobile data.
                    if (playPause) {
                        mMobileText.setText("视频已暂停，点击开始");
                    } else {
                        mMobileText.setText("当前非WIFI网络环境，继续观看需要消耗流量");
                    }
                }
                dismissLoading();
                dismissDialogs();
            }
        });
    }
    public void dismissMobilePlayUI() {
        if (mLlyMobileNet != null) {
            mLlyMobileNet.setVisibility(View.GONE);
        }
    }

    /**
     * Many handlers use this as a gate: while the prompt is visible, seeking, picking and the
     * pause button are ignored.
     */
    public boolean isShowMobilePlayUI() {
        if (mLlyMobileNet != null && mLlyMobileNet.getVisibility() == View.VISIBLE) {
            return true;
        }
        return false;
    }

    private void showLoading() {
        // Loading is never shown on top of the mobile prompt.
        if (mAnim != null && !isShowMobilePlayUI()) {
            mAnimView.setVisibility(View.VISIBLE);
            mAnim.start();
        }
    }

    private void dismissLoading() {
        if (mAnimView != null) {
            mAnimView.setVisibility(View.GONE);
            mAnim.stop();
        }
    }

    public boolean isShowLoading() {
        if (mAnimView != null && mAnimView.getVisibility() == View.VISIBLE) {
            return true;
        }
        return false;
    }
    /**
     * Only stores the values; refreshTimeView prints them.
     */
    public void setCurrentTime(int min, int sec) {
        this.mMin = min;
        this.mSec = sec;
    }

    public void setTotalTime(int total) {
        this.mTotal = total;
        if (mAllTime == null) {
            return;
        }
        // For example, total 125000 ms gives 125 s, shown as "02:05".
        mAllTime.setText(String.format(TIME_FORMAT_WITHOUT_HOUR, mTotal / 1000 / 60,
                (mTotal / 1000) % 60));
    }

    public void refreshTimeView() {
        if (mPlayTime == null) {
            return;
        }
        mPlayTime.setText(String.format(TIME_FORMAT_WITHOUT_HOUR, mMin, mSec));
    }

    public void setVideoProgress(int progress) {
        mSeekBar.setProgress(progress);
    }

    /**
     * Progress is cut to a whole percent before scaling. For example, progress 537 on a 200000 ms
     * video gives 537/10 = 53, then 53 × 200000 / 100 = 106000 ms.
     */
    private int getVideoSeek(SeekBar seekBar) {
        int total = (int)(mVideoPlayer.getDurationMs());
        return (seekBar.getProgress() / 10 * total) / 100;
    }

    private long mBeginTime = 0;

    /**
     * Plays the current index from the start of the stream.
     */
    private void play() {
        play(mPlayIndex, 0);
    }

    /**
     * 切换网络弹出继续播放，，需要从暂停的断点开始
     * @param position
     */
    private void play(long position) {
        play(mPlayIndex, position);
    }
    /**
     * Without a player there is nothing to do. On mobile data the request is dropped to "sd" when
     * mobile playback is allowed; otherwise only the prompt is shown and nothing plays.
     */
    private void play(int index, long position) {
        if (mVideoPlayer == null) {
            return;
        }
        // 1 表示移动网络
        if (NetUtils.NetWorkStatus(getContext()) == 1) {
            if (LiveConfig.isPlayOnMobileNet) {
                mDefine = "sd";
            } else {
                showMobilePlayUI(false);
                return;
            }
        }
        // Reopens the media unless the player is merely paused by something other than the user or
        // backgrounding. In that case, such as returning from onStop, it just starts again and
        // reapplies the definition.
        if (!mVideoPlayer.isPausing() || mIsUsertop || mIstop) {
            mVideoPlayer.stop();
            mVideoPlayer.reset();
            // A video-list launch always uses index 0 with mVid. A single-entry list loops. Longer
            // lists wrap, so with 3 vids index 3 becomes 0.
            if (mFromVideoList) {
                mPlayIndex = 0;
            } else if (mVids.size() == 1) {
                mVideoPlayer.setLoopback(true);
                mPlayIndex = 0;
            } else {
                mPlayIndex = index % mVids.size();
            }
            SuperPlayerVideoInfo playerVideoInfo = SuperPlayerFactory.createVideoInfoForTVideo(mFromVideoList ? mVid : mVids.get(mPlayIndex));
            playerVideoInfo.setRequestDefinition(mDefine);
            // A second reset before binding the surface and opening the chosen vid at the given
            // position.
            mVideoPlayer.reset();
            mVideoPlayer.updatePlayerVideoView(videoViewBase);
            mVideoPlayer.openMediaPlayer(getContext(), playerVideoInfo, position);
        } else {
            mVideoPlayer.start();
            if (mVideoPlayer.isPlaying()) {
                mVideoPlayer.switchDefinition(mDefine, 0);
            }
        }
        // The play icon is switched only when the user has not paused.
        if (!mIsUsertop) {
            showPlayUi();
        }
        updateTitle();
    }

    /**
     * Advances to the next episode. play wraps the index with modulo, so the last episode leads
     * back to the first.
     */
    private void playCom() {
        mVideoPlayer.stop();
        mVideoPlayer.reset();
        mPlayIndex += 1;
        play();
    }

    public void updateTitle() {
        if (mTitleView == null) {
            return;
        }
        if (!mFromVideoList) {
            // Appends the one-based episode number, so index 0 shows "第1场". A video-list launch
            // keeps the plain title.
            mTitleView.setText(mVidTitle + String.format("  第%s场", (mPlayIndex + 1)));
        }
    }

    private void showPlayUi() {
        if (mVideoPause == null) {
            return;
        }
        mVideoPause.setImageDrawable(mContext.getResources().getDrawable(R.drawable.tmes_control_icon_pause));
        // Any visible mobile or paused prompt is hidden once play resumes.
        dismissMobilePlayUI();
    }

    /**
     * 设置清晰度选择
     * @param curDefine 当前清晰度
     * @param defnInfos 可选清晰度列表
     * @param listener
     */
    public void setDefine(final TVideoNetInfo.DefinitionInfo curDefine, final ArrayList<TVideoNetInfo.DefinitionInfo> defnInfos,
                          final LiveDefineView.VideoDefinChangeListener listener) {
        // Without a current definition or a non-empty list, the button keeps its old listener and
        // icon.
        if (curDefine == null || defnInfos == null || defnInfos.size() == 0) {
            return;
        }
        if (mDefineView == null) {
            return;
        }
        // The click listener is replaced on every net-info update, so it always holds the latest
        // list.
        mDefineView.setOnClickListener(new OnClickListener() {

            @Override
            public void onClick(View v) {
                if (NoDoubleClickUtils.isDoubleClick()) {
                    return;
                }
                if (isShowMobilePlayUI()) {
                    return;
                }
                dismissDialogs();
                if (mVideoDefineView == null) {
                    mVideoDefineView = new VideoDefineView(mVideoLayout);
                }
                mVideoDefineView.font = mFont;
                mVideoDefineView.setOnDismissListener(new VideoDefineView.DismissListener() {

                    @Override
                    public void onDismiss() {
                        listener.onDismiss();
                    }
                });
                mVideoDefineView.setVideoDefinChangeListener(listener);
                if (!mVideoDefineView.isShowing()) {
                    // Prefers the definition last applied through setCurDefine over the one this
                    // listener was built with.
                    if (mcurDefnInfo == null) {
                        mVideoDefineView.show(defnInfos, curDefine);
                    } else {
                        mVideoDefineView.show(defnInfos, mcurDefnInfo);
                    }
                }
                if (listener != null) {
                    listener.onClick();
                }
            }
        });
        // Updates the icon and mDefine at once to the definition the player reports.
        setCurDefine(curDefine);
    }

    /**
     * Stores the value even when it is null. The icon and mDefine change only for a non-empty
     * definition after initViews has run, which is what the mTitleView check detects.
     */
    public void setCurDefine(TVideoNetInfo.DefinitionInfo curDefnInfo) {
        this.mcurDefnInfo = curDefnInfo;
        if (curDefnInfo != null && !TextUtils.isEmpty(curDefnInfo.getDefn())) {
            if (mTitleView == null) {
                return;
            }
            mDefineView.setImageResource(getIcon(curDefnInfo.getDefn()));
            mDefine = curDefnInfo.getDefn();
        }
    }

    /**
     * Maps "hd", "shd" and "fhd" to their icons; any other value, including null, falls back to
     * the "sd" icon.
     */
    private int getIcon(String defn) {
        if ("hd".equals(defn)) {
            return R.drawable.tmes_icon_sharpness_hd;
        } else if ("shd".equals(defn)) {
            return R.drawable.tmes_icon_sharpness_shd;
        } else if ("fhd".equals(defn)) {
            return R.drawable.tmes_icon_sharpness_fhd;
        }
        return R.drawable.tmes_icon_sharpness_sd;
    }

    /**
     * Registered in regBroadCast. Each sent message raises the count shown on the comment entry.
     */
    private final Subscriber<LiveEvent.SendMsg> mSendMsgNumSubscriber = new Subscriber<LiveEvent.SendMsg>() {
        @Override
        public void onEvent(LiveEvent.SendMsg sendMsgNum) {
            // Each sent message adds exactly one to the shown count.
            mCommentNum++;
            TMELog.d(TAG, String.format("mCommentNum = %d", mCommentNum));
            setVideoCommentNum(mCommentNum);
        }
    };
    /**
     * 网络状态变化
     */
    private final Subscriber<LiveEvent.NetWorkStateChange> mNetWorkStateChangeSubscriber = new Subscriber<LiveEvent.NetWorkStateChange>() {
        @Override
        public void onEvent(LiveEvent.NetWorkStateChange netWorkStateData) {
            TMELog.e(TAG, "event.state-->" + netWorkStateData.state);
            TMELog.e(TAG, String.format("event.state--> " +
                            "event.state = %s mPosition = %s", netWorkStateData.state, mPosition));
            //state 等于3时记录播放断点
            if (mVideoPlayer != null && netWorkStateData.state == 3) {
                // State 3 only saves the position so a later resume can start from it.
                mPosition = mVideoPlayer.getCurrentPositionMs();
            }
            // State 1 without mobile permission pauses, shows the mobile prompt and switches to
            // the paused-state icon.
            if (netWorkStateData.state == 1 && !LiveConfig.isPlayOnMobileNet) {
                if (mVideoPlayer.isPlaying() && mVideoPlayer != null) {
                    mVideoPlayer.pause();
                }
                if (mVideoPause != null) {
                    showMobilePlayUI(false);
                    mVideoPause.setImageDrawable(mContext.getResources().getDrawable(R.drawable.tmes_control_icon_playing));
                }

            } else if (netWorkStateData.state == 2 || (netWorkStateData.state == 1 && (LiveConfig.isPlayOnMobileNet))) {
                // When the user had paused, only the paused prompt is shown. Otherwise playback
                // resumes from mPosition, and state 1 first drops the definition to "sd".
                if (mIsUsertop) {
                    showMobilePlayUI(true);
                } else {
                    if (mVideoPlayer != null) {
                        if (netWorkStateData.state == 1) {
                            mDefine = "sd";
                        }
                        play(mPosition);
                    }
                }
            }
        }
    };
    /**
     * Shared click handler for close, pause, tap-to-toggle, the mobile prompt button, the comment
     * entry and the mode switch. Rapid repeat clicks are dropped first.
     */
    private final OnClickListener onClickListener = new OnClickListener() {

        @Override
        public void onClick(View v) {
            if (NoDoubleClickUtils.isDoubleClick()) {
                return;
            }
            final int id = v.getId();
            if (id == R.id.video_close) {
                finish();
            } else if (id == R.id.video_pause) {
                // 视频暂停
                if (mVideoPlayer == null) {
                    return;
                }
                // The pause button is ignored while the prompt or the loading animation is
                // visible.
                if (isShowMobilePlayUI() || isShowLoading()) {
                    return;
                }
                // Playing: pause, mark as user-paused and show the paused prompt. Paused: clear
                // the flag and start. Neither, such as stopped or never opened: reopen at
                // mPosition.
                if (mVideoPlayer.isPlaying()) {
                    mVideoPlayer.pause();
                    mVideoPause.setImageDrawable(mContext.getResources().getDrawable(R.drawable.tmes_control_icon_playing));
                    showMobilePlayUI(true);
                    mIsUsertop = true;
                    mHandler.sendEmptyMessage(MSG_HIDE_CONTROL_VIEW);
                    ReportManager.getInstance().report_PlayPause(true, false);
                } else if (mVideoPlayer.isPausing()) {
                    mIsUsertop = false;
                    showPlayUi();
                    mVideoPlayer.start();
                    mHandler.removeMessages(MSG_HIDE_CONTROL_VIEW);
                    mHandler.sendEmptyMessageDelayed(MSG_HIDE_CONTROL_VIEW, CONTROL_SHOW_TIME);
                } else if (!mVideoPlayer.isPlaying() && !mVideoPlayer.isPausing()) {
                    mIsUsertop = false;
                    play(mPosition);
                    mHandler.removeMessages(MSG_HIDE_CONTROL_VIEW);
                    mHandler.sendEmptyMessageDelayed(MSG_HIDE_CONTROL_VIEW, CONTROL_SHOW_TIME);
                }
            } else if (id == R.id.layout_videolayout || id == R.id.pop_video_play_tainer) {
                if (mBottomView == null) {
                    return;
                }
                if (mBottomView.getVisibility() == View.VISIBLE) {
                    mHandler.removeMessages(MSG_HIDE_CONTROL_VIEW);
                    showControl(View.GONE);
                } else {
                    showControl(View.VISIBLE);
                    mHandler.removeMessages(MSG_HIDE_CONTROL_VIEW);
                    mHandler.sendEmptyMessageDelayed(MSG_HIDE_CONTROL_VIEW, CONTROL_SHOW_TIME);
                }
            } else if (id == R.id.mIvMobileNet) {
                // Tapping the prompt clears the user-paused state. On mobile data it turns on the
                // static LiveConfig.isPlayOnMobileNet, which stays on for the whole process, and
                // reopens.
                mIsUsertop = false;
                if (NetUtils.NetWorkStatus(getContext()) == 1) {
                    LiveConfig.isPlayOnMobileNet = true;
                    play(mPosition);
                } else {
                    // Off mobile data it resumes a paused player, or reopens one that is neither
                    // playing nor paused.
                    if (mVideoPlayer.isPausing()) {
                        showPlayUi();
                        mVideoPlayer.start();
                    }
                    if (!mVideoPlayer.isPlaying() && !mVideoPlayer.isPausing()) {
                        play(mPosition);
                    }
                    ReportManager.getInstance().report_PlayPause(true, false);
                }
                dismissMobilePlayUI();
            } else if (id == R.id.video_chat_layout || id == R.id.video_chat_icon) {
                // 评论入口点击不做处理
            } else if (id == R.id.video_switch_mode) {
                // Toggles the mode, since switchMode flips on mCurrentVideoMode.
                switchMode(false);
            }
        }
    };
    /**
     * Wires all player callbacks. It needs mVideoPlayer, so it must run after initVideoView.
     */
    private void initListeners() {
        // 清晰度列表更新
        mVideoPlayer.setOnTVideoNetInfoUpdateListener(new ISuperPlayer.OnTVideoNetInfoListener() {
            @Override
            public void onTVideoNetInfoUpdate(ISuperPlayer superPlayer, final TVideoNetInfo tVideoNetInfo) {
                final ArrayList<TVideoNetInfo.DefinitionInfo> definitionInfos = tVideoNetInfo.getDefinitionList();
                // The definition list arrives from the player and is applied to the views through
                // post.
                post(new Runnable() {
                    @Override
                    public void run() {
                        setDefine(tVideoNetInfo.getCurrentDefinition(), definitionInfos, new LiveDefineView.VideoDefinChangeListener() {
                            @Override
                            public void onChange(TVideoNetInfo.DefinitionInfo definitionInfo) {
                                if (mVideoPlayer != null) {
                                    // Picks made while backgrounded are ignored.
                                    if (mIstop) {
                                        return;
                                    }
                                    try {
                                        mIsUsertop = false;
                                        String definOrin = mDefine;
                                        mDefine = definitionInfo.getDefn();
                                        // A picker choice clears the user pause. If nothing is
                                        // playing, it plays the current index from the start, then
                                        // switches definition when playing. The choice is saved,
                                        // the icon is updated, and the old and new values are
                                        // reported.
                                        if (!mVideoPlayer.isPlaying()) {
                                            play();
                                        }
                                        if (mVideoPlayer.isPlaying()) {
                                            mVideoPlayer.switchDefinition(definitionInfo.getDefn(), 0);
                                        }
                                        LiveShareUitl.saveVideoTips(getContext(), definitionInfo.getDefn());
                                        mHandler.sendEmptyMessage(MSG_SHOW_PLAYUI);
                                        setCurDefine(definitionInfo);
                                        ReportManager.getInstance().report_DefinitionSelectInfo("", definOrin,definitionInfo.getDefn(), ReportManager.SOURCE_VIDEO, mReportVid);
                                    } catch (Exception e) {
                                        e.printStackTrace();
                                    }
                                }
                            }

                            @Override
                            public void onClick() {
                                if (mHandler != null) {
                                    mHandler.removeMessages(MSG_HIDE_CONTROL_VIEW);
                                    // Removes any pending hide and hides the controls at once
                                    // while the definition picker opens.
                                    mHandler.sendEmptyMessage(MSG_HIDE_CONTROL_VIEW);
                                }
                            }

                            @Override
                            public void onDismiss() {
                                mHandler.removeMessages(MSG_HIDE_CONTROL_VIEW);
                            }

                            @Override
                            public void onChangeDefn(DefineBean bean) {

                            }
                        });
                    }
                });
            }
        });
        mVideoPlayer.setOnVideoPreparedListener(new ISuperPlayer.OnVideoPreparedListener() {
            @Override
            public void onVideoPrepared(ISuperPlayer iSuperPlayer) {
                //移动网络弹出提示
                if (NetUtils.NetWorkStatus(getContext()) == 1 && !LiveConfig.isPlayOnMobileNet) {
                    showMobilePlayUI(false);
                    return;
                }
                if (mAnimView != null) {
                    mAnimView.post(new Runnable() {

                        @Override
                        public void run() {
                            dismissLoading();
                        }
                    });
                }
                // A prepare that finishes while user-paused or backgrounded leaves the player
                // paused. Otherwise it starts, clears isSeeking, starts the progress timer, shows
                // the play icon and notifies the web page.
                if (mIsUsertop || mIstop) {
                    mVideoPlayer.pause();
                } else {
                    mVideoPlayer.start();
                    isSeeking = false;
                    mHandler.sendEmptyMessage(MSG_UPDATE_PLAY);
                    mHandler.sendEmptyMessage(MSG_SHOW_PLAYUI);
                    mHandler.sendEmptyMessage(MSG_NOTIFY_WEBVIEW);
                }
                // The controls are hidden after every prepare that gets past the mobile check.
                mHandler.sendEmptyMessage(MSG_HIDE_CONTROL_VIEW);
            }
        });
        mVideoPlayer.setOnCompletionListener(new ISuperPlayer.OnCompletionListener() {
            @Override
            public void onCompletion(ISuperPlayer iSuperPlayer) {
                //非视频列表时播放下一个
                if (!mFromVideoList) {
                    mHandler.sendEmptyMessage(MSG_PLAY_NEXT);
                }
            }
        });

        mVideoPlayer.setOnErrorListener(new ISuperPlayer.OnErrorListener() {
            @Override
            public boolean onError(ISuperPlayer iSuperPlayer, int ret, int type, int errorCode, String errorInfo) {
                TMELog.e(TAG, "setOnErrorListener onError: module = " + ret + ", errorType = " + type + ", errorCode = " + errorCode + ", extraInfo = " + errorInfo );
                // Only this type and code pair changes the UI, switching to the paused-state icon.
                // Returning false leaves the error unhandled by this listener.
                if (122 == type && 204 == errorCode) {
                    if (mVideoPause != null) {
                        mVideoPause.post(new Runnable() {
                            @Override
                            public void run() {
                                mVideoPause.setImageDrawable(mContext.getResources().getDrawable(R.drawable.tmes_control_icon_playing));
                            }
                        });
                    }
                }
                return false;
            }
        });

        mVideoPlayer.setOnInfoListener(new ISuperPlayer.OnInfoListener() {
            @Override
            public boolean onInfo(ISuperPlayer iSuperPlayer, int type, long l, long l1, Object o) {
                TMELog.e(TAG, "what : " + type);
                // Info 112 shows the loading animation and starts the quality timer. Info 113 or
                // 105 hides it and sends the quality end report with the openid, live id, isFirst
                // and current definition.
                if (type == 112) {
                    if (mAnimView != null) {
                        mAnimView.post(new Runnable() {
                            @Override
                            public void run() {
                                showLoading();
                            }
                        });
                    }
                    //视频加载卡顿
                    VideoMonitorReport.getInstance(getContext()).setReportVideoQualityStartTime();
                } else if (type == 113 || type == 105) {
                    if (mAnimView != null) {
                        mAnimView.post(new Runnable() {
                            @Override
                            public void run() {
                                dismissLoading();
                            }
                        });
                    }
                    VideoMonitorReport.getInstance(getContext()).setReportVideoQualityEndTime(
                            Globals.getGameBeanSafe().openid, Globals.mLiveid, isFirst, mDefine, 1);
                    if (isFirst == 1) {
                        isFirst = 2;
                    }
                }
                return false;
            }
        });

        mVideoPlayer.setOnSeekCompleteListener(new ISuperPlayer.OnSeekCompleteListener() {
            @Override
            public void onSeekComplete(ISuperPlayer iSuperPlayer) {
                TMELog.d(TAG, "seek complete");
                // Clears the seek flag so the episode picker opens again.
                isSeeking = false;
            }
        });
    }
}
