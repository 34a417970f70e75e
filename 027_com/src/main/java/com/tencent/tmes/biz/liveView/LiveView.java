/*
 * Builds and runs the live-room screen: it inflates one layout, finds the player, title bar,
 * right-hand panel and entrance containers, and forwards the activity's onStart, onResume,
 * onPause, onStop and onDestroy calls to them in a fixed order. Other classes drive it by calling
 * its public methods to show the banner, gift, gacha and pay popups, switch fullscreen, open tabs
 * and update schedules. Two notification subscribers ("connLogin" and "gmbarShowChanged") and a
 * few state flags link the steps: isResumed, hasPendingServerConnectTask and hasEnterBackground
 * decide whether a server-connect or entrance refresh runs now or on a later onStart or onResume.
 * A back press goes through retention checks and a timeout before finish() closes the activity,
 * and leaveType records how the room was left. Several fields are static, so their values are
 * shared by every instance and outlive a destroyed view until onDestroy resets them.
 */
package com.tencent.tmes.biz.liveView;

import android.app.Activity;
import android.graphics.Typeface;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;

import com.tencent.tme.apngplayer.ApngImageLoader;
import com.tencent.tme.log.TMELog;
import com.tencent.tme.notification.NotificationCenter;
import com.tencent.tme.notification.TopicSubscriber;
import com.tencent.tmes.biz.common.RoomStatusMonitor;
import com.tencent.tmes.biz.common.TimeRecorder;
import com.tencent.tmes.biz.common.bean.ConfigInfo;
import com.tencent.tmes.biz.common.bean.GameBean;
import com.tencent.tmes.biz.common.broadcast.LiveEvent;
import com.tencent.tmes.biz.common.broadcast.manager.BroadcastMananger;
import com.tencent.tmes.biz.common.broadcast.manager.PlayBroadcastMananger;
import com.tencent.tmes.biz.common.util.HttpAuthUtil;
import com.tencent.tmes.biz.common.util.LiveShareUitl;
import com.tencent.tmes.biz.common.util.UIAdaptationUtil;
import com.tencent.tmes.biz.common.views.PromotionPanel;
import com.tencent.tmes.biz.hengfu.HengFuView;
import com.tencent.tmes.biz.hengfu.HengfuShowingData;
import com.tencent.tmes.biz.liveView.event.LiveViewEvent;
import com.tencent.tmes.biz.liveView.presenter.LiveViewPresenter;
import com.tencent.tmes.biz.liveView.tab.MatchTabView;
import com.tencent.tmes.biz.operation.OperativeSlotView;
import com.tencent.tmes.biz.paygift.proxy.BadgeAndVipDataReqManager;
import com.tencent.tmes.biz.paygift.view.MultiClickCircleProgressView;
import com.tencent.tmes.biz.paygift.view.PopRechargeView;
import com.tencent.tmes.biz.paygift.view.PopSupportView;
import com.tencent.tmes.biz.player.PlayView;
import com.tencent.tmes.biz.player.bean.MatchItem;
import com.tencent.tmes.biz.player.event.PlayViewEvent;
import com.tencent.tmes.biz.right.chat.ChatView;
import com.tencent.tmes.biz.right.gacha.GachaReportManager;
import com.tencent.tmes.biz.right.gacha.model.GachaInfo;
import com.tencent.tmes.biz.right.gacha.view.GachaEntranceView;
import com.tencent.tmes.biz.right.gacha.view.GachaView;
import com.tencent.tmes.biz.right.gacha.view.RuleDialog;
import com.tencent.tmes.biz.right.gift.CloseTipDialog;
import com.tencent.tmes.biz.right.gift.LiveRightContainer;
import com.tencent.tmes.biz.right.gift.view.TimerGiftView;
import com.tencent.tmes.biz.right.schedule.ScheduleView;
import com.tencent.tmes.biz.room.Globals;
import com.tencent.tmes.biz.room.LivePlayerEvent;
import com.tencent.tmes.biz.room.Platform2JalderelAction;
import com.tencent.tmes.biz.room.PopupScheduleManager;
import com.tencent.tmes.biz.title2.TitleView;
import com.tencent.tmes.biz.title2.bean.TitleTagBean;
import com.tencent.tmes.biz.tkuikly.SchemaDispatcher;
import com.tencent.tmes.biz.tkuikly.biz.KUIInfoManager;
import com.tencent.tmes.framework.download.TMESDownloader;
import com.tencent.tmes.framework.net.JSONObjectBuilder;
import com.tencent.tmes.framework.net.NetAdapter;
import com.tencent.tmes.framework.net.ProxyCallback;
import com.tencent.tmes.gm.FloatingView;
import com.tencent.tmes.gm.GMConfigs;
import com.tencent.tmes.gm.GMDialog;
import com.tencent.tmes.memory.AnnotationReleaseLeak;
import com.tencent.tmes.memory.LivePlugin;
import com.tencent.tmes.memory.PluginExitReleaseMangner;
import com.tencent.tmes.notification.NotifyEvent;
import com.tencent.tmes.plugin.R;
import com.tencent.tmes.remote.DLCallBackManager;
import com.tencent.tmes.report.ReportManager;
import com.tencent.tmes.tkuikly.base.TMESKBizManager;
import com.tencent.tmes.tkuikly.common.TMESPageEvent;
import com.tencent.tmes.uitl.ChatUitl;
import com.tencent.tmes.uitl.DeviceUtils;
import com.tencent.tmes.uitl.ImageLoaderUitl;
import com.tencent.tmes.uitl.NetUtils;
import com.tencent.tmes.uitl.NoDoubleClickUtils;
import com.tencent.tmes.uitl.SafeClickListener;
import com.tencent.tmes.uitl.TimeUtils;
import com.tencent.tmes.uitl.ToastUtil;
import com.tencent.tmes.video.VideoPlayView;
import com.tencent.tmes.webview.WebViewLauncher;
import com.tencent.tmes.widget.view.BaseViewNew;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.UUID;

import org.jetbrains.annotations.NotNull;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * The presenter comes from getPresenter, which creates one LiveViewPresenter the first time it is
 * asked for and returns that same object afterwards.
 */
@AnnotationReleaseLeak
public class LiveView extends BaseViewNew<LiveViewPresenter> {

    private static final String TAG = "LiveView";
    /**
     * Static, so every instance shares it; onDestroy sets it back to the empty string.
     */
    public static String mTitle = "";

    public RelativeLayout mRootView;

    public PlayView mPlayView;
    public RelativeLayout mContentLayout;
    private OperativeSlotView mOperativeSlotView;

    public VideoPlayView mVideoPlayView;
    public TitleView mTitleView;
    /**
     * Created and registered as the last step of initViews and unregistered as the last step of
     * onDestroy. It stays null if an earlier step in initViews threw.
     */
    private SubscriberManager mSubscriberManager;
    /**
     * Created on the first show and then kept; hiding the bar only changes the root's visibility
     * and does not drop this instance.
     */
    private FloatingView gmSlideBar = null;

    /**
     * Registered under "gmbarShowChanged" in initViews and removed in onDestroy, so it only sees
     * events while the view is alive.
     */
    private final TopicSubscriber<Object> gmSliedeBarObserver = new TopicSubscriber<Object>() {
        @Override
        public void onEvent(String eventName, Object data) {
            // A null payload counts as "hide"; any other payload is unboxed as a boolean.
            boolean show = data == null ? false : ((boolean)data);
            onGMBarShowChanged(show);
        }};

    public HengFuView mHengFuView;

    public LiveRightContainer mLiveRightContainer;

    public GachaView getGachaView() {
        return mGachaView;
    }

    private GachaView mGachaView;

    private RuleDialog mRuleDialog;

    public TimerGiftView mTimerGiftView;

    public GachaEntranceView mGachaEntranceView;

    public MatchTabView matchTabView;
    private TitleSwitchHelper titleSwitchHelper;
    private PopSupportView popSupportView;
    private PopRechargeView popRechargeView;

    /**
     * True only between onResume and the next onStop or onDestroy. The connect handler and
     * excutePendingServerConnectTask read it to decide whether to act now or defer.
     */
    private boolean isResumed = false;

    public RelativeLayout mOperativeWebEntranceLayout;
    public RelativeLayout mOperativeEntranceLayout;
    public WebViewLauncher mWebviewLauncher;
    public PromotionPanel mPromotionPanel;
    private ImageView mBackIcon;
    public CloseTipDialog mCloseTipDialog;
    /**
     * Random tag made once per class load. It is passed along when the mine page opens and
     * compared in updateBadgeInfo, so only a close of that page triggers a badge refresh.
     */
    private static String MINE_VIEW_CLOSE_CALLBACK = "mine_view" + UUID.randomUUID().toString();


    /**
     * Returns the same tag on every call; a new random tag is made only when the field is null or
     * empty, so the value passed on open matches the one compared on close.
     */
    private static String getMineViewCloseCallback() {
        if (MINE_VIEW_CLOSE_CALLBACK == null || MINE_VIEW_CLOSE_CALLBACK.isEmpty()) {
            MINE_VIEW_CLOSE_CALLBACK = "mine_view" + UUID.randomUUID().toString();
        }
        return MINE_VIEW_CLOSE_CALLBACK;
    }

    /**
     * Reads the GM setting once after inflation. If reading it throws, the exception is printed
     * and the bar root keeps the visibility it had after inflation.
     */
    private void mountGmSlideBar() {
        try {
            onGMBarShowChanged(GMConfigs.gmSlideBarIsEnabled(getContext()));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Showing creates the floating bar once, padded with the safe-area width, and calls
     * showFloatingView again on every show; hiding only sets the root to GONE.
     */
    private void onGMBarShowChanged(boolean show) {
        ViewGroup gmbarRoot = findViewById(R.id.gm_slidebar_root);
        gmbarRoot.setVisibility(show ? View.VISIBLE : View.GONE);
        if (show) {
            if (gmSlideBar == null) {
                gmSlideBar = new FloatingView(getContext());
                gmSlideBar.adapterNotchUI(getFinalSafeAreaWidth());
            }
            gmSlideBar.showFloatingView(gmbarRoot, new FloatingView.IOnClickListener() {
                @Override
                public void onClick(View v) {
                    new GMDialog(getContext()).show();
                }
            });
        }
    }

    /**
     * Exit reason recorded before finish(): 0 when retention is off or the exit timeout fires, 1
     * when the stay result is "leave", 2 for a repeat back press inside the wait window. onDestroy
     * resets it to 0.
     */
    public int leaveType = 0;

    /**
     * Time of the last back press that started the retention flow; a second press is compared
     * against it. Zero means no such press yet.
     */
    private long activeStayLastTimestamp = 0;

    /**
     * The activity is taken from the weak reference once, at construction. beginTime is set after
     * initViews returns, so the reported stay time does not include inflation and setup.
     */
    public LiveView(WeakReference<Activity> activity) {
        super(activity.get());
        TMELog.e(TAG, "init activity");
        initViews();
        beginTime = System.currentTimeMillis();
    }

    /**
     * A fixed sequence: font, inflation, subscribers, view lookups, broadcasts, listeners, child
     * views, layout margins, safe area, a first onStart(false), player SDK init, the opening tab,
     * and the subscriber manager. Any exception stops the remaining steps and is only logged, so
     * later fields can stay null; this is why the lifecycle methods check them for null.
     */
    public void initViews() {
        initFont();
        try {

            LayoutInflater.from(getContext()).inflate(R.layout.tmes_live_player_view, this);
            // Subscribers are added before isResumed is ever true, so a "connLogin" arriving
            // during setup only sets the pending flag and is handled later by onStart or onResume.
            NotifyEvent.add("connLogin", onlineServerConnected);
            NotifyEvent.add("gmbarShowChanged", gmSliedeBarObserver);
            mRootView = findViewById(R.id.live_player_root);
            mBackIcon = findViewById(R.id.back_icon);
            mContentLayout = findViewById(R.id.live_player_content_layout);
            mLiveRightContainer = findViewById(R.id.layout_right_content);
            matchTabView =findViewById(R.id.match_tab_view);
            mOperativeWebEntranceLayout = findViewById(R.id.operative_web_entrance_content);
            mOperativeEntranceLayout = findViewById(R.id.operative_entrance_content);
            // Kept hidden until showJalderelEntrancePage dispatches a schema into it and makes it
            // visible.
            jalderelResidentEntrance = findViewById(R.id.jalderel_resident_entrance);
            jalderelResidentEntrance.setVisibility(View.GONE);

            mPlayView = findViewById(R.id.live_player_play);
            // init runs here, before onStart(false) and before the player manager's own init
            // further down, because both of those call into this play view.
            mPlayView.init();

            mTitleView = findViewById(R.id.live_player_title);

            // Registration and the connect-timeout task are undone in onDestroy. The timeout task
            // is also removed as soon as "connLogin" arrives.
            BroadcastMananger.getInstance().registerBroadcast();
            BroadcastMananger.getInstance().setOnlineServerConnectTimeOutTask();
            initListeners();


            initChildView();
            initTabRightView();

            // The cast expects the root's layout params to be RelativeLayout params.
            RelativeLayout.LayoutParams lpParams = (RelativeLayout.LayoutParams)mRootView.getLayoutParams();
            // The return value is ignored; the call is made before the static GameBean.modelName
            // is read on the next line.
            Globals.getGameBeanSafe();

            // Only for this one model string are 15dp left and right margins added to the root;
            // every other model keeps the layout's margins.
            if (GameBean.modelName.equals("PBBM30")) {

                lpParams.rightMargin = DeviceUtils.dip2px(getContext(),15);
                lpParams.leftMargin = DeviceUtils.dip2px(getContext(),15);

            }

            mRootView.setLayoutParams(lpParams);

            // Runs after the root margins are set, so the safe-area padding is added inside the
            // adjusted root.
            safeAreaCompatible();


            // Passing false starts the children and registers play broadcasts without entering the
            // room; only a real activity start (true) calls enterRoom.
            onStart(false);

            LivePlugin.getInstance().initTXPlayerSdk(getContext());

            // Runs after the player SDK init on the line above, which the manager's init follows
            // in this sequence.
            mPlayView.mTVKPlayerManager.init();

            TMELog.d(TAG, "open_tab=" + Globals.getGameBeanSafe().open_tab);
            // Finds the tab named by open_tab. A null result means no tab is opened here and the
            // title view keeps its own default.
            TitleTagBean titleTagBean = mTitleView.findById(Globals.getGameBeanSafe().open_tab);

            // The click listener in initChildView may already have created the helper, so it is
            // only created when missing.
            if (titleSwitchHelper == null) {
                titleSwitchHelper = new TitleSwitchHelper(this);
            }

            if (titleTagBean != null) {
                titleSwitchHelper.onItemClick(titleTagBean);
            }

            // Set up after the opening tab is applied, so its events start after the first tab
            // switch.
            mSubscriberManager = new SubscriberManager(this);
            mSubscriberManager.registerEvent();
            mountGmSlideBar();
        }
        catch (Exception e) {
            e.printStackTrace();
            TMELog.e(TAG, "init LivePlayerView exception" + e.getMessage());
        }
    }

    /**
     * onCreate runs before the title bar is attached to the tag container. The click listener
     * creates titleSwitchHelper lazily, because a tab click can come before initViews reaches its
     * own creation step.
     */
    public void initChildView() {
        mTitleView.onCreate();
        mOperativeSlotView = OperativeSlotView.getInstance(getContext(), mOperativeWebEntranceLayout);
        mTitleView.addTitleBarViewToParent((ViewGroup) findViewById(R.id.mLlyTagContent));
        mTitleView.mOnItemClickListener = new TitleView.OnItemClickListener() {
            @Override
            public void onItemClick(TitleTagBean bean) {
                TMELog.d(TAG, "onItemClick :" + bean);
                if (titleSwitchHelper == null) {
                    titleSwitchHelper = new TitleSwitchHelper(LiveView.this);
                }
                titleSwitchHelper.onItemClick(bean);
            }
        };
    }

    /**
     * One inset value, from getFinalSafeAreaWidth, is passed to KUIInfoManager and used as the
     * left and right padding of the title view and both entrance layouts. Example: a safeAreaWidth
     * of 40 gives 40 on each side of all three.
     */
    private void safeAreaCompatible() {
        int widthDp = getFinalSafeAreaWidth();
        KUIInfoManager.getInstance().initUIInfo(widthDp);
        mTitleView.setPadding(widthDp,0,widthDp,0);
        mOperativeEntranceLayout.setPadding(widthDp,0,widthDp,0);
        mOperativeWebEntranceLayout.setPadding(widthDp,0,widthDp,0);
    }

    /**
     * A positive safeAreaWidth from the game bean wins; zero or a negative value falls back to the
     * default horizontal padding dimension, in pixels. Example: safeAreaWidth 0 with a dimension
     * of 24px returns 24.
     */
    public int getFinalSafeAreaWidth() {
        int defaultHorizontalPadding = getResources().getDimensionPixelSize(R.dimen.tmes_default_room_horizontal_padding);
        return Globals.getGameBeanSafe().safeAreaWidth > 0 ? Globals.getGameBeanSafe().safeAreaWidth : defaultHorizontalPadding;
    }

    /**
     * On devices with a camera hole the feedback button gets a 35dp right margin. An exception
     * while adjusting the margin is only printed, and the click listener is still attached. The
     * mine button is set up last.
     */
    private void initTabRightView() {
        ImageView view = findViewById(R.id.feedback_layout);
        try {
            if (UIAdaptationUtil.hasCameraHole()) {
                ViewGroup.MarginLayoutParams marginLayoutParams =  (ViewGroup.MarginLayoutParams)view.getLayoutParams();
                marginLayoutParams.rightMargin =  DeviceUtils.dip2px(getContext(),35);
                view.setLayoutParams(marginLayoutParams);
            }

        } catch (Exception e) {
            e.printStackTrace();
        }
        view.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // Presses that come too soon after the previous one are ignored.
                if (NoDoubleClickUtils.isDoubleClick()) {
                    return;
                }

                // If the feedback schema is empty or missing, the click does nothing.
                String schema = ConfigInfo.getStringConfig("feed_back_schema");
                if (!TextUtils.isEmpty(schema)) {
                    SchemaDispatcher.dispatcherSchema(LivePlayerEvent.Companion.getLiveActivity(), schema);
                }
            }
        });

        initMineView();
    }

    /**
     * The mine button is hidden when mine_schema is empty, but the listener is attached in every
     * case. The schema is captured once here, so a later config change does not reach this
     * listener.
     */
    public void initMineView() {
        ImageView mineView = findViewById(R.id.mine_view);
        String mineSchema = ConfigInfo.getStringConfig("mine_schema");
        boolean isMineEnable = !TextUtils.isEmpty(mineSchema);
        mineView.setVisibility(isMineEnable ? View.VISIBLE : View.GONE);
        TMELog.d(TAG, "initMineView isMineEnable:" + isMineEnable + " mineSchema:" + mineSchema);
        mineView.setOnClickListener(new SafeClickListener() {
            @Override
            protected void onClicked(View v) {
                TMELog.d(TAG, "mineView clicked, mineUrl:" + mineSchema);
                // The close-callback tag travels with the schema, so when the page closes,
                // updateBadgeInfo can recognise it.
                SchemaDispatcher.dispatcherSchema(LivePlayerEvent.Companion.getLiveActivity(), mineSchema, getMineViewCloseCallback());
            }
        });
    }

    /**
     * Refreshes badge and VIP data only when the source equals the mine-page tag; a null or any
     * other source is ignored.
     */
    public void updateBadgeInfo(String source) {
        if (source != null && source.equals(getMineViewCloseCallback())) {
            BadgeAndVipDataReqManager.Companion.refreshBadgeAndVip(getContext());
        }
    }


    /**
     * The first call creates the progress view, adds it to this view and pins it bottom-right at
     * 122×73dp. Later calls only recompute the bottom margin. The margin is 30dp when fullscreen
     * with the player controller shown, otherwise 1dp. Every call ends by sending the gift
     * request.
     */
    public void initMultiClicks(LiveEvent.MultiClickShow.MultiClickShowBean bean) {

        if (multiClickCircleProgressView == null) {

            multiClickCircleProgressView = new MultiClickCircleProgressView(getContext());
            // The view is added before its params are read, so getLayoutParams returns the params
            // given on add instead of null.
            addView(multiClickCircleProgressView);

            RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) multiClickCircleProgressView.getLayoutParams();
            params.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM);
            params.addRule(RelativeLayout.ALIGN_PARENT_RIGHT);

            params.width = DeviceUtils.dip2px(getContext(), 122);
            params.height = DeviceUtils.dip2px(getContext(), 73);

            int marginBottom = DeviceUtils.dip2px(getContext(),1);
            if (PlayView.isFullscreen()) {
                if (mPlayView != null && mPlayView.mPlayerController != null) {
                    if (mPlayView.mPlayerController.isShown()) {
                        marginBottom = DeviceUtils.dip2px(getContext(), 30);
                    }
                }

            }


            params.bottomMargin = marginBottom;
            params.rightMargin = DeviceUtils.dip2px(getContext(),1);
        }
        else {

            // Only the bottom margin is recomputed on reuse; size, alignment and right margin stay
            // as set when the view was created.
            RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) multiClickCircleProgressView.getLayoutParams();

            int marginBottom = DeviceUtils.dip2px(getContext(),1);

            if (PlayView.isFullscreen()) {
                if (mPlayView != null && mPlayView.mPlayerController != null) {
                    if (mPlayView.mPlayerController.isShown()) {
                        marginBottom = DeviceUtils.dip2px(getContext(), 30);
                    }
                }

            }


            params.bottomMargin = marginBottom;
        }

        // Runs on both paths, so each call sends one request whether or not the view was just
        // created.
        multiClickCircleProgressView.sendGiftReq(bean);

    }

    /**
     * Does nothing until initMultiClicks has created the view.
     */
    public void closeMultiClickCircleProgressView() {

        if (multiClickCircleProgressView != null) {
            multiClickCircleProgressView.closeMultiClick();
        }
    }

    /**
     * True only when the view exists and is VISIBLE; any Throwable is printed and the result is
     * false.
     */
    public boolean isMultiClickCircleProgressViewVisible() {
        try {
            if (multiClickCircleProgressView != null) {

                if (multiClickCircleProgressView.getVisibility() == View.VISIBLE) {
                    return true;
                }

            }

        } catch (Throwable e) {
            e.printStackTrace();
        }

        return false;

    }

    /**
     * Created by the first initMultiClicks call. onViewStop stops it and hides it, but keeps the
     * instance.
     */
    public MultiClickCircleProgressView multiClickCircleProgressView;


    /**
     * The banner is created and placed on first use, according to the fullscreen state at that
     * moment; switchHengfuView moves it later.
     */
    public void showHengfu(HengfuShowingData data){
        if(mHengFuView == null){
            initHengFuView();
        }

        mHengFuView.showGift(data);
    }

    public void hideHengfu(){
        if (mHengFuView != null) {
            mHengFuView.hideHengfu();
        }
    }

    /**
     * Returns null when either the right container or its chat view is missing; the callers then
     * leave the banner detached.
     */
    public LinearLayout getSupportContainer() {
        if (mLiveRightContainer == null) {
            return null;
        }
        if (mLiveRightContainer.mChatView == null) {
            return null;
        }
        return mLiveRightContainer.mChatView.mSupportContainer;
    }

    /**
     * Fullscreen puts the banner on this view at the video's left plus 5, with its top at the
     * video top plus 32% of the video height. Example: a top of 100 and a height of 600 gives 100
     * + 192 = 292. Otherwise it goes into the chat support container if there is one. Exceptions
     * are only logged.
     */
    public void initHengFuView(){
        try {

            mHengFuView = new HengFuView(getContext());


            if (PlayView.isFullscreen()) {
                // 全屏
                FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams(FrameLayout.LayoutParams.WRAP_CONTENT, FrameLayout.LayoutParams.WRAP_CONTENT);
                layoutParams.leftMargin = DeviceUtils.getFullScreenVideoLeft(getContext()) + 5;
                layoutParams.topMargin = DeviceUtils.getFullScreenVideoTop(getContext()) + (int)(DeviceUtils.getFullScreenVideoHeight(getContext()) * 0.32f);
                layoutParams.gravity = Gravity.LEFT | Gravity.TOP;
                addView(mHengFuView, layoutParams);
                mHengFuView.updateStubVisibility(View.VISIBLE);
            }
            else {
                // In windowed mode, when there is no support container the banner is created but
                // not attached anywhere; only its stub visibility is set.
                ViewGroup.LayoutParams layoutParams = new ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                LinearLayout supportContainer = getSupportContainer();
                if (supportContainer != null) {
                    supportContainer.addView(mHengFuView, layoutParams);
                }
                mHengFuView.updateStubVisibility(View.GONE);
            }
        }
        catch (Exception e) {
            TMELog.e(TAG, e.getMessage());
        }
    }

    /**
     * Moves the banner between this view (fullscreen) and the chat support container (windowed).
     * Each indexOfChild check prevents adding a view that is already a child there, and it is
     * removed from the old parent first.
     */
    public void switchHengfuView(boolean isFullscreen) {
        try {
            LinearLayout supportContainer = getSupportContainer();

            if (isFullscreen) {
                if (supportContainer != null && supportContainer.indexOfChild(mHengFuView) != -1) {
                    supportContainer.removeView(mHengFuView);
                }

                TMELog.e(TAG, " DeviceUtils.getFullScreenVideoLeft(getContext()) : " + DeviceUtils.getFullScreenVideoLeft(getContext()));
                FrameLayout.LayoutParams lp = new FrameLayout.LayoutParams(FrameLayout.LayoutParams.WRAP_CONTENT, FrameLayout.LayoutParams.WRAP_CONTENT);
                // The fullscreen position here is fixed, 10dp left and 152dp top, and the one
                // model string gets 23dp left. It does not use the video-relative position that
                // initHengFuView uses.
                lp.leftMargin = DeviceUtils.dip2px(getContext(),10);
                lp.topMargin = DeviceUtils.dip2px(getContext(),152);

                Globals.getGameBeanSafe();

                if (GameBean.modelName.equals("PBBM30")) {

                    lp.leftMargin = DeviceUtils.dip2px(getContext(),23);

                }

                lp.gravity = Gravity.LEFT | Gravity.TOP;
                if (indexOfChild(mHengFuView) == -1) {
                    addView(mHengFuView, lp);
                }
                mHengFuView.updateStubVisibility(View.VISIBLE);
            }
            else {
                if (indexOfChild(mHengFuView) != -1) {
                    removeView(mHengFuView);
                }

                if (supportContainer != null && supportContainer.indexOfChild(mHengFuView) == -1) {
                    ViewGroup.LayoutParams lp = new ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                    supportContainer.addView(mHengFuView, lp);
                }

                mHengFuView.updateStubVisibility(View.GONE);
            }
        }
        catch (Exception e) {
            TMELog.e(TAG, e.getMessage());
        }
    }

    /**
     * True if either the support panel or the recharge popup is showing; any Throwable gives
     * false.
     */
    public boolean isPopSupportViewShow() {
        try {
            if (popSupportView != null) {
                if (popSupportView.isShowing()) {
                    return true;
                }
            }
            if (popRechargeView != null) {
                if (popRechargeView.isShowing()) {
                    return true;
                }
            }

        } catch (Throwable e) {
            e.printStackTrace();
        }

        return false;

    }


    /**
     * Only a true argument hides the first-charge icon; false leaves it as it is.
     */
    public void hideFirstChargeEntrance(boolean hide){
        if (popSupportView != null && hide) {
            popSupportView.hideFirstChargeEntranceIcon();
        }
    }

    /**
     * The first call builds the support panel, anchored with the chat view and the current match.
     * Later calls reinitialise that same panel with the new tab and first-charge flags instead of
     * building a new one.
     */
    public void showPayGiftList(int currentTab,boolean isFirstCharge, boolean isFirstGift,String firstGiftSkuCode){
        if(popSupportView == null){
            popSupportView = new PopSupportView(getChatView(),currentTab, Globals.mCurMatch,isFirstCharge,isFirstGift,firstGiftSkuCode);
            popSupportView.setOnDismissListener(new PopupWindow.OnDismissListener() {
                @Override
                public void onDismiss() {
                    TMELog.d(TAG, "popSupportView dismiss");
                }
            });

        }else {
            popSupportView.initDatas(currentTab, Globals.mCurMatch,isFirstCharge,isFirstGift,firstGiftSkuCode);
        }
    }

    /**
     * Refreshes the balance only while the panel is showing; a hidden panel picks up its balance
     * some other way.
     */
    public void updatePayGiftListBalance() {
        PopSupportView popSuportView = this.popSupportView;
        if(popSuportView != null && popSuportView.isShowing()) {
            popSupportView.refreshBalance();
        }
    }

    /**
     * The reference is cleared even if the panel was not showing, so the next showPayGiftList
     * builds a new panel.
     */
    public void closePayGiftList() {
        if(popSupportView != null && popSupportView.isShowing()) {
            popSupportView.dismiss();
        }
        popSupportView = null;

    }

    /**
     * The static PopRechargeView.iFlag is reset only when the support panel is absent or hidden.
     * The recharge popup is created once and reinitialised on later calls, and setMatchItem runs
     * on every call.
     */
    public void launchPayListPop(int currentTab, String skuCode){
        if (popSupportView == null || !popSupportView.isShowing()) {
            PopRechargeView.iFlag = 0;//重置
        }
        if(popRechargeView == null){
            popRechargeView = new PopRechargeView(this,currentTab,skuCode);
        }else {
            popRechargeView.initDatas(currentTab,skuCode);
        }
        popRechargeView.setMatchItem();
    }

    /**
     * Acts only while the recharge popup is showing. The support panel's balance is copied into it
     * before the pay callback is passed on.
     */
    public void reportPayResult(LiveEvent.MidasPayResultEvent.ReportMidasInfo info) {
        PopRechargeView popRechargeView = this.popRechargeView;
        if(popRechargeView != null && popRechargeView.isShowing()) {
            PopSupportView popSupportView = this.popSupportView;
            if (popSupportView != null) {
                popRechargeView.setBalance(popSupportView.getBalance());
            }
            popRechargeView.setMidasCallBack(info);
        }
    }

    /**
     * Like closePayGiftList, this always drops the reference, so the next launchPayListPop builds
     * a new recharge popup.
     */
    public void closePayListPop() {
        PopRechargeView popRechargeView = this.popRechargeView;
        if(popRechargeView != null && popRechargeView.isShowing()) {
            popRechargeView.dismiss();
        }
        this.popRechargeView = null;
    }

    /**
     * 回调onActivity的onStop
     */
    public void onViewStop() {
        // Stops children in order (title, multi-click, player, video, right panel, timer gift,
        // gacha entrance, gacha view), then cancels toasts and exits the room. One exception skips
        // every later step, exitRoom included, and is only logged.
        TMELog.d(TAG, "onViewStop isReal is ");
        try {
            if (mTitleView != null) {
                mTitleView.onStop();
            }

            if (multiClickCircleProgressView != null) {
                multiClickCircleProgressView.stopMultiClick();
                multiClickCircleProgressView.setVisibility(View.GONE);
            }

            if (mPlayView != null) {
                mPlayView.onStop();
            }

            if (mVideoPlayView != null) {
                mVideoPlayView.onStop();
            }

            if (mLiveRightContainer != null) {
                mLiveRightContainer.onStop();
            }

            if (getTimerGiftView() != null){
                getTimerGiftView().onStop();
            }

            if (getGachaEntranceView() != null) {
                getGachaEntranceView().onStop();
            }

            if (getGachaView() != null) {
                getGachaView().onStop();
            }

            ToastUtil.cancel(getContext());

            //退出房间
            RoomStatusMonitor.getInstance().exitRoom(Globals.getCurrentRoomId());

        }
        catch (Exception e) {
            TMELog.e(TAG, "onViewStop exception");
        }

    }

    /**
     * isResumed is cleared first, so a "connLogin" arriving during teardown is deferred.
     * hasEnterBackground is set last. If an earlier step throws, it stays false and the next
     * resume skips the forced Jalderel refresh.
     */
    public void onStop() {

        isResumed = false;

        try {
            // The timer paused here is started again in onResume and cleared in onDestroy.
            TimeRecorder.g().pauseTimer();
            onViewStop();
            // The play broadcasts unregistered here are registered again by the next onStart.
            PlayBroadcastMananger.getInstance().unRegisterBroadcast();
            HengFuView.Companion.clear();
            hasEnterBackground = true;
        }
        catch (Exception e) {
            e.printStackTrace();
            TMELog.e(TAG, "onStop exception" + e.getMessage());
        }

    }

    /**
     * 回调onActivity的onStart
     */
    public void onStart(boolean isReal) {
        // isReal is false only for the call made from initViews. onResume calls
        // excutePendingServerConnectTask as well, but isResumed is false here on a normal start,
        // so a deferred connect usually runs from onResume.
        TMELog.e(TAG, "onStart isReal is " + isReal);
        try {
            // Registered on every start and unregistered in each onStop, so the two calls stay
            // paired.
            PlayBroadcastMananger.getInstance().registerBroadcast();
            if (mTitleView != null) {
                mTitleView.onStart(isReal);
            }
            if (mPlayView != null) {
                mPlayView.onStart(isReal);

            }

            if (mVideoPlayView != null) {
                mVideoPlayView.onStart(isReal);
            }

            if (isReal) {
                TMELog.e("LiveViewDebug","onStart enterRoom");
                RoomStatusMonitor.getInstance().enterRoom();
            }

            if (getTimerGiftView() != null){
                getTimerGiftView().onStart();
            }

            // The gacha entrance restarts only when it is visible, and the gacha view only when it
            // is showing; hidden ones stay stopped until shown.
            if (getGachaEntranceView() != null && getGachaEntranceView().getVisibility() == View.VISIBLE) {
                getGachaEntranceView().onStart();
            }

            if (getGachaView() != null && getGachaView().isShowing()) {
                getGachaView().onStart();
            }

            excutePendingServerConnectTask();

        }
        catch (Exception e) {
            TMELog.e(TAG,"onstart exception" + e.getMessage());
        }

    }

    /**
     * isResumed is set before tryForceUpdateJalderelEntrance, and before any later "connLogin".
     * Downloads paused in onPause resume here.
     */
    public void onResume() {
        isResumed = true;
        if (mPlayView != null) {
            mPlayView.onResume();
        }
        // The operative slot is refreshed on every resume, before downloads resume and the timer
        // starts.
        LiveViewEvent.Companion.updateOperativeSlot();
        TMESDownloader.getInstance().resumeAll();
        TimeRecorder.g().startTimer();
        tryForceUpdateJalderelEntrance();
        excutePendingServerConnectTask();
    }

    /**
     * Pauses downloads while the screen is paused; onResume resumes them.
     */
    public void onPause() {
        if (mPlayView != null) {
            mPlayView.onPause();
        }
        TMESDownloader.getInstance().pauseAll();
    }

    /**
     * Observers are removed first so no callbacks arrive mid-teardown. clearLastJalderelPage runs
     * before tmeskBizManager is nulled, since it needs it to close the page. reportUserStay reads
     * beginTime. A Throwable at any step aborts all later steps and is only logged.
     */
    public void onDestroy () {
        TMELog.d(TAG,"onDestroy");
        isResumed = false;
        try {
            NotifyEvent.remove("connLogin", onlineServerConnected);
            NotifyEvent.remove("gmbarShowChanged", gmSliedeBarObserver);
            // The entrance timeout is cancelled early, so it cannot fire against the fields reset
            // a few lines below.
            removeCallbacks(showJalderelEntranceTimeoutTask);
            clearLastJalderelPage();
            TimeRecorder.g().clear();
            reportUserStay();

            // Cleared only after the steps above that read them, clearLastJalderelPage in
            // particular.
            jalderelResidentEntrance = null;
            tmeskBizManager = null;
            lastJalderelEntranceSchema = "";
            activeStayLastTimestamp = 0;
            leaveType = 0;
            if (getTimerGiftView() != null){
                getTimerGiftView().releaseTimerGiftView();
            }

            HttpAuthUtil.getInstance().unInit();

            BroadcastMananger.getInstance().unRegisterBroadcast();
            BroadcastMananger.getInstance().removeOnlineServerConnectTimeOutTask();

            if (mTitleView != null) {
                // If the game-center web view is visible, the play view is made visible again
                // before the config tab is dismissed and the title view is destroyed.
                if (mWebviewLauncher != null && mWebviewLauncher.isGameCenterViewVisiable()) {
                    LiveViewEvent.Companion.updatePlayViewVisibility(true);
                }
                LiveViewEvent.Companion.disMissConfigTAB();
                mTitleView.onDestroy();
            }

            if (getChatView() != null) {
                getChatView().onDestroy();
            }

            if (getScheduleView() != null) {
                getScheduleView().onDestroy();
            }

            if (mVideoPlayView != null) {
                mVideoPlayView.onDestroy();
            }

            if (mPromotionPanel != null) {
                mPromotionPanel.finish();
            }

            if (getTimerGiftView() != null) {
                if (getTimerGiftView().mTimerGiftListView != null){
                    getTimerGiftView().mTimerGiftListView.close();
                }
            }

            if (mPlayView != null) {
                mPlayView.onDestroy();
            }
            // Cleared so that later calls such as switchMode, handleSendMsg and
            // updatePlayViewVisibility, which check for null, do nothing after teardown.
            mPlayView = null;

            if (titleSwitchHelper != null) {
                titleSwitchHelper.onDestroy();
            }
            // Dropping the flag means no deferred connect can run after destruction.
            hasPendingServerConnectTask = false;
            if (PlayBroadcastMananger.getInstance().threadPool != null) {
                PlayBroadcastMananger.getInstance().threadPool.shutdown();
            }

            // The inner try keeps a failing host callback from aborting the rest of teardown. The
            // callback gets code 1 with type=1 in its params, and then the plugin callback is
            // unset.
            try {
                HashMap<String,Object> params = new HashMap<String,Object>();
                params.put("type",1);
                DLCallBackManager.SDK2Plugin callback =  DLCallBackManager.getCallBack();
                if(callback!= null){
                    callback.callback(1,params);
                }
                DLCallBackManager.setPluginCallback(null);
            }
            catch (Exception e) {
                TMELog.e(TAG, "DLCallBackManager release error : " + e.getMessage());
            }

            // Runs after this view's own NotifyEvent subscribers are removed; it clears every
            // subscriber on the default center, not only this view's.
            NotificationCenter.defaultCenter().clearAllSubscribers();

            PlayBroadcastMananger.release();

            //内存优化释放
            releaseForLeak();

            // Reset so that a later LiveView does not start with a forced entrance refresh or a
            // stale static title.
            hasEnterBackground = false;
            mTitle = "";
            PlayBroadcastMananger.release();
            PluginExitReleaseMangner.release(getContext(), Globals.getCurrentRoomId());

            if (mOperativeSlotView != null) {
                mOperativeSlotView.onDestroy();
            }

            if (mSubscriberManager != null) {
                mSubscriberManager.unRegisterEvent();
            }
            TMELog.e(TAG,"liveview onDestroy finish");
        } catch (Throwable e) {
            TMELog.e(TAG, "onDestroy 退出异常-->" + e.getMessage());
        }

    }

    /**
     * Set once in the constructor, after initViews; reportUserStay subtracts it from the current
     * time.
     */
    private final long beginTime;

    /**
     * period is in milliseconds and is reported in whole seconds by integer division; for example
     * 125,400 ms is sent as "125". The fields sent are local IP, current time, start time,
     * seconds, current time again and room id.
     */
    private void reportUserStay() {
        period = System.currentTimeMillis() - beginTime;
        ReportManager.getInstance().commonReportFun("TVUserStayTime", false, new String[]{NetUtils.getLocalIPAddress(),TimeUtils.getCurrentTime(),TimeUtils.getCurrentTime(beginTime),period/1000+"",TimeUtils.getCurrentTime(),Globals.getCurrentRoomId()});
    }

    private long period;

    /**
     * super still routes the event to the children, but true is returned whatever they do, so the
     * parent always sees the touch as consumed.
     */
    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        super.dispatchTouchEvent(ev);

        return true;
    }


    /**
     * Builds the panel and requests its data once; later calls do nothing while the panel exists.
     */
    public void initPromotionPanel() {
        if (mPromotionPanel == null) {
            mPromotionPanel = new PromotionPanel(getContext());
            mPromotionPanel.requestData();
        }
    }


    /**
     * Asks the host callback (code 2) for a Typeface and stores it in the shared Globals.mFont. If
     * there is no callback, or it yields null, MONOSPACE is used instead, so later text setup
     * always has a font.
     */
    private void initFont() {
        DLCallBackManager.SDK2Plugin callback =  DLCallBackManager.getCallBack();
        if (callback != null) {
            Globals.mFont = (Typeface) callback.callback(2, null);
            TMELog.e(TAG, "init font：" + Globals.mFont);
        }

        if (Globals.mFont == null) {
            Globals.mFont = Typeface.MONOSPACE;
        }
    }

    /**
     * Back-icon clicks are ignored in fullscreen. Otherwise the retention flow runs first; when it
     * returns false it has already called finish(), and the close-tip branch is checked only after
     * that.
     */
    private void initListeners() {

        if (mBackIcon != null) {
            mBackIcon.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (PlayView.isFullscreen()) {
                        return;
                    }

                    if(showResidentTipsDialog()) {
                        Platform2JalderelAction.sendAction("exitTV");
                    } else if (isNeedShowCloseTipDialog()) {
                        showCloseTipsDialog();
                    } else {
                        finish();
                    }
                }
            });
        }
    }

    /**
     * 是否需要弹出询问弹窗
     *
     * @return true：需要弹出询问弹窗， false：不需要弹出弹窗。
     */
    private boolean isNeedShowCloseTipDialog() {
        // All three must hold: tab 1 is selected, exit_retain_switch is on, and the share util
        // allows the tip.
        return TitleView.mCurrentSelection == 1 && ConfigInfo.getConfig("exit_retain_switch")
                && LiveShareUitl.isShowCloseTips(LivePlayerEvent.Companion.getLiveActivity());
    }

    /**
     * After the double-click guard, the dialog is shown only when its lastTime is non-zero and the
     * watch time is at least 300 and below lastTime; every other case calls finish(). Example:
     * watch time 400 with lastTime 600 shows it; watch time 200 finishes.
     */
    private void showCloseTipsDialog() {
        if (NoDoubleClickUtils.isDoubleClick()) {
            return;
        }

        if (!activityIsDestroyed()) {
            mCloseTipDialog = new CloseTipDialog(LivePlayerEvent.Companion.getLiveActivity());
            mCloseTipDialog.setOnClickQuitListener(new CloseTipDialog.OnClickQuitListener() {
                @Override
                public void OnClickQuit() {
                    finish();
                }
            });
            mCloseTipDialog.setData(getContext());
            // A lastTime of 0 means there is nothing to compare against, so the room closes
            // directly.
            if(mCloseTipDialog.lastTime != 0){
                if (LiveShareUitl.getLiveWatchTime(getContext()) >= 300 && LiveShareUitl.getLiveWatchTime(getContext()) < mCloseTipDialog.lastTime) {
                    if (!activityIsDestroyed()) {
                        mCloseTipDialog.show();
                    }
                    // Saving and reporting happen in this branch even if the activity was
                    // destroyed just before show(), so the tip is still recorded as shown.
                    LiveShareUitl.saveCloseTips(LivePlayerEvent.Companion.getLiveActivity());
                    ReportManager.getInstance().commonReportFun("DetainmentPanelShow",false,new String[]{Globals.getGameBeanSafe().openid,Globals.getGameBeanSafe().partition});
                }else {
                    finish();
                }
            } else{
                finish();
            }
        }
    }

    /**
     * Returns true only when both retention_switch and jalderel_switch are on and this is a first
     * press. The caller then sends "exitTV" and a timeout is armed. A false return means finish()
     * has already been called: with leaveType 2 for a repeat press within exit_wait_time_sec
     * (default 5), or with leaveType 0 when the switches are off.
     */
    private boolean showResidentTipsDialog() {
        boolean config = ConfigInfo.getConfig("retention_switch")
                && ConfigInfo.getConfig("jalderel_switch");
        if(config) {
            // Any earlier timeout is cancelled first, so at most one exit timeout is ever pending.
            removeCallbacks(mClickExitCmdTimeOutMonitor);
            long time = System.currentTimeMillis();
            int period = ConfigInfo.getIntConfig("exit_wait_time_sec", 5);
            // The 1000L makes the product a long. Example: with a 5-second window, a first press
            // at 10,000 ms and a second at 13,000 ms gives 3,000 < 5,000, so the second press
            // leaves at once.
            if((time - activeStayLastTimestamp) < period * 1000L) {
                leaveType = 2;
                finish();
                return false;
            }
            // Only a press that starts the flow moves the timestamp; a repeat press inside the
            // window leaves without changing it.
            activeStayLastTimestamp = time;
            int timeout = ConfigInfo.getIntConfig("back_click_timeout_duration_ms", 1000);
            // If no stay result comes back within the timeout (default 1000 ms), the monitor below
            // closes the room.
            postDelayed(mClickExitCmdTimeOutMonitor, timeout);
            return true;
        } else {
            leaveType = 0;
            finish();
            return false;
        }
    }
    /**
     * Fires only when handleStayResult has not cancelled it in time, and then finishes with
     * leaveType 0.
     */
    private Runnable mClickExitCmdTimeOutMonitor = new Runnable() {
        @Override
        public void run() {
            leaveType = 0;
            finish();
        }
    };

    /**
     * Any result cancels the pending timeout. Only "leave" closes the room, with leaveType 1; any
     * other result keeps the room open.
     */
    public void handleStayResult(String result) {
        removeCallbacks(mClickExitCmdTimeOutMonitor);
        if(TextUtils.equals("leave", result)) {
            leaveType = 1;
            finish();
        }
    }

    /**
     * A missing, finishing or destroyed activity all count as destroyed, so the dialog is neither
     * built nor shown.
     */
    private boolean activityIsDestroyed() {
        Activity activity = LivePlayerEvent.Companion.getLiveActivity();
        if (activity == null || activity.isFinishing() || activity.isDestroyed()) {
            return true;
        } else {
            return false;
        }
    }

    /**
     * Handles only BACK on ACTION_UP, in priority order: fullscreen, then the web launcher, then
     * the video view, then retention, then the close tip. Returning false lets the caller handle
     * the key. Any exception is swallowed and also gives false.
     */
    public boolean handleKeyEvent(KeyEvent event) {

        try {
            if (event.getKeyCode() == KeyEvent.KEYCODE_BACK && event.getAction() == KeyEvent.ACTION_UP) {

                if (PlayView.isFullscreen()) {

                    // Dialogs on the player are dismissed before the mode switch, and the key is
                    // consumed.
                    PlayViewEvent.Companion.dismissDialogs();

                    switchMode(true);

                    return true;
                }
                if (mWebviewLauncher != null && mWebviewLauncher.handleKeyEvent(event)) {
                    return true;
                }
                if (mVideoPlayView != null) {
                    mVideoPlayView.finish();
                    return true;
                }
                // A false return here means finish() has already been called, so the close-tip
                // check after it runs while the activity is finishing.
                if (showResidentTipsDialog()) {
                    Platform2JalderelAction.sendAction("exitTV");
                    return true;
                } else if(isNeedShowCloseTipDialog()) {
                    showCloseTipsDialog();
                    return true;
                }
                return false;
            }
        } catch (Exception e) {

        }


        return false;
    }

    /**
     * Closes the activity held by LivePlayerEvent; does nothing when none is held.
     */
    public void finish() {
        if (LivePlayerEvent.Companion.getLiveActivity() != null) {
            LivePlayerEvent.Companion.getLiveActivity().finish();
        }
    }

    public ChatView getChatView() {
        if (mLiveRightContainer != null) {
            return mLiveRightContainer.mChatView;
        }
        return null;
    }

    public ScheduleView getScheduleView() {
        return mLiveRightContainer.mScheduleView;
    }

    /**
     * The config argument is only checked for null; the switch itself is read from the static
     * config. The timer gift view is created and loaded once.
     */
    public void initTimerGiftView(ConfigInfo config){
        if (config == null) {
            return;
        }
        if( ConfigInfo.getConfig("box_switch")) {
            TMELog.e("观赛奖励开关打开");
            if (mTimerGiftView == null) {
                mTimerGiftView = TimerGiftView.getInstance(getContext(),this);
                mTimerGiftView.initData();
            }
        }
    }

    public TimerGiftView getTimerGiftView() {
        try {
            return mTimerGiftView;
        }catch (Exception e){
            return null;
        }
    }

    /**
     * When the switch is on, posts a lottery-info request. On success it parses the reply, creates
     * the entrance once, updates it, shows it and reports the display. On failure it only logs.
     */
    public void initGachaEntranceView() {
        ConfigInfo.getmInstance();
        TMELog.d("ChatView", "1 gacha Switch : " + ConfigInfo.getConfig("mitatia_switch"));
        ConfigInfo.getmInstance();
        if (ConfigInfo.getConfig("mitatia_switch")) {
                NetAdapter.postJson( "getMspeedUserMitatiaLotteryInfo" , JSONObjectBuilder.g().build(), new ProxyCallback() {

                @Override
                public void onSuc(JSONObject object) {
                    GachaInfo info = GachaInfo.Companion.fromJson(object);

                    if (mGachaEntranceView == null) {
                        mGachaEntranceView = GachaEntranceView.getInstance(getContext(),LiveView.this);
                    }
                    mGachaEntranceView.updateData(info,false);
                    mGachaEntranceView.show();
                    // gachaEntranceView显示上报
                    GachaReportManager.reportGachaEntranceDisplay( Globals.getGameBeanSafe().openid, Globals.getGameBeanSafe().partition);

                }

                @Override
                public void onFailed(int code, String message) {
                    TMELog.i(TAG, "code");
                }
            });
        }
    }

    public GachaEntranceView getGachaEntranceView() {
        try {
            return mGachaEntranceView;
        }catch (Exception e){
            return null;
        }
    }

    /**
     * Called from onDestroy after the subscribers and callbacks are torn down. It destroys the
     * right panel and drops the back listener, then releases the image loaders and the shared chat
     * and popup state.
     */
    private void releaseForLeak() {

        TMELog.e(TAG, "内存优化releaseForLeak");
        if (mLiveRightContainer != null) {
            mLiveRightContainer.onDestory();
        }
        mBackIcon.setOnClickListener(null);
        ImageLoaderUitl.getmInstance().unInit();
        ApngImageLoader.getInstance().destroy();
        Globals.releaseTVStateParam();
        ChatUitl.releaseLeak();
        PopupScheduleManager.getInstance().releaseLeak();
    }


    /**
     * The dialog is created once and its data updated on every call; show() runs only when it is
     * not already showing.
     */
    public void showGachaView(GachaInfo gachaInfo)
    {
        TMELog.d(TAG, "showGachaView : " + gachaInfo);
        if (mGachaView == null) {
            mGachaView = new GachaView(this.getContext());

        }

        mGachaView.updateData(gachaInfo);

        if (!mGachaView.isShowing()) {
            mGachaView.show();
        }
        else {
            TMELog.d(TAG, "isShowing()");
        }

    }

    /**
     * Parses the rule config as JSON. A missing or invalid config, or a missing detail_text,
     * throws JSONException, which is only printed, and no dialog is shown. An already showing
     * dialog is left as it is, with its old text.
     */
    public void showSupportRuleDialog() {
        String ruleData = ConfigInfo.getStringConfig("mitatia_base_cfg");

        try {
            JSONObject jsonRuleData = new JSONObject(ruleData);
            TMELog.d(TAG, "rule : " + jsonRuleData.getString("detail_text"));

            if (mRuleDialog == null ) {
                mRuleDialog  = new RuleDialog(getContext());
            }

            if (mRuleDialog.isShowing()) {
                return;
            }

            mRuleDialog.updateRule(jsonRuleData.getString("detail_text"));

            mRuleDialog.show();


        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * Creates the presenter on the first request and returns the same one afterwards.
     */
    @Override
    protected LiveViewPresenter getPresenter() {
        if (presenter == null) {
            presenter = new LiveViewPresenter();
        }
        return presenter;
    }

    /**
     * 切换横竖屏
     *
     * @param isFullscreen true 切换为全屏  false 切换为非全屏
     */
    public void switchMode(boolean isFullscreen) {
        if (mPlayView != null) {
            mPlayView.switchMode(isFullscreen);
        }

        setOperativeEntranceVisibility();
        KUIInfoManager.getInstance().setFullScreen(PlayView.isFullscreen());
        if (mOperativeSlotView != null) {
            mOperativeSlotView.setFullScreen(PlayView.isFullscreen());
        }

        if (mLiveRightContainer == null) {
            return;
        }

        if (mLiveRightContainer.mChatView != null) {
            mLiveRightContainer.mChatView.switchMode(PlayView.isFullscreen());
        }
    }

    /**
     * Fullscreen always shows the entrances. In windowed mode they follow the chat control's
     * checked state, and are hidden if that control is missing.
     */
    private void setOperativeEntranceVisibility() {
        if (PlayView.isFullscreen()) {
            setOperativeEntranceVisibility(true);
        }
        else {
            if (mLiveRightContainer == null || mLiveRightContainer.mChatCtrol == null) {
                setOperativeEntranceVisibility(false);
                TMELog.e(TAG, "switchMode  mLiveRightContainer.mChatCtrol is null");
            }
            else {
                setOperativeEntranceVisibility(mLiveRightContainer.mChatCtrol.isChecked());
            }
        }
    }

    /**
     * Types 1 and 2 go to the chat list and type 4 to the player's gift-message sender; any other
     * type is ignored.
     */
    public void handleLocalChatMsg(LiveEvent.LocalChatMsg localChatMsg) {
        switch (localChatMsg.type) {
            case 1:
            case 2:
                mLiveRightContainer.getmChatView().addChatMsg(localChatMsg.content);
                break;
            case 4:
                if (mPlayView != null && mPlayView.mMsgSender != null) {
                    mPlayView.mMsgSender.addGiftMsg(localChatMsg.content);
                }
                break;
        }

    }

    public void handleSendMsg(@NotNull LiveEvent.SendMsg sendMsg) {
        if (mPlayView != null) {
            mPlayView.handleSendMsg(sendMsg);
        }
    }

    public void updatePlayViewVisibility(boolean visible) {
        if (mPlayView != null) {
            mPlayView.updatePlayViewVisibility(visible);
        }
    }

    /**
     * One launcher is created and reused for every later tab URL.
     */
    public void launchConfigTAB(String configUrl) {
        TMELog.e(TAG, "顶部TAB点击");
        if (mWebviewLauncher == null) {
            mWebviewLauncher = new WebViewLauncher();
        }
        mWebviewLauncher.launchGameCenter(getContext(), configUrl);
    }

    public void disMissConfigTAB() {
        if (mWebviewLauncher != null) {
            mWebviewLauncher.dismiss();
        }
    }

    /**
     * 刷新webviewTitle
     * @param title
     */
    public void refreshWebViewTitle(String title) {
        if (mWebviewLauncher != null) {
            mWebviewLauncher.refreshTitle(title);
        }
    }

    public void launchTgaLivePlayer() {
        if (mWebviewLauncher != null) {
            mWebviewLauncher.finish();
        }
    }

    /**
     * 通知webView当前播放状态
     */
    public void notifyWebViewPlayStatus() {
        if (mWebviewLauncher != null) {
            mWebviewLauncher.notifyWebViewPlayStatus();
        }
    }

    /**
     * Posted 15 s after a config load starts, or run at once when the load ends. It re-checks the
     * switch and that the activity is alive before showing the entrance page.
     */
    private final Runnable showJalderelEntranceTimeoutTask = new Runnable() {
        @Override
        public void run() {
            if(!ConfigInfo.getConfig("jalderel_entrance_switch")) {
                TMELog.i(TAG, "showJalderelEntrancePage disabled");
                return;
            }
            if(!LivePlayerEvent.Companion.LiveActivityAlive()) {
                return;
            }
            showJalderelEntrancePage();
        }
    };

    /**
     * 更新运营位信息
     */
    public void updateOperativeSlotInfo() {
        // Besides the slot view, an open support panel gets its first-charge status refreshed.
        if (mOperativeSlotView != null) {
            mOperativeSlotView.update();
        }
        if (popSupportView != null && popSupportView.isShowing()) {
            popSupportView.updateFirstChageStatus();
        }
    }

    /**
     * 设置运营位是否显示
     * @param visible 是否显示
     */
    public void setOperativeEntranceVisibility(boolean visible) {
        if (mOperativeEntranceLayout != null) {
            mOperativeEntranceLayout.setVisibility(visible ? View.VISIBLE : View.GONE);
        }
        if (mOperativeWebEntranceLayout != null) {
            mOperativeWebEntranceLayout.setVisibility(visible ? View.VISIBLE : View.GONE);
        }
    }


    /**
     * @param isLand 当前屏幕状态 true:横屏
     * @param matchIdList 比赛列表数据
     * @param curVid 当前播放vid
     * @param lastPosition 上次播放position
     * @param isLive 是否是直播
     * @param isForceNew 是否强制重新生成，false时复用已存在的播放视图
     */
    public void launchVideoView(boolean isLand, ArrayList matchIdList, String curVid, String lastPosition,
                                int gameType, boolean isLive, boolean isForceNew) {
        // The existing video view is reloaded only when one exists and isForceNew is false;
        // otherwise VideoPlayView.launch builds a new one.
        if (mVideoPlayView != null && !isForceNew) {
            mVideoPlayView.reload(curVid, lastPosition, isLive);
        }
        else {
            VideoPlayView.launch(this, getContext(), isLand, matchIdList, curVid, lastPosition, gameType, isLive);
        }
    }

    /**
     * 切换tab
     * @param tabIndex
     */
    public void openTabById(int tabIndex, @NotNull String position) {
        // The tab is opened through the title view's click path, so it behaves like a user tapping
        // that tab.
        if (mTitleView != null) {
            mTitleView.doClick(tabIndex);
        }
    }

    public void updateScheduleViewData(String id) {
        if (getScheduleView() != null) {
            getScheduleView().updateData(id);
        }
    }

    /**
     * 实时比分更新数据
     * @param matchItem
     */
    public void updateScheduleViewData(MatchItem matchItem) {
        if (getScheduleView() != null) {
            getScheduleView().updateData(matchItem);
        }
    }

    public void updateScheduleViewData(String type, int mode) {
        if (getScheduleView() != null) {
            getScheduleView().updateData(type,mode);
        }
    }


    /**
     * Schema last dispatched into the entrance container; the empty string means nothing is shown
     * or the page was closed.
     */
    private String lastJalderelEntranceSchema = "";
    /**
     * Set at the end of onStop and consumed by tryForceUpdateJalderelEntrance on the next resume.
     */
    private boolean hasEnterBackground = false;

    /**
     * Type 1 is success: report, close the recharge popup, refresh the balance. The report must
     * come first, because reportPayResult acts only while the recharge popup is still showing. Any
     * other type shows a failure toast and reports. Exceptions are printed.
     */
    public void handleMidasPayEvent(LiveEvent.MidasPayResultEvent event) {
        try {
            TMELog.d(TAG, "handleMidasPayEvent :" + event);

            if (event.type == 1) {
                // 上报实际支付结果
                ToastUtil.show(getContext(), "充值成功");
                reportPayResult(event.reportMidasInfo);
                // 关闭支付弹窗
                closePayListPop();
                // 刷新余额
                updatePayGiftListBalance();
            } else {
                //*支付失败提醒
                ToastUtil.show(getContext(), "支付失败，请重试");
                reportPayResult(event.reportMidasInfo);
            }
        } catch(Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Runs on resume, and acts only once after each onStop, which sets hasEnterBackground. It does
     * so only when the schema contains "forceRefresh=1". Clearing lastJalderelEntranceSchema first
     * defeats the same-schema check in showJalderelEntrancePage, which sends a close event for the
     * previous page before it dispatches the schema again.
     */
    private void tryForceUpdateJalderelEntrance() {
        if(!ConfigInfo.getConfig("jalderel_entrance_switch")) {
            TMELog.i(TAG, "showJalderelEntrancePage disabled");
            return;
        }
        if(!hasEnterBackground) {
            return;
        }
        hasEnterBackground = false;
        String jalderelEntranceSchema = ConfigInfo.getStringConfig("jalderel_entrance_container_schema");
        if(TextUtils.isEmpty(jalderelEntranceSchema)) {
            return;
        } else if(jalderelEntranceSchema.contains("forceRefresh=1")){
            lastJalderelEntranceSchema = "";
            TMELog.i(TAG, "tryForceUpdateJalderelEntrance done");
            showJalderelEntrancePage();
        }
    }

    /**
     * Requires the switch and the container. An empty schema closes the previous page. The same
     * schema as last time does nothing. A new schema closes the old page, shows the container,
     * dispatches the schema with the container id, and then remembers it.
     */
    private void showJalderelEntrancePage() {
        if(!ConfigInfo.getConfig("jalderel_entrance_switch")) {
            TMELog.i(TAG, "showJalderelEntrancePage disabled");
            return;
        }
        if(jalderelResidentEntrance == null) {
            TMELog.i(TAG, "jalderelResidentEntrance is null");
            return;
        }
        String jalderelEntranceSchema = ConfigInfo.getStringConfig("jalderel_entrance_container_schema");
        if(TextUtils.isEmpty(jalderelEntranceSchema)) {
            TMELog.i(TAG, "jalderelEntranceSchema is empty");
            clearLastJalderelPage();
            return;
        }
        if(TextUtils.equals(lastJalderelEntranceSchema, jalderelEntranceSchema)) {
            TMELog.i(TAG, "alreay show schema:" + jalderelEntranceSchema);
            return;
        }
        // 展示之前先清理历史活动页面，避免重复打开活动
        clearLastJalderelPage();
        jalderelResidentEntrance.setVisibility(View.VISIBLE);
        SchemaDispatcher.dispatcherSchema(jalderelResidentEntrance.getContext(), jalderelEntranceSchema, Integer.valueOf(jalderelResidentEntrance.getId()));
        lastJalderelEntranceSchema = jalderelEntranceSchema;
        TMELog.i(TAG, "show jalderelResidentEntrance, schema:" + jalderelEntranceSchema);
    }

    private ViewGroup jalderelResidentEntrance;
    private FrameLayout flKuilyRoot;
    private TMESKBizManager tmeskBizManager;

    /**
     * Needed by clearLastJalderelPage to send the close-page event; while it is null the event is
     * skipped, but the remembered schema is still cleared.
     */
    public void setTmeskBizManager(TMESKBizManager tmeskBizManager) {
        this.tmeskBizManager = tmeskBizManager;
    }

    /**
     * The root is looked up on the first call and cached after that.
     */
    public FrameLayout getKuilyRootView() {
        if(flKuilyRoot == null) {
            flKuilyRoot = findViewById(R.id.fl_jalderel_root);
        }
        return flKuilyRoot;
    }

    /**
     * The page name comes from the schema in the current config, not from
     * lastJalderelEntranceSchema. When the switch is off, it returns without clearing the
     * remembered schema.
     */
    private void clearLastJalderelPage() {
        if(!ConfigInfo.getConfig("jalderel_entrance_switch")) {
            TMELog.i(TAG, "clearLastJalderelPage disabled");
            return;
        }
        String jalderelEntranceSchema = ConfigInfo.getStringConfig("jalderel_entrance_container_schema");
        if(TextUtils.isEmpty(jalderelEntranceSchema)) {
            return;
        }
        String pageName = SchemaDispatcher.getJalderelPageName(jalderelEntranceSchema);
        if(TextUtils.isEmpty(pageName)) {
            return;
        }
        TMELog.i(TAG, "clearLastJalderelPage pagneName:" + pageName);
        if (tmeskBizManager != null) {
            tmeskBizManager.onEvent(TMESPageEvent.obtainClosePageEvent(pageName));
        }
        lastJalderelEntranceSchema = "";
    }

    /**
     * "start" re-arms a single 15-second timeout; "end" cancels it and runs the task at once.
     * Example: start at t and end at t+3s shows the page at t+3s; with no end, it shows at t+15s.
     * Any other status is ignored.
     */
    public void onLoadHttpConfigState(String status) {
        if("start".equals(status)) {
            removeCallbacks(showJalderelEntranceTimeoutTask);
            postDelayed(showJalderelEntranceTimeoutTask, 15 * 1000);
        } else if("end".equals(status)) {
            removeCallbacks(showJalderelEntranceTimeoutTask);
            showJalderelEntranceTimeoutTask.run();
        }
    }

    /**
     * Set when "connLogin" arrives while the view is not resumed or tab 1 is not selected, and
     * cleared once the connect work runs or onDestroy runs.
     */
    private boolean hasPendingServerConnectTask = false;

    /**
     * Each "connLogin" cancels the connect timeout. While resumed it runs PlayViewEvent init at
     * once. The forced enter-room runs only when resumed with tab 1 selected; otherwise it is
     * deferred. A resumed event on another tab therefore runs init now and again when the deferred
     * task runs.
     */
    private final TopicSubscriber onlineServerConnected = new TopicSubscriber() {
        @Override
        public void onEvent(String name, Object data) {
            if (name.equals("connLogin")) {
                TMELog.i(TAG, "isResumed:" + isResumed);
                BroadcastMananger.getInstance().removeOnlineServerConnectTimeOutTask();
                if(isResumed) {
                    PlayViewEvent.Companion.init();
                }
                if(!isResumed || TitleView.mCurrentSelection != 1) {
                    hasPendingServerConnectTask = true;
                } else {
                    hasPendingServerConnectTask = false;
                    TitleView.isReadyToReport = true;
                    RoomStatusMonitor.getInstance().connEnterRoomForce();
                }
            }
        }
    };

    /**
     * Called from onStart and onResume. The pending flag is consumed only when the resumed and
     * tab-1 conditions hold at that moment.
     */
    public void excutePendingServerConnectTask() {
        if(!hasPendingServerConnectTask) {
            return;
        }
        // If either condition fails, the flag stays set and the check repeats on the next onStart
        // or onResume.
        if(isResumed && TitleView.mCurrentSelection == 1) {
            hasPendingServerConnectTask = false;
            PlayViewEvent.Companion.init();
            TitleView.isReadyToReport = true;
            RoomStatusMonitor.getInstance().connEnterRoomForce();
        }
    }
}
