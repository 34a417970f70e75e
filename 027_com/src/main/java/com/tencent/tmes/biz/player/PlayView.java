/*
 * Hosts the video area of a live room: a black container for the player surface, with state,
 * title, controller, danmu, lottery, red-packet and promotion overlays around it, and routes taps,
 * lifecycle calls and room updates to them. The constructor builds only the container and handler.
 * init() then creates the message sender, player manager and controller, and initAttachedViews()
 * adds the state and title views; most later methods expect both steps to have run. The static
 * mCurrentVideoMode is shared by all instances, and switchMode flips it between preview and
 * fullscreen, re-laying out this view and the live view's content layout. MsgHandler runs the
 * timed hiding of the controller and of tips, and playback is gated by the player manager's
 * isUserPause and isStop flags and by LiveConfig.isPlayOnMobileNet.
 */
package com.tencent.tmes.biz.player;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import com.tencent.tme.log.TMELog;
import com.tencent.tmes.biz.common.bean.ConfigInfo;
import com.tencent.tmes.biz.common.broadcast.LiveEvent;
import com.tencent.tmes.biz.common.util.LiveShareUitl;
import com.tencent.tmes.biz.liveView.LiveView;
import com.tencent.tmes.biz.liveView.event.LiveViewEvent;
import com.tencent.tmes.biz.lottery.LotteryBean;
import com.tencent.tmes.biz.lottery.presenter.LotteryEntranceViewPresenter;
import com.tencent.tmes.biz.lottery.view.LotteryEntranceView;
import com.tencent.tmes.biz.player.bean.RoomListBean;
import com.tencent.tmes.biz.player.event.PlayViewEvent;
import com.tencent.tmes.biz.player.presenter.PlayViewPresenter;
import com.tencent.tmes.biz.player.ui.video.manager.DanmukuMsgManager;
import com.tencent.tmes.biz.player.ui.video.manager.TVKPlayerManager;
import com.tencent.tmes.biz.player.ui.video.view.ChatPopwindow;
import com.tencent.tmes.biz.player.ui.video.view.DanmuSettingView;
import com.tencent.tmes.biz.player.ui.video.view.FloatPromotionView;
import com.tencent.tmes.biz.player.ui.video.view.HotWordDialog;
import com.tencent.tmes.biz.player.ui.video.view.PlayerController;
import com.tencent.tmes.biz.player.ui.video.view.PlayerStateView;
import com.tencent.tmes.biz.player.ui.video.view.PlayerTitleView;
import com.tencent.tmes.biz.redpacket.view.RedpacketEntryView;
import com.tencent.tmes.biz.right.event.RightViewEvent;
import com.tencent.tmes.biz.room.Globals;
import com.tencent.tmes.biz.room.LiveConfig;
import com.tencent.tmes.biz.room.LivePlayerEvent;
import com.tencent.tmes.biz.title2.TitleView;
import com.tencent.tmes.gm.GMConfigs;
import com.tencent.tmes.memory.AnnotationReleaseLeak;
import com.tencent.tmes.notification.NotifyEvent;
import com.tencent.tmes.plugin.R;
import com.tencent.tmes.protocol.broadcast.ActivityBroadcastMsg;
import com.tencent.tmes.protocol.broadcast.MspeedHongbaoBroadcastMsg;
import com.tencent.tmes.report.ReportManager;
import com.tencent.tmes.uitl.DeviceUtils;
import com.tencent.tmes.uitl.NetUtils;
import com.tencent.tmes.uitl.NoDoubleClickUtils;
import com.tencent.tmes.widget.view.BaseFrameLayoutView;

import java.lang.ref.WeakReference;

@AnnotationReleaseLeak
public class PlayView extends BaseFrameLayoutView<PlayViewPresenter> {
    private static final String TAG = "PlayView";
    /**
     * Handler codes read by MsgHandler.handleMessage; within this class only MSG_HIDE_CONTROL_VIEW
     * is ever sent or removed.
     */
    public static final int MSG_HIDE_CONTROL_VIEW = 3;
    public static final int MSG_LIVEING_BUFFER = 4;
    public static final int MSG_LIVEING_BUFFER_TIPS_UNSHOW = 5;
    public static final int MSG_LIVEING_DANMU_TIPS_UNSHOW = 6;
    /**
     * Five seconds in milliseconds, the auto-hide delay for every controller showing after the
     * first, which waits 30 seconds instead.
     */
    public static final int PLAYER_CONTROL_VIEW_SHOWTIME = 1000 * 5;
    /**
     * Static and volatile, so it is shared by all PlayView instances; delayDismissCtl clears it on
     * its first call, so only the very first scheduled hide in the process gets the long delay.
     */
    public static volatile boolean isFirstShowControl = true;

    /**
     * 窗口模式
     */
    public static volatile int mCurrentVideoMode = 1;//1-竖屏预览模式 2-全屏模式
    /**
     * The two values stored in mCurrentVideoMode; switchMode toggles between them and isFullscreen
     * compares against the fullscreen one.
     */
    public static final int VIDEO_MODE_FULLSCREEN = 2;
    public static final int VIDEO_MODE_PREVIEW = 1;
    public Context mContext;
    public FrameLayout mPlayerLayout; //视频容器框架
    public TVKPlayerManager mTVKPlayerManager; //播放器接口
    public PlayerController mPlayerController; //视频播放控制组件
    public PlayerStateView mPlayerStateView; //视频视界包裹组件,用于连接播放界面,loading界面,失败重试界面,播放控制view
    /**
     * Sends danmu text in handleSendMsg; it is created in init(), so sending before init() has
     * nothing to use.
     */
    public DanmukuMsgManager mMsgSender;
    public int mScrollPaddingLeft, mScrollPaddingRight, mScrollPaddingTop, mScrollPaddingBottom;
    public PlayerTitleView mPlayerTitleView;
    public DanmuSettingView mDanmuSettingView;
    public FloatPromotionView mFloatPromotionView;
    public HotWordDialog hotWordDialog; //热词弹窗
    public LotteryEntranceView lotteryEntranceView;//抽奖入口
    public RedpacketEntryView mRedpacketEntryView;//红包入口
    public ChatPopwindow mChatPopwindow;
    /**
     * A MsgHandler bound to the live activity; once that activity is gone, its messages are
     * silently dropped.
     */
    public Handler mHandler;
    private long mLast3PointerClickTimestamp = 0; // 上次3指点击时间
    private int m3PointerClickCount = 0; // 3指点击累计次数

    /**
     * Builds only the container and handler; init() and then initAttachedViews() must follow
     * before lifecycle or click paths use the player manager, controller, state or title views.
     */
    public PlayView(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.mContext = context;
        initViews();
    }

    @Override
    public PlayViewPresenter getPresenter() {
        // Created on first request, so initPlayerController and any other caller share the same
        // instance.
        if (presenter == null) {
            presenter = new PlayViewPresenter();
        }
        return presenter;
    }

    public void initViews() {
        // Each new view starts in preview mode, overriding whatever mode a previous instance left
        // in the static field.
        mCurrentVideoMode = 1;
        mPlayerLayout = new FrameLayout(mContext);
        mPlayerLayout.setBackgroundResource(R.color.tmes_black);
        addView(mPlayerLayout);
        // A single tap toggles the controller, and a double tap switches screen mode; see the
        // listener below.
        mPlayerLayout.setOnClickListener(mVideoViewOnClickListener);
        // The touch listener for the three-finger gesture is installed only when the gm_switch
        // config is on; otherwise the container gets only the click listener.
        if (ConfigInfo.getConfig("gm_switch")) {
            mPlayerLayout.setOnTouchListener(mVideoViewOnTouchListener);
        }
        // If there is no live activity at this point, MsgHandler keeps no reference and ignores
        // every message it receives.
        mHandler = new MsgHandler(LivePlayerEvent.Companion.getLiveActivity());
        // The danmu setting entry is enabled when the stored history flag is set or the stored
        // value exceeds 2; for example, a value of 3 enables it and a value of 2 does not.
        LiveConfig.isShowDanmuSet = LiveShareUitl.getLiveDanmuSettingHis(getContext()) || LiveShareUitl.getLiveDanmuSettingTime(getContext()) > 2;
    }

    /**
     * The player manager receives this view, so it can call back into it; initPlayerController
     * runs last because it wires the buttons to the presenter.
     */
    public void init() {
        mMsgSender = new DanmukuMsgManager(getContext());
        mTVKPlayerManager = new TVKPlayerManager(this);
        initPlayerController();
    }

    /**
     * 播放容器点击监听
     */
    private final View.OnClickListener mVideoViewOnClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {

            TMELog.e(TAG, "onClick");
            // Taps are ignored until both the handler and the controller exist, which means before
            // init() has run.
            if (mHandler == null || mPlayerController == null) {
                return;
            }

            // Visibility is read before dismissDialogs, because dismissDialogs hides the
            // controller; read afterwards, it would always look hidden, and a tap could never hide
            // the controls.
            boolean wasControllerVisible = mPlayerController.getVisibility() == View.VISIBLE;
            dismissDialogs();
            //双击，切换全屏/预览
            if (NoDoubleClickUtils.isDoubleClickVideo()) {
                // On the second tap of a double tap, only the mode switches; the controller stays
                // as dismissDialogs left it and no hide is scheduled.
                LiveViewEvent.Companion.switchMode(true);
                return;
            }

            mHandler.removeMessages(MSG_HIDE_CONTROL_VIEW); //去掉正在隐藏
            //显示控制
            if (wasControllerVisible) {
                if (isFullscreen() && mPlayerTitleView != null) {
                    mPlayerTitleView.setVisibility(View.GONE, false);
                }

                mPlayerController.setVisibility(View.GONE, isFullscreen());
                if (mPlayerStateView != null) {
                    mPlayerStateView.unShowDanmuChangeTips();
                    mPlayerStateView.unShowDefineChangeTips();
                }
            } else {
                // Scheduled before the controller is shown, so the timer starts from this tap: 30
                // s on the first showing ever, 5 s on later ones.
                delayDismissCtl(2);
                if (isFullscreen() && mPlayerTitleView != null) {

                    mPlayerTitleView.setVisibility(View.VISIBLE, false);
                }
                mPlayerController.setVisibility(View.VISIBLE, isFullscreen());
            }

        }
    };

    /**
     * Counts three-finger touches in fullscreen. A touch at most 1000 ms after the previous one
     * extends the streak, and a longer gap restarts it at 1. For example, touches at 0, 900 and
     * 2100 ms give counts 1, 2 and then 1. When the count reaches 8, the GM side bar is enabled
     * and announced.
     */
    private void showGmDialogIf(View v, MotionEvent event) {
        if (!isFullscreen()) {
            return;
        }
        // Masking strips the pointer-index bits, so ACTION_POINTER_DOWN matches whichever finger
        // went down.
        int actionMask = event.getAction() & MotionEvent.ACTION_MASK;
        // Only the moment a third finger lands counts; the first two fingers arrive as other
        // actions or with a lower pointer count.
        if (event.getPointerCount() == 3 && actionMask == MotionEvent.ACTION_POINTER_DOWN) {
            long currentTimeMillis = System.currentTimeMillis();

            if (currentTimeMillis - mLast3PointerClickTimestamp <= 1000) { // 两次点击间隙不能超过1秒
                m3PointerClickCount++;
                TMELog.d(TAG, "三指点击 m3PointerClickCount=" + m3PointerClickCount);
            } else {
                m3PointerClickCount = 1;
                TMELog.d(TAG, "三指点击，重置： m3PointerClickCount=1");
            }
            // Updated on every counted touch, so each gap is measured from the previous touch
            // rather than from the start of the streak.
            mLast3PointerClickTimestamp = currentTimeMillis;

            // Equality makes the unlock fire once per streak; a ninth touch in the same streak
            // raises the count past 8 and does nothing more.
            if (m3PointerClickCount == 8) {
                TMELog.d(TAG, "三指点击10次，并且是白名单用户");
                GMConfigs.enableGMSlideBar(v.getContext());
                NotifyEvent.publish("gmbarShowChanged", true);
            }
        }
    }

    /**
     * 播放容器触摸事件监听
     */
    private final View.OnTouchListener mVideoViewOnTouchListener = new View.OnTouchListener() {
        @Override
        public boolean onTouch(View v, MotionEvent event) {
            // The gesture check runs first, then the event goes to this view's own onTouchEvent; a
            // false result lets the container's own handling, and so its click listener, still see
            // the tap.
            showGmDialogIf(v, event);
            return PlayView.this.onTouchEvent(event);
        }
    };

    /**
     * 延时隐藏控制条
     *
     * @param tag 调用来源标记，仅用于日志
     */

    public void delayDismissCtl(int tag) {
        TMELog.e(TAG, "delayDismissCtl int " + tag);
        // Any pending hide is removed first, so repeated calls restart the timer instead of
        // stacking several hide messages.
        mHandler.removeMessages(MSG_HIDE_CONTROL_VIEW);
        // The 30-second branch is taken only while the static flag is still true; either branch
        // then clears it for every later call.
        if (isFirstShowControl) {
            // 第一次延迟30秒隐藏
            mHandler.sendEmptyMessageDelayed(MSG_HIDE_CONTROL_VIEW, 30 * 1000);
        } else {
            mHandler.sendEmptyMessageDelayed(MSG_HIDE_CONTROL_VIEW, PLAYER_CONTROL_VIEW_SHOWTIME);
        }
        isFirstShowControl = false;
    }

    /**
     * 隐藏控制条
     */
    public void dismissCtl() {

        // The title follows the controller only in fullscreen; in preview it stays as
        // showAsPreviewUI left it.
        if (isFullscreen() && mPlayerTitleView != null) {
            mPlayerTitleView.setVisibility(View.GONE, false);
        }
        mPlayerController.setVisibility(View.GONE, isFullscreen());
        // Also cancels a hide still queued, so a manual dismiss is not followed by a second one
        // later.
        mHandler.removeMessages(MSG_HIDE_CONTROL_VIEW);
    }

    /**
     * Releases the lottery and red-packet entries and the danmu first, then the controller and the
     * player manager; the controller and manager are used without null checks, so init() must have
     * run.
     */
    public void onDestroy() {

        TMELog.d(TAG, "onDestroy");
        destoryLotteryEntranceView();
        doReleaseRedpacketEntryView();
        if (mPlayerStateView != null) {
            mPlayerStateView.danmaDestroy();
        }
        mPlayerController.onDestroy();
        mTVKPlayerManager.release();
        if (mDanmuSettingView != null && mDanmuSettingView.isShowing()) {
            mDanmuSettingView.dismiss();
        }

    }

    /**
     * 播放器重新onStart
     *
     * @param isReal 为true时恢复弹幕，并在移动网络下显示非WiFi提示
     */
    public void onStart(boolean isReal) {
        TMELog.d(TAG, "onStart isReal is " + isReal);
        // With isReal set, danmu resumes, and on network status 1 (mobile, per the doc above) with
        // mobile play not yet allowed, the not-playing prompt is shown; play() is still called
        // below either way.
        if (isReal) {
            if (mPlayerStateView != null) {
                mPlayerStateView.danmaResume();
            }
            if (NetUtils.NetWorkStatus(getContext()) == 1 && !LiveConfig.isPlayOnMobileNet) {
                showMobileUi(false);
            }
        }
        // Value 1 is the tab that initFloatPromotionView treats as the live tab; the work is
        // posted, so it runs on the controller's queue after this call returns.
        if (TitleView.mCurrentSelection == 1 && mPlayerController != null) {
            mPlayerController.post(new Runnable() {
                @Override
                public void run() {
                    mPlayerController.setVisibility(View.VISIBLE, PlayView.isFullscreen());
                    delayDismissCtl(1);
                }
            });

        }
        // isStop, which onStop sets, is cleared before play is requested.
        mTVKPlayerManager.isStop = false;
        mTVKPlayerManager.play();
    }

    /**
     * Unlike onStart, this only forwards the resume to the player manager and resumes danmu; it
     * does not call play here.
     */
    public void onResume() {
        if (mTVKPlayerManager != null) {
            mTVKPlayerManager.onActivityResume();
        }
        if (mPlayerStateView != null) {
            mPlayerStateView.danmaResume();
        }
    }

    /**
     * Danmu is paused and also cleared, so the danmu view is emptied while the activity is paused.
     */
    public void onPause() {
        if (mTVKPlayerManager != null) {
            mTVKPlayerManager.onActivityPause();
        }
        if (mPlayerStateView != null) {
            mPlayerStateView.danmaPause();
            mPlayerStateView.danmaClear();
        }
    }

    /**
     * Marks the manager stopped, drops every queued handler message and runnable, hides the
     * controls, closes the danmu setting, definition, hot-word and promotion popups, pauses the
     * danmu, and finally pauses the player.
     */
    public void onStop() {
        TMELog.d(TAG, "palyview onStop isReal is ");
        mTVKPlayerManager.isStop = true;
        if (mHandler != null) {
            mHandler.removeMessages(MSG_HIDE_CONTROL_VIEW);
            mHandler.removeCallbacksAndMessages(null);
        }
        if (mPlayerController != null) {
            if (isFullscreen() && mPlayerTitleView != null) {

                mPlayerTitleView.setVisibility(View.GONE, false);
            }
            mPlayerController.setVisibility(View.GONE, isFullscreen());
            if (mPlayerController.danmuSettingView != null && mPlayerController.danmuSettingView.isShowing()) {
                mPlayerController.danmuSettingView.dismiss();
            }
            if (mPlayerController.mDefineView != null && mPlayerController.mDefineView.isShowing()) {
                mPlayerController.mDefineView.dismiss();
            }
        }
        if (hotWordDialog != null && hotWordDialog.isShowing()) {
            hotWordDialog.dismiss();
        }
        if (mPlayerStateView != null) {
            mPlayerStateView.danmaPause();
        }
        if (mFloatPromotionView != null && mFloatPromotionView.isShowing()) {

            mFloatPromotionView.dismiss();
        }
        mTVKPlayerManager.pause();

    }

    /**
     * Runs the per-room setup and does nothing once the live activity is destroyed: it rebuilds
     * the lottery entry, tells the red-packet entry the room changed, and closes any promotion.
     */
    public void initConfig() {
        if (LivePlayerEvent.activityIsDestroyed()) {
            return;
        }
        initLotteryEntranceView();
        if (mRedpacketEntryView != null) {
            mRedpacketEntryView.roomChanged();
        }
        if (mFloatPromotionView != null) {
            mFloatPromotionView.dismiss();
        }
    }

    /**
     * With the lottery switch on, any existing entry is hidden, its dialog closed and released
     * before a new one is built and loaded, so the field never holds two. With the switch off, the
     * entry is released and removed. Any exception is logged and swallowed.
     */
    public void initLotteryEntranceView() {
        try {
            if (ConfigInfo.getConfig("lottery_switch")) {
                if (lotteryEntranceView != null) {
                    lotteryEntranceView.setLotteryEntranceViewInVisible();
                    lotteryEntranceView.closeDialog();
                    lotteryEntranceView.releaseLotteryView();
                    lotteryEntranceView = null;
                }
                lotteryEntranceView = new LotteryEntranceView(mContext, this);
                lotteryEntranceView.initData();
            } else {
                releaseLotteryEntranceView(true);
                TMELog.e(TAG, "configInfo.getConfig(ConfigInfo.LOTTERY_SWITCH false");
            }
        } catch (Exception e) {
            TMELog.e(TAG, "initLotteryEntranceView error : " + e.getMessage());
        }
    }

    /**
     * Builds the entry on demand when lottery data arrives before initLotteryEntranceView; nothing
     * happens when the config instance is null or the switch is off.
     */
    public void updateLotteryEntranceView(LotteryBean lotteryBean) {
        try {
            if (ConfigInfo.getmInstance() != null && ConfigInfo.getConfig("lottery_switch")) {
                if (lotteryEntranceView == null) {
                    lotteryEntranceView = new LotteryEntranceView(mContext, this);
                }
                lotteryEntranceView.updateData(lotteryBean);
            }
        } catch (Exception e) {
            TMELog.e(TAG, "updateLotteryEntranceView error : " + e.getMessage());
        }
    }

    /**
     * With false, the entry is only hidden and kept for reuse; with true, it is also released and
     * the field cleared. Exceptions are logged, not thrown.
     */
    public void releaseLotteryEntranceView(boolean isRemoveFromPlayView) {
        try {
            if (lotteryEntranceView != null) {
                lotteryEntranceView.setVisibility(View.GONE);
                if (isRemoveFromPlayView) {
                    lotteryEntranceView.releaseLotteryView();
                    lotteryEntranceView = null;
                }
            }
        } catch (Exception e) {
            TMELog.e(TAG, "reeleaseLotteryEntranceView error : " + e.getMessage());
        }
    }

    /**
     * Teardown used by onDestroy: it calls destoryLotteryView rather than releaseLotteryView and
     * drops the reference; with no entry, it only logs.
     */
    public void destoryLotteryEntranceView() {
        try {
            if (lotteryEntranceView != null) {
                lotteryEntranceView.setVisibility(View.GONE);
                lotteryEntranceView.destoryLotteryView();
                lotteryEntranceView = null;
            } else {
                TMELog.e(TAG, "LotteryEntranceView has release");
            }
        } catch (Exception e) {
            TMELog.e(TAG, "destoryLotteryEntranceView error : " + e.getMessage());
        }
    }

    /**
     * The first broadcast creates the entry, and later broadcasts update that same instance until
     * doReleaseRedpacketEntryView clears it.
     */
    public void initRedpacketEntry(MspeedHongbaoBroadcastMsg ui) {
        if (mRedpacketEntryView == null) {
            mRedpacketEntryView = RedpacketEntryView.newInstance(getContext());
        }
        mRedpacketEntryView.update(ui);
    }

    /**
     * The field is cleared after releaseLeak, so a later initRedpacketEntry builds a fresh entry.
     */
    private void doReleaseRedpacketEntryView() {
        if (mRedpacketEntryView != null) {
            mRedpacketEntryView.releaseLeak();
            mRedpacketEntryView = null;
        }

    }

    /**
     * Second setup step after init(): the state view first, then the title, which initPlayerTitle
     * appends as the last child of this view.
     */
    public void initAttachedViews() {
        initPlayStateView();
        initPlayerTitle();
    }

    /**
     * 初始化播放控制布局
     */
    private void initPlayerController() {
        // Guarded, so repeated init() calls keep the first controller. It starts hidden, and its
        // pause, hot-word, danmu, danmu-setting, switch and edit-text views all send clicks to the
        // presenter.
        if (mPlayerController == null) {
            mPlayerController = PlayerController.newInstance(getContext());
            mPlayerController.setVisibility(View.GONE);
            mPlayerController.attach();

            mPlayerController.mPause.setOnClickListener(getPresenter());
            mPlayerController.mHot.setOnClickListener(getPresenter());
            mPlayerController.mDanmuOper.setOnClickListener(getPresenter());
            mPlayerController.mDanmuSetting.setOnClickListener(getPresenter());
            mPlayerController.mSwitch.setOnClickListener(getPresenter());
            mPlayerController.mEditText.setOnClickListener(getPresenter());
        }
    }

    /**
     * 初始化播放标题布局
     */
    private void initPlayerTitle() {
        // Created once: full width, the preview title height, pinned to the top, and added at
        // index getChildCount(), so it is drawn above the earlier children.
        if (null == mPlayerTitleView) {
            FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, getResources().getDimensionPixelSize(R.dimen.tmes_video_title_height));
            params.gravity = Gravity.TOP;
            mPlayerTitleView = PlayerTitleView.newInstance(getContext());
            addView(mPlayerTitleView, getChildCount(), params);
        }
    }

    /**
     * 初始化连接播放界面,loading界面,失败重试界面,播放控制界面的布局
     */
    private void initPlayStateView() {
        // Builds a new state view on every call and gives it the container's layout params. Danmu
        // visibility follows the stored preference, and the choice is reported as "1" or "0",
        // before the loading state is shown.
        mPlayerStateView = new PlayerStateView(getContext(), this);
        mPlayerStateView.attached();
        if (mPlayerLayout != null) {
            mPlayerStateView.setLayoutParams(mPlayerLayout.getLayoutParams());
        } else {
            TMELog.e(TAG, "initPlayStateView mPlayerLayout is null");
        }
        if (LiveShareUitl.isShowDanmu(getContext())) {
            mPlayerStateView.setDanmuVisible(View.VISIBLE);
            ReportManager.getInstance().commonReportFun("UserDanmaSwitch", false, new String[]{"1", ""});
        } else {
            mPlayerStateView.setDanmuVisible(View.INVISIBLE);
            ReportManager.getInstance().commonReportFun("UserDanmaSwitch", false, new String[]{"0", ""});
        }

        if (mPlayerStateView != null) {
            mPlayerStateView.showLoading();
        }
    }

    /**
     * Any exception, including a missing controller, is treated as the float window not showing.
     */
    public boolean isPlayViewFloatWindowShowing() {
        try {
            return mPlayerController.isFloatWindowShowing();
        } catch (Exception e) {
            return false;
        }
    }

    /**
     * Shows a promotion only on tab 1 and only when no gift panel, gacha view or fullscreen
     * combo-send progress is showing. The view is created once and registered for controller
     * visibility changes, and each message id is shown once because the last shown id is
     * persisted.
     */
    public void initFloatPromotionView(ActivityBroadcastMsg ui, Integer nowMsgId) {
        if (TitleView.mCurrentSelection != 1) {
            TMELog.e(TAG, "非直播TAB，不打开运营位");
            return;
        } else if (LiveViewEvent.Companion.getLiveView().isPopSupportViewShow()) {
            TMELog.e(TAG, "礼物相关面板打开，不展示推广位");
            return;
        } else if ((LiveViewEvent.Companion.getLiveView().getGachaView() != null && LiveViewEvent.Companion.getLiveView().getGachaView().isShowing())) {
            TMELog.d(TAG, "扭蛋相关面板打开，不展示推广位");
            return;
        } else if (isFullscreen() && LiveViewEvent.Companion.getLiveView().multiClickCircleProgressView != null && LiveViewEvent.Companion.getLiveView().multiClickCircleProgressView.getVisibility() == View.VISIBLE) {
            TMELog.d(TAG, "全屏连击送礼中，不展示推广位");
            return;
        }
        if (mFloatPromotionView == null) {
            mFloatPromotionView = FloatPromotionView.newInstance(this);
            mPlayerController.addVisibilityChangeListener(mFloatPromotionView);
        }
        // A null id never shows. An id equal to the stored one is skipped: after 42 has been
        // shown, 42 stays hidden, while 43 shows and becomes the stored id.
        if (nowMsgId != null && LiveShareUitl.getPromotionMsgId(getContext()) != nowMsgId) {
            mFloatPromotionView.initView(ui, nowMsgId);
            LiveShareUitl.savePromotionMsgId(nowMsgId, getContext());
        }

    }

    /**
     * Closes the hot-word dialog, the controller's dialogs and the danmu setting, hides the
     * controller, the fullscreen title and the danmu change tips; onClick relies on the controller
     * being hidden afterwards.
     */
    public void dismissDialogs() {
        if (hotWordDialog != null && hotWordDialog.isShowing()) {
            hotWordDialog.dismiss();
        }
        if (mPlayerController != null) {
            mPlayerController.dismissDialogs();
        }
        if (mPlayerController.danmuSettingView != null) {
            mPlayerController.danmuSettingView.dismiss();
        }
        if (mPlayerController != null) {
            mPlayerController.setVisibility(View.GONE, isFullscreen());
        }
        if (mPlayerTitleView != null && isFullscreen()) {
            mPlayerTitleView.setVisibility(View.GONE);
        }
        if (mPlayerStateView != null) {
            mPlayerStateView.unShowDanmuChangeTips();
        }
    }

    /**
     * Reads only the shared static mode, so it can be used without an instance, as reportPlayType
     * does.
     */
    public static boolean isFullscreen() {
        return mCurrentVideoMode == VIDEO_MODE_FULLSCREEN;
    }

    // 全屏上报 2，预览上报 1
    public static String reportPlayType() {
        return isFullscreen() ? "2" : "1";
    }

    /**
     * 暂停播放视频
     */
    public void stopPlay() {
        // Pauses without setting isUserPause, so a later play() call can resume.
        if (mTVKPlayerManager != null) {
            mTVKPlayerManager.pause();
        }
    }

    /**
     * 开始播放
     */
    public void play() {
        //如果不是用户暂停，则可以播放
        if (mTVKPlayerManager != null && !mTVKPlayerManager.isUserPause) {
            // A user pause blocks this path; in this class, only mobilePlayClick clears
            // isUserPause.
            mTVKPlayerManager.play();
        }
    }

    /***
     *   用户主动暂停播放
     */
    public void userStopPlay() {
        // After pausing, it sets the pause icon and isUserPause, so play(), onDialogDismiss and
        // room updates stop restarting playback until mobilePlayClick; it then shows the paused
        // prompt.
        if (mTVKPlayerManager == null) {
            return;
        }
        stopPlay();
        mPlayerController.setOnPauseView();
        mTVKPlayerManager.isUserPause = true;
        showMobileUi(true);

    }

    /***
     *   恢复播放
     */
    public void resumePlay() {
        // Clears isStop and plays without checking isUserPause, unlike play().
        if (mTVKPlayerManager == null) {
            return;
        }
        mTVKPlayerManager.isStop = false;
        mTVKPlayerManager.play();
    }


    /***
     * 离线
     */
    public void onLine(String roomId) {
        // Acts only for the current room and only when a video player exists: it stops and resets
        // the player, then shows the offline state.
        if (TextUtils.equals(roomId, Globals.getCurrentRoomId()) && mTVKPlayerManager.mVideoPlayer != null) {
            mTVKPlayerManager.mVideoPlayer.stop();
            mTVKPlayerManager.mVideoPlayer.reset();
            if (mPlayerStateView != null) {
                mPlayerStateView.showLiveOffLine();
            }
        }
    }

    /**
     * Updates for any room other than the current one are ignored, and nothing more happens unless
     * the room has a live title.
     */
    public void updateRoomInfo(final RoomListBean.RoomInfoBean roomInfo, boolean initData) {
        TMELog.d(TAG, "updateRoomInfo roomInfo == " + roomInfo);
        if (!TextUtils.equals(Globals.getCurrentRoomId(), roomInfo.getRoomid())) {
            // 不是当前房间，不处理
            return;
        }
        if (roomInfo.getLive_title() != null) {
            final String title = roomInfo.getLive_title();
            if (mPlayerTitleView != null) {
                // Online count, title and type go to the title view; the title, current match and
                // match id are also kept in shared static fields and passed to the right panel.
                mPlayerTitleView.setmOnlineNum(roomInfo.getOnline_num());
                mPlayerTitleView.setTitle(title, roomInfo.getLive_type());
            }
            LiveView.mTitle = title;

            Globals.mCurMatch = roomInfo.getRunning_match();
            Globals.mMatchId = roomInfo.getMatchId();
            RightViewEvent.Companion.updateRoomInfo(roomInfo, initData);

            TMELog.d(TAG, "updateRoomInfo isOnLine == " + roomInfo.isOnLine());
            // Offline: playback stops, and the current room id is passed to PlayViewEvent.onLine.
            // Online: the offline overlay is removed first.
            if (!roomInfo.isOnLine()) {
                //offline
                mTVKPlayerManager.stopPlay();
                PlayViewEvent.Companion.onLine(Globals.getCurrentRoomId());
            } else {
                mPlayerStateView.dismissLiveOffLine();
                final String vid = roomInfo.getVid();
                TMELog.d(TAG, "updateRoomInfo vid == " + vid + "  lastVid == " + Globals.mLiveid);
                // Restarts only for a non-empty vid when nothing is playing or the vid differs
                // from the stored one. For example, the same vid while playing does nothing, while
                // a new vid while playing stores it and restarts.
                if (!TextUtils.isEmpty(vid) && (!mTVKPlayerManager.isPlaying() || !TextUtils.equals(Globals.mLiveid, vid))) {
                    Globals.mLiveid = vid;
                    // Under a user pause, the new vid is stored but playback is not restarted.
                    if (!mTVKPlayerManager.isUserPause) {
                        mPlayerController.reportIfPlayingBack();
                        mTVKPlayerManager.stopPlay();
                        mTVKPlayerManager.play();
                    }
                    if (mHandler != null && mPlayerTitleView != null) {
                        post(new Runnable() {
                            @Override
                            public void run() {
                                try {
                                    // Checked inside the runnable because the activity may already
                                    // be destroyed by the time the posted work runs.
                                    if (LivePlayerEvent.activityIsDestroyed()) {
                                        return;
                                    }
                                    // switchMode in this class toggles whatever mode is stored, so
                                    // inverting it here means such a toggle lands back on the
                                    // current mode and rebuilds that layout without reporting.
                                    if (isFullscreen()) {
                                        mCurrentVideoMode = VIDEO_MODE_PREVIEW;
                                    } else {
                                        mCurrentVideoMode = VIDEO_MODE_FULLSCREEN;
                                    }
                                    LiveViewEvent.Companion.switchMode(false);
                                    if (mPlayerTitleView != null) {
                                        mPlayerTitleView.setVisibility(View.VISIBLE, false);
                                    }
                                } catch (Exception e) {
                                    e.printStackTrace();
                                }

                            }
                        });
                    }
                }
            }
            // Posted for every update that has a title, whether the room is online or offline.
            post(new Runnable() {
                @Override
                public void run() {
                    LiveViewEvent.Companion.updateOperativeSlot();
                }
            });


        }

    }

    /**
     * Resumes after a dialog closes unless the user paused. On status 1 without mobile permission,
     * it shows the prompt instead of playing.
     */
    public void onDialogDismiss() {
        if (mTVKPlayerManager != null && !mTVKPlayerManager.isUserPause) {
            if (NetUtils.NetWorkStatus(getContext()) == 1 && !LiveConfig.isPlayOnMobileNet) {
                showMobileUi(false);
            } else {
                mTVKPlayerManager.play();
            }
        }
    }

    /**
     * Posted to the view's queue, so it runs on the UI thread after the caller returns. It shows
     * the not-playing state, cancels the auto-hide, sets the pause icon and hides the controls and
     * the fullscreen title.
     */
    public void showMobileUi(final boolean isVideoPause) {
        if (mPlayerController != null) {
            post(new Runnable() {
                @Override
                public void run() {
                    if (mPlayerStateView != null) {
                        mPlayerStateView.showNotPlay(isVideoPause);
                    }
                    mHandler.removeMessages(MSG_HIDE_CONTROL_VIEW);
                    mPlayerController.setOnPauseView();
                    if (isFullscreen() && mPlayerTitleView != null) {
                        mPlayerTitleView.setVisibility(View.GONE);
                    }
                    mPlayerController.setVisibility(View.GONE);
                }
            });
        }
    }

    /**
     * Sending clears the draft in both the controller and chat inputs. Otherwise the draft is
     * copied into both, which keeps the two inputs showing the same text.
     */
    public void handleSendMsg(LiveEvent.SendMsg sendMsg) {
        if (sendMsg.isSend) {
            mMsgSender.send(sendMsg.msg, sendMsg.isHotword, sendMsg.hotwordId, sendMsg.msgType);
            this.mPlayerController.setmEditText(null);
            LiveViewEvent.Companion.getChatView().setmEditText(null);

        } else {
            if (mPlayerController != null) {
                mPlayerController.setmEditText(sendMsg.msg);
                LiveViewEvent.Companion.getChatView().setmEditText(sendMsg.msg);
            }
        }
    }

    /**
     * On status 1, the static flag permanently allows mobile play for later checks. The user pause
     * is cleared, and playback starts and is reported only when a player exists; loading is shown
     * either way.
     */
    public void mobilePlayClick() {
        if (NetUtils.NetWorkStatus(getContext()) == 1) {
            LiveConfig.isPlayOnMobileNet = true;
        }
        mTVKPlayerManager.isUserPause = false;
        if (mTVKPlayerManager.mVideoPlayer != null) {
            mTVKPlayerManager.play();
            ReportManager.getInstance().report_PlayPause(PlayView.isFullscreen(), true);
        }
        if (mPlayerStateView != null) {
            mPlayerStateView.showLoading();
        }
    }

    /**
     * Toggles the shared mode, re-lays out for it and tells the title, lottery, red-packet and
     * banner views. With isReport, it also reports screen number 2 or 1, restarts the hide timer,
     * updates the state, controller and promotion views, and closes the hot-word dialog.
     * Exceptions are logged.
     */
    public void switchMode(boolean isReport) {
        try {
            if (!isFullscreen()) {
                mCurrentVideoMode = VIDEO_MODE_FULLSCREEN;
                showAsFullScreenUI();
                if (isReport) {
                    ReportManager.getInstance().report_ScreenNum(Globals.getCurrentRoomId(), 2);
                }

            } else {
                mCurrentVideoMode = VIDEO_MODE_PREVIEW;
                showAsPreviewUI();
                if (isReport) {
                    ReportManager.getInstance().report_ScreenNum(Globals.getCurrentRoomId(), 1);
                }
            }
            if (mPlayerTitleView != null) {
                mPlayerTitleView.switchMode(isFullscreen());
            }
            if (lotteryEntranceView != null) {
                lotteryEntranceView.switchMode(isFullscreen());
            }
            if (mRedpacketEntryView != null) {
                mRedpacketEntryView.switchMode(isFullscreen());
            }
            if (LiveViewEvent.Companion.getLiveView().mHengFuView != null) {
                LiveViewEvent.Companion.getLiveView().switchHengfuView(isFullscreen());
            }

            if (isReport) {
                delayDismissCtl(7);
                if (mPlayerStateView != null) {
                    mPlayerStateView.switchScreen(isFullscreen());
                }
                if (mPlayerController != null) {
                    mPlayerController.switchMode(isFullscreen());
                }
                if (mFloatPromotionView != null) {
                    mFloatPromotionView.switchMode(isFullscreen());
                }
                if (LiveViewEvent.Companion.getLiveView().mHengFuView != null) {
                    LiveViewEvent.Companion.getLiveView().switchHengfuView(isFullscreen());
                }
                if (LiveViewEvent.Companion.getChatView().mHotWordDialog != null) {
                    LiveViewEvent.Companion.getChatView().mHotWordDialog.dismiss();
                }
            }

        } catch (Exception e) {
            e.printStackTrace();
            TMELog.e(TAG, "switchMode error : " + e.getMessage());
        }
    }

    /**
     * Removes the side anchoring rules so this view spans its parent, drops the container's top
     * margin, sets the fullscreen title height, stretches the live view's content layout to screen
     * width with no margins, and hides the title.
     */
    private void showAsFullScreenUI() {
        LiveView liveView = LiveViewEvent.Companion.getLiveView();
        int mWindowVisibleWidth = getWindowVisibleWidth();
        RelativeLayout.LayoutParams lp = (RelativeLayout.LayoutParams) getLayoutParams();
        lp.removeRule(RelativeLayout.END_OF);
        lp.removeRule(RelativeLayout.START_OF);
        setLayoutParams(lp);
        if (mPlayerLayout != null) {
            ViewGroup.MarginLayoutParams params = (ViewGroup.MarginLayoutParams) mPlayerLayout.getLayoutParams();
            params.topMargin = 0;
            mPlayerLayout.setLayoutParams(params);
        }

        if (mPlayerTitleView != null) {
            ViewGroup.LayoutParams params = mPlayerTitleView.getLayoutParams();
            params.height = getResources().getDimensionPixelSize(R.dimen.tmes_video_top_title_height_fullscreen);
            mPlayerTitleView.setLayoutParams(params);
        }
        RelativeLayout mContentLayout = liveView.mContentLayout;
        RelativeLayout.LayoutParams tempLp = (RelativeLayout.LayoutParams) mContentLayout.getLayoutParams();
        tempLp.width = mWindowVisibleWidth;
        tempLp.setMargins(0, 0, 0, 0);
        mContentLayout.setLayoutParams(tempLp);
        if (mPlayerTitleView != null) {
            mPlayerTitleView.setVisibility(View.GONE);
        }
        if (mPlayerStateView != null) {
            mPlayerStateView.unShowDefinChangeTips();
        }
    }

    /**
     * Anchors this view between the match tab and the right content, restores a title-height top
     * margin on the container and the preview title height, and insets the content layout by the
     * safe-area width on both sides. The controller's animation and Y offset are reset, so it is
     * not left displaced.
     */
    public void showAsPreviewUI() {
        LiveView liveView = LiveViewEvent.Companion.getLiveView();
        Context context = liveView.getContext();
        int mFinalSafeAreaWidth = liveView.getFinalSafeAreaWidth();
        int marginWidth = context.getResources().getDimensionPixelSize(R.dimen.tmes_default_room_center_padding);
        int leftChatLayoutWidPadding = context.getResources().getDimensionPixelSize(R.dimen.tmes_live_left_container_width);
        int bottom = context.getResources().getDimensionPixelSize(R.dimen.tmes_room_bottom_margin);
        int mWindowVisibleWidth = getWindowVisibleWidth();
        int rightPlaceLay = liveView.getFinalSafeAreaWidth();
        RelativeLayout.LayoutParams lp = (RelativeLayout.LayoutParams) getLayoutParams();
        lp.addRule(RelativeLayout.END_OF, R.id.match_tab_view);
        lp.addRule(RelativeLayout.START_OF, R.id.layout_right_content);
        setLayoutParams(lp);
        if (mPlayerLayout != null) {
            ViewGroup.MarginLayoutParams params = (ViewGroup.MarginLayoutParams) mPlayerLayout.getLayoutParams();
            params.topMargin = context.getResources().getDimensionPixelSize(R.dimen.tmes_video_title_height);
            mPlayerLayout.setLayoutParams(params);
        }
        if (mPlayerTitleView != null) {
            ViewGroup.MarginLayoutParams params = (ViewGroup.MarginLayoutParams) mPlayerTitleView.getLayoutParams();
            params.height = getResources().getDimensionPixelSize(R.dimen.tmes_video_top_title_height);
            mPlayerTitleView.setLayoutParams(params);
        }
        RelativeLayout mContentLayout = liveView.mContentLayout;
        RelativeLayout.LayoutParams tempLp = (RelativeLayout.LayoutParams) mContentLayout.getLayoutParams();
        int marginTop = context.getResources().getDimensionPixelSize(R.dimen.tmes_video_scrollow_view_margin_top);
        tempLp.setMargins(rightPlaceLay, marginTop, mFinalSafeAreaWidth, bottom);
        mContentLayout.setLayoutParams(tempLp);

        mPlayerController.clearAnimation();
        mPlayerController.setTranslationY(0);
        if (mPlayerTitleView != null) {
            mPlayerTitleView.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Full screen width, measured with the live view's context and used as the content width in
     * fullscreen.
     */
    private int getWindowVisibleWidth() {
        return DeviceUtils.getScreenWidth(LiveViewEvent.Companion.getLiveView().getContext());
    }

    /**
     * When showing, the video surface is reattached if missing: at index 0, below the other
     * children, when online, otherwise appended last. On report status 1 with the not-WiFi prompt
     * up and mobile play not allowed, the player is stopped and reset. When hiding, the surface is
     * detached and the timed views and chat extras are stopped. Exceptions are logged.
     */
    public void updatePlayViewVisibility(boolean show) {
        try {
            if (show) {
                if (mPlayerLayout != null && mPlayerLayout.indexOfChild(mTVKPlayerManager.mVideoViewCasted) == -1) {
                    if (LiveConfig.mIsOnline) {
                        mPlayerLayout.addView(mTVKPlayerManager.mVideoViewCasted, 0);
                    } else {
                        mPlayerLayout.addView(mTVKPlayerManager.mVideoViewCasted);
                    }
                }
                if (mPlayerStateView != null && mPlayerStateView.mDanmakuView != null) {
                    mPlayerStateView.mDanmakuView.setVisibility(View.VISIBLE);
                }
                if (!LiveConfig.isPlayOnMobileNet && NetUtils.getReportNetStatus(getContext()) == 1 &&
                        mPlayerStateView != null && mPlayerStateView.isShowNotWifiPlay()) {
                    if (mTVKPlayerManager.mVideoPlayer != null) {
                        mTVKPlayerManager.mVideoPlayer.stop();
                        mTVKPlayerManager.mVideoPlayer.reset();
                    }
                }
                if (LiveViewEvent.Companion.getTimeGiftView() != null) {
                    LiveViewEvent.Companion.getTimeGiftView().onStart();
                }
                if (LiveViewEvent.Companion.getGachaView() != null) {
                    LiveViewEvent.Companion.getGachaView().onStart();
                }
            } else {
                TMELog.d(TAG, "updatePlayViewVisibility : ");
                if (mPlayerStateView != null && mPlayerStateView.mDanmakuView != null) {
                    mPlayerStateView.mDanmakuView.setVisibility(View.GONE);
                }
                if (mPlayerLayout != null && mPlayerLayout.indexOfChild(mTVKPlayerManager.mVideoViewCasted) != -1) {
                    mPlayerLayout.removeView(mTVKPlayerManager.mVideoViewCasted);
                }
                if (LiveViewEvent.Companion.getTimeGiftView() != null) {
                    LiveViewEvent.Companion.getTimeGiftView().onStop();
                }
                if (LiveViewEvent.Companion.getGachaView() != null) {
                    LiveViewEvent.Companion.getGachaView().onStop();
                }
                if (LiveViewEvent.Companion.getChatView().mHotWordDialog != null) {
                    LiveViewEvent.Companion.getChatView().mHotWordDialog.dismiss();
                }
                if (LiveViewEvent.Companion.getChatView().mSupportView != null) {
                    LiveViewEvent.Companion.getChatView().mSupportView.onDestroy();
                }
            }

        } catch (Exception e) {
            TMELog.e(TAG, "updatePlayViewVisibility exception" + e.getMessage());
        }
    }

    /**
     * Fullscreen applies the given size directly to the video surface; preview ignores both values
     * and lets the player manager rebuild its UI.
     */
    public void updateVideoLayoutParams(int width, int height) {
        if (isFullscreen()) {
            ViewGroup.LayoutParams params = mTVKPlayerManager.mVideoViewCasted.getLayoutParams();
            params.height = height;
            params.width = width;
            mTVKPlayerManager.mVideoViewCasted.setLayoutParams(params);
        } else {
            mTVKPlayerManager.initPlayUI();
        }
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent event) {
        return super.dispatchTouchEvent(event);
    }

    /**
     * A non-static inner class, so it reaches PlayView's fields. The activity is held weakly, and
     * every message is ignored when the activity was null or has been collected.
     */
    class MsgHandler extends Handler {
        private WeakReference<Activity> mActivity;

        MsgHandler(Activity activity) {
            if (activity != null) {
                mActivity = new WeakReference<>(activity);
            }
        }

        @Override
        public void handleMessage(Message msg) {
            if (mActivity == null || mActivity.get() == null) {
                return;
            }

            switch (msg.what) {
                // Hiding goes through dismissCtl, which also removes any further pending hide
                // message.
                case MSG_HIDE_CONTROL_VIEW: {
                    if (mPlayerController != null) {
                        dismissCtl();
                    }
                }
                break;
                case MSG_LIVEING_BUFFER: {
                    if (mPlayerStateView != null) {
                        mPlayerStateView.showDefinChangeTips();
                    }
                }
                break;
                case MSG_LIVEING_BUFFER_TIPS_UNSHOW: {
                    if (mPlayerStateView != null) {
                        mPlayerStateView.unShowDefinChangeTips();
                    }
                }
                break;
                case MSG_LIVEING_DANMU_TIPS_UNSHOW: {
                    if (mPlayerStateView != null) {
                        mPlayerStateView.unShowDanmuTips();
                    }
                }
                default:
                    break;
            }
        }
    }

    /**
     * True when the lottery presenter reports its participate, result or winner view as shown;
     * false when there is no entry or no presenter.
     */
    public boolean isLotteryViewShown() {
        if (lotteryEntranceView == null) {
            return false;
        }
        LotteryEntranceViewPresenter presenter = lotteryEntranceView.getPresenter();
        if (presenter == null) {
            return false;
        }
        boolean isLotteryParticipateViewShown = presenter.isLotteryParticipateViewShown();
        boolean isLotteryResultViewShown = presenter.isLotteryResultViewShown();
        boolean isLotteryWinnerViewShown = presenter.isLotteryWinnerViewShown();
        if (isLotteryParticipateViewShown || isLotteryResultViewShown || isLotteryWinnerViewShown) {
            return true;
        }
        return false;
    }

}
