/*
 * Builds and drives the right-hand panel of a live room: a tab strip for chat, schedule, rank and
 * activities, plus a gift entry icon. The constructor inflates the layout and stacks a ChatView
 * and a ScheduleView in one FrameLayout, and tab switching only flips their visibility. Clicks
 * route through onClick, and string configs decide whether a tab opens a native view, a web panel
 * or a dispatched schema. The gift icon can be shaken by one shared AnimatorSet that a main-thread
 * Handler replays until COUNT_MAX rounds finish, and onStop cancels both the set and the pending
 * replays.
 */
package com.tencent.tmes.biz.right.gift;

import android.animation.Animator;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RelativeLayout;

import com.tencent.tme.apngplayer.ApngDrawable;
import com.tencent.tme.apngplayer.ApngImageLoader;
import com.tencent.tme.apngplayer.assist.ApngListener;
import com.tencent.tme.log.TMELog;
import com.tencent.tme.notification.NotificationCenter;
import com.tencent.tmes.biz.common.bean.ConfigInfo;
import com.tencent.tmes.biz.common.broadcast.LiveEvent;
import com.tencent.tmes.biz.common.util.GuessUtils;
import com.tencent.tmes.biz.common.util.LiveShareUitl;
import com.tencent.tmes.biz.common.views.RedPotRadioView;
import com.tencent.tmes.biz.common.views.RedPotView;
import com.tencent.tmes.biz.liveView.event.LiveViewEvent;
import com.tencent.tmes.biz.player.bean.RoomListBean;
import com.tencent.tmes.biz.right.activitypanel.ActivityPanelManager;
import com.tencent.tmes.biz.right.chat.ChatView;
import com.tencent.tmes.biz.right.presenter.RightViewPresenter;
import com.tencent.tmes.biz.right.schedule.ScheduleView;
import com.tencent.tmes.biz.room.Globals;
import com.tencent.tmes.biz.room.LivePlayerEvent;
import com.tencent.tmes.biz.tkuikly.SchemaDispatcher;
import com.tencent.tmes.image.SafeAPNGLoader;
import com.tencent.tmes.memory.AnnotationReleaseLeak;
import com.tencent.tmes.plugin.R;
import com.tencent.tmes.report.ReportManager;
import com.tencent.tmes.uitl.NoDoubleClickUtils;
import com.tencent.tmes.uitl.SPUtils;
import com.tencent.tmes.uitl.TimeUtils;
import com.tencent.tmes.uitl.ToastUtil;
import com.tencent.tmes.uitl.URLUitl;
import com.tencent.tmes.webview.WebPanelManager;
import com.tencent.tmes.widget.view.BaseViewNew;

@AnnotationReleaseLeak
public class LiveRightContainer extends BaseViewNew<RightViewPresenter> implements View.OnClickListener {
    private static final String TAG = "LiveRightContainer";
    private final Context mContext;
    public RadioButton mChatCtrol;
    public RedPotRadioView mScheduleCtrol;
    private LinearLayout mLlyRankControl;
    public RelativeLayout mLlyActivityCtrol;
    public FrameLayout mViewPage;
    public RedPotView mPayGiftViewEntry;
    public View mActivityRedPotView;
    public ChatView mChatView;
    public ScheduleView mScheduleView;
    /**
     * When mChatView.mSupportType equals this value, the gift click publishes LaunchPayGiftEvent
     * with type 4 instead of 1.
     */
    final int PERSONAL_HOST_SUPPORT_TYPE = 2;  // 对应 mChatView.mSupportType

    @Override
    protected RightViewPresenter getPresenter() {
        if (presenter == null) {
            presenter = new RightViewPresenter();
        }
        return presenter;
    }

    /**
     * initViews runs inside the constructor, so every view field is assigned before any public
     * method can be called on the instance.
     */
    public LiveRightContainer(Context context, AttributeSet attrs) {
        super(context, attrs);
        mContext = context;
        initViews();
    }

    /**
     * The layout is inflated with this view as root, so its children are attached here and
     * findViewById on this finds them. Chat starts selected and visible while the schedule view is
     * added but GONE.
     */
    public void initViews() {
        View view = LayoutInflater.from(mContext).inflate(R.layout.tmes_live_right_container, this);
        mChatCtrol = (RadioButton) view.findViewById(R.id.chat_control);
        mChatCtrol.setOnClickListener(this);
        mChatCtrol.setSelected(true);
        mScheduleCtrol = (RedPotRadioView) view.findViewById(R.id.schedule_control);
        // The schedule control must already be assigned here, because the red-pot helper writes to
        // it.
        initSchduleRankRedpot();
        mScheduleCtrol.setOnClickListener(this);
        mLlyRankControl = (LinearLayout) view.findViewById(R.id.ll_rank_control);
        mLlyRankControl.setOnClickListener(this);
        mChatView = new ChatView(mContext);
        mScheduleView = new ScheduleView(mContext);
        mChatCtrol.setTypeface(Globals.mFont);
        mScheduleCtrol.setTypeface(Globals.mFont);
        mViewPage = (FrameLayout) findViewById(R.id.left_viewPage);
        mViewPage.addView(mChatView);
        mViewPage.addView(mScheduleView);
        mScheduleView.setVisibility(GONE);
        mChatView.setVisibility(VISIBLE);
        mPayGiftViewEntry = (RedPotView) this.findViewById(R.id.mPayGiftViewEntry);
        mPayGiftViewEntry.setTipOn(false);
        // The gift entry click is debounced and ignored when there is no live activity. Trace: a
        // chat view with mSupportType 2 gives isPersonalHost 1, so type becomes 4; any other
        // support type publishes type 1.
        mPayGiftViewEntry.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if(NoDoubleClickUtils.isDoubleClick()){
                    return;
                }
                if (LivePlayerEvent.Companion.getLiveActivity() == null) {
                    return;
                }

                int isPersonalHost = 0;
                if (mChatView != null && mChatView.mSupportType == PERSONAL_HOST_SUPPORT_TYPE) {
                    isPersonalHost = 1;
                }

                int type = 1;

                // A hot word dialog that is still showing is dismissed before the gift event is
                // published.
                if (mChatView != null && mChatView.mHotWordDialog != null) {
                    if (mChatView.mHotWordDialog.isShowing()) {
                        mChatView.mHotWordDialog.dismiss();
                    }
                }
                if (isPersonalHost != 0) {
                    type = 4;
                }
                NotificationCenter.defaultCenter().publish(new LiveEvent.LaunchPayGiftEvent(type));

            }
        });

        mLlyActivityCtrol = (RelativeLayout) this.findViewById(R.id.ll_activity_control);
        mLlyActivityCtrol.setOnClickListener(this);
        mActivityRedPotView = findViewById(R.id.activity_red_pot_view);
        // The three-button backgrounds apply until initConfig learns whether the activity tab is
        // switched on.
        setButtonsBackground(false);

    }


    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.chat_control) {
            clickChat();
        } else if (v.getId() == R.id.schedule_control) {
            // The tab-change report fires only when switching from another tab, not when the
            // schedule tab is clicked again while already shown.
            if (mScheduleView.getVisibility() != VISIBLE) {
                ReportManager.getInstance().commonReportFun("TVUserChangeRightTab", true, new String[]{"1", "2", Globals.getCurrentRoomId()});
            }
            String data = ConfigInfo.getStringConfig("schedule_schema");
            // With no schedule_schema configured, the native schedule view replaces chat.
            // Otherwise chat stays checked and the schedule control is unchecked, so the visible
            // tab does not move while the schema is dispatched.
            if (TextUtils.isEmpty(data)) {
                mChatView.setVisibility(GONE);
                if (mChatView.mPopularityView != null){
                    mChatView.mPopularityView.setVisibility(GONE);
                }
                mScheduleView.setVisibility(VISIBLE);
                mScheduleView.initData();
                mScheduleCtrol.setChecked(true);
                if (mChatView.mHotWordDialog != null) {
                    mChatView.mHotWordDialog.dismiss();
                }
                // The operative entrance stays hidden while the schedule is shown; chatOnclick
                // sets it back to visible.
                LiveViewEvent.Companion.setOperativeEntranceVisibility(false);
            } else {
                mChatCtrol.setChecked(true);
                mScheduleCtrol.setChecked(false);
                SchemaDispatcher.dispatcherSchema(LivePlayerEvent.Companion.getLiveActivity(),data);
            }
        } else if (v.getId() == R.id.ll_rank_control) {
            if (mChatView.mHotWordDialog != null) {
                mChatView.mHotWordDialog.dismiss();
            }
            // launchRankH5View does its own double-click check, so a fast second tap still
            // dismisses the dialog and sends the RankShow report.
            launchRankH5View();
            ReportManager.getInstance().commonReportFun("RankShow", false, new String[]{Globals.getGameBeanSafe().partition});
        } else if (v.getId() == R.id.ll_activity_control || v.getId() == R.id.activity_control) {
            if (NoDoubleClickUtils.isDoubleClick()){
                return;
            }
            // The panel opens only when a live activity exists and GuessUtils.showNetworkTips
            // returns false. An empty activity_tab_schema opens the built-in ActivityPanelManager
            // panel; any other value is dispatched as a schema.
            if (LivePlayerEvent.Companion.getLiveActivity() != null && !GuessUtils.showNetworkTips(getContext())) {
                TMELog.e(TAG, "showPanel");
                String tabUrl = ConfigInfo.getStringConfig("activity_tab_schema");
                if (TextUtils.isEmpty(tabUrl)){
                    ActivityPanelManager.getInstance(LivePlayerEvent.Companion.getLiveActivity(),ActivityPanelManager.FIX_ENTER, "").showPanel();
                }else {
                    SchemaDispatcher.dispatcherSchema(LivePlayerEvent.Companion.getLiveActivity(),tabUrl);
                }

                // The last field reports "1" if the activity red pot was visible at click time and
                // "0" otherwise.
                ReportManager.getInstance().commonReportFun("ActivityEnter", false,
                        new String[]{Globals.getGameBeanSafe().partition,
                                mActivityRedPotView.getVisibility() != VISIBLE ? "0" : "1"});
            }
        }
    }

    /**
     * Reports a tab change only when chat was hidden, then switches to chat. Calling chatOnclick
     * directly switches without sending that report.
     */
    public void clickChat() {
        if (mChatView.getVisibility() != VISIBLE) {
            ReportManager.getInstance().commonReportFun("TVUserChangeRightTab", true, new String[]{"2", "1", Globals.getCurrentRoomId()});
        }
        chatOnclick();
    }

    /**
     * Shows chat, hides the schedule and restores the operative entrance that the schedule tab
     * hides.
     */
    public void chatOnclick() {
        mChatView.setVisibility(VISIBLE);
        mScheduleView.setVisibility(GONE);
        mChatCtrol.setChecked(true);
        LiveViewEvent.Companion.setOperativeEntranceVisibility(true);
    }

    /**
     * Stops the shake animation and clears any replay that was posted but has not run yet.
     */
    public void onStop() {
        stopAnim();
    }

    public void onDestory() {
        // The background is cleared first, then a running APNG drawable is stopped. Any exception
        // is only printed, so teardown continues.
        try {
            if (mPayGiftViewEntry != null) {
                mPayGiftViewEntry.setBackground(null);
            }
            if (mPayGiftViewEntry != null && mPayGiftViewEntry.getDrawable() != null && mPayGiftViewEntry.getDrawable() instanceof ApngDrawable) {
                ((ApngDrawable) mPayGiftViewEntry.getDrawable()).stop();
                mPayGiftViewEntry.setBackground(null);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public ChatView getmChatView() {
        return mChatView;
    }

    /**
     * Static, so every instance shares one value; each updateRoomInfo call reloads it from the
     * badge_switch config.
     */
    public static boolean isBadgeEnable = false;

    public void updateRoomInfo(RoomListBean.RoomInfoBean roominfo, boolean isFirst) {
        isBadgeEnable = ConfigInfo.getConfig("badge_switch");
        if (mChatView != null) {
            mChatView.updateRoomInfo(roominfo, isFirst);
        }

    }

    /**
     * Null-checked, so callers may toggle the schedule red pot at any time.
     */
    public void updateSchduleRankRedpot(boolean isShow) {
        if (mScheduleCtrol != null) {
            mScheduleCtrol.setTipOn(isShow);
        }
    }

    private void initSchduleRankRedpot() {
        // The schedule red pot can show only when the native schedule view is used; with a
        // schedule schema configured it is forced off.
        String data = ConfigInfo.getStringConfig("schedule_schema");
        if (TextUtils.isEmpty(data)) {
            updateSchduleRankRedpot(LiveShareUitl.getRankEntrance(mContext));
        } else {
            updateSchduleRankRedpot(false);
        }

    }

    /**
     * A null roomInfo returns before any entry is touched. gift_switch controls the gift icon, its
     * APNG and the CheerEntryShow report. activity_switch controls the activity tab, its red pot
     * and which background set the tabs use.
     */
    public void initConfig(RoomListBean.RoomInfoBean roomInfo) {
        if (roomInfo == null) {
            return;
        }
        if (ConfigInfo.getConfig("gift_switch")) {
            TMELog.e(TAG, "送礼入口展示1");
            mPayGiftViewEntry.setVisibility(VISIBLE);
            SafeAPNGLoader.displayApng("assets://tmes_icon_pay_gift_entry.png", mPayGiftViewEntry,
                    new ApngImageLoader.ApngConfig(Integer.MAX_VALUE, true, true), new ApngListener() {
                        @Override
                        public void onAnimationStart(ApngDrawable drawable) {
                            super.onAnimationStart(drawable);
                        }

                        @Override
                        public void onAnimationRepeat(ApngDrawable drawable) {
                            super.onAnimationRepeat(drawable);
                        }

                        @Override
                        public void onAnimationEnd(ApngDrawable drawable) {
                            super.onAnimationEnd(drawable);
                        }
                    });
            reportCheerEntryShow();
        } else {
            mPayGiftViewEntry.setVisibility(GONE);
        }

        if (ConfigInfo.getConfig("activity_switch")) {
            mLlyActivityCtrol.setVisibility(VISIBLE);
            ReportManager.getInstance().commonReportFun("ActivityEntryShow", false, new String[]{Globals.getGameBeanSafe().partition});
            //设置红点
            String last = SPUtils.SPGetString(mContext, SPUtils.activity_tab_red_pot);
            // Trace: if the saved date equals TimeUtils.getCurrentDate(), the red pot stays
            // hidden. An empty value or any other day shows it. updateActivityEntryRedpot(false)
            // is what stores the date, so a dismissed dot stays hidden for the rest of that day.
            if (!TextUtils.isEmpty(last) && TimeUtils.getCurrentDate().equals(last)) {
                mActivityRedPotView.setVisibility(GONE);
            } else {
                mActivityRedPotView.setVisibility(VISIBLE);
            }
            setButtonsBackground(true);
        } else {
            mLlyActivityCtrol.setVisibility(GONE);
            setButtonsBackground(false);
        }

    }

    /**
     * True selects four-tab backgrounds including the activity tab. False selects three-button
     * variants and leaves the activity control's background untouched, since that control is
     * hidden or never configured in that case.
     */
    private void setButtonsBackground(boolean isActivityEnabled){
        if (isActivityEnabled){
            mChatCtrol.setBackgroundResource(R.drawable.tmes_tab_chat_selector);
            mScheduleCtrol.setBackgroundResource(R.drawable.tmes_tab_schdule_selector);
            mLlyRankControl.setBackgroundResource(R.drawable.tmes_tab_rank_control_icon);
            mLlyActivityCtrol.setBackgroundResource(R.drawable.tmes_tab_activities_icon);
        }else {
            mChatCtrol.setBackgroundResource(R.drawable.tmes_tab_chat_3btn_selector);
            mScheduleCtrol.setBackgroundResource(R.drawable.tmes_tab_schdule_3btn_selector);
            mLlyRankControl.setBackgroundResource(R.drawable.tmes_tab_rank_control_3btn_icon);
        }
    }

    private void reportCheerEntryShow() {
        // With no current match, the team and match ids are reported as empty strings. Any
        // exception while building the report is printed and swallowed.
        try {
            String hostId = "";
            String guestId = "";
            String matchId = "";
            if (Globals.mCurMatch != null) {
                hostId = Globals.mCurMatch.host_team_id;
                guestId = Globals.mCurMatch.guest_team_id;
                matchId = Globals.mCurMatch.match_id;
            }
            ReportManager.getInstance().commonReportFun(
                    "CheerEntryShow",
                    false,
                    new String[]{
                            Globals.getGameBeanSafe().partition,
                            hostId,
                            guestId,
                            matchId,
                            Globals.getCurrentRoomId()
                    }
            );
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void launchRankH5View() {
        // Debounced first. An empty srank_url shows a toast, an http URL opens the web panel, and
        // any other non-empty value is dispatched as a schema. Any Throwable is printed rather
        // than thrown.
        try {
            if (NoDoubleClickUtils.isDoubleClick()) {
                return;
            }
            String url = ConfigInfo.getStringConfig("srank_url");
            if (TextUtils.isEmpty(url)) {
                ToastUtil.show(mContext, "排行榜未开启");
            } else if (URLUitl.isHttpUrl(url)) {

                WebPanelManager.getInstance(LivePlayerEvent.Companion.getLiveActivity()).showPanel(url);
            } else {
                if (!TextUtils.isEmpty(url)) {
                    SchemaDispatcher.dispatcherSchema(LivePlayerEvent.Companion.getLiveActivity(),url);
                }
            }
        } catch (Throwable e) {
            e.printStackTrace();
        }
    }

    /**
     * Hiding the dot also saves today's date, which initConfig compares against so the dot does
     * not come back until the date changes.
     */
    public void updateActivityEntryRedpot(boolean isShow) {
        if (mActivityRedPotView != null) {
            if (isShow) {
                mActivityRedPotView.setVisibility(VISIBLE);
            } else {
                mActivityRedPotView.setVisibility(GONE);
            }
        }

        if (!isShow) {
            SPUtils.SPSaveString(mContext, SPUtils.activity_tab_red_pot,
                    TimeUtils.getCurrentDate());
            mActivityRedPotView.setVisibility(View.GONE);
        }
    }

    /**
     * The shake starts only while the gift entry is visible, so a hidden icon is never animated.
     */
    public void showGiftAntryAnim() {
        if (mPayGiftViewEntry != null && mPayGiftViewEntry.getVisibility() == View.VISIBLE) {
            startAnim(mPayGiftViewEntry);
        }
    }

    /**
     * Counts finished shake rounds since the last startAnim. Trace: each onAnimationEnd increments
     * it and posts a replay while it is below 5, so rounds end at 1, 2, 3 and 4 each schedule
     * another, and the end at 5 stops. That gives five rounds in all.
     */
    private int count;
    private final int COUNT_MAX = 5;
    /**
     * Created lazily on the main looper, so replays run on the UI thread that animates the view.
     */
    private Handler mHandler;

    private void startAnim(View view) {
        // A second call while a round is running is ignored. Between rounds the set is idle, so a
        // call at that point resets count and rebuilds the set.
        if (animatorSet.isRunning()) {
            TMELog.e(TAG, "动画执行中，重复动画");
            return;
        }
        TMELog.e(TAG, "startAnim");
        count = 0;
        if (mHandler == null) {
            mHandler = new Handler(Looper.getMainLooper());
        }

        // The rotation speed is constant at 0.08 degrees per ms: 0 to -8 in 100 ms, -8 to 8 in 200
        // ms, 8 to -4 in 150 ms, -4 to 4 in 100 ms and 4 to 0 in 50 ms. One round lasts 600 ms and
        // ends at the icon's rest angle of 0.
        ObjectAnimator rotationOut = ObjectAnimator.ofFloat(view, "rotation", 0, -ANGLE_H);
        rotationOut.setDuration(period1);
        ObjectAnimator rotationLeft = ObjectAnimator.ofFloat(view, "rotation", -ANGLE_H, ANGLE_H);
        rotationLeft.setDuration(period1 * 2);
        ObjectAnimator rotationRight = ObjectAnimator.ofFloat(view, "rotation", ANGLE_H, -ANGLE_D);
        rotationRight.setDuration(period1 + period2);
        ObjectAnimator ratationDBack = ObjectAnimator.ofFloat(view, "rotation", -ANGLE_D, ANGLE_D);
        ratationDBack.setDuration(period2 * 2);
        ObjectAnimator rotationBack = ObjectAnimator.ofFloat(view, "rotation", ANGLE_D, 0);
        rotationBack.setDuration(period2);

        animatorSet.playSequentially(rotationOut, rotationLeft, rotationRight, ratationDBack, rotationBack);
        animatorSet.start();
        // Old listeners are removed before the new one is added, so repeated startAnim calls do
        // not stack listeners that each increment count and post extra replays.
        animatorSet.removeAllListeners();
        animatorSet.addListener(new Animator.AnimatorListener() {
            @Override
            public void onAnimationStart(Animator animation) {
            }

            @Override
            public void onAnimationEnd(Animator animation) {
                try {
                    if (mHandler == null) {
                        return;
                    }
                    count++;
                    if (count < COUNT_MAX) {
                        // Rounds are 200 ms apart. Five rounds of 600 ms plus four gaps make 3800
                        // ms from start to finish.
                        mHandler.postDelayed(runnable, anim_period);
                    }
                } catch (Exception e) {
                    TMELog.e(TAG, "GiftItem repeat anim 避免空指针");
                }
            }

            @Override
            public void onAnimationCancel(Animator animation) {
            }

            @Override
            public void onAnimationRepeat(Animator animation) {

            }
        });
    }

    private void stopAnim() {
        // end() fires onAnimationEnd while the listener is still attached, which can post a
        // replay. Callbacks are removed afterwards so that post is dropped. mHandler is null if
        // startAnim never ran.
        try {
            TMELog.e(TAG, "stopAnim");
            if (animatorSet != null) {
                animatorSet.end();
                animatorSet.cancel();
                animatorSet.removeAllListeners();
            }
            if (mHandler != null) {
                mHandler.removeCallbacksAndMessages(null);
            }
        } catch (Exception e) {
            TMELog.e(TAG, "stopAnim error : " + e.getMessage());
        }
    }

    private final float ANGLE_H = 8f;
    private final float ANGLE_D = 4f;
    int period1 = 100;
    /**
     * Computed once at construction as 50. Changing period1 later does not update it.
     */
    int period2 = period1 / 2;
    // 两轮摇动之间的间隔
    int anim_period = 200;
    /**
     * One set per instance. startAnim refills it with new child animators, and the runnable
     * replays the same set without rebuilding it.
     */
    AnimatorSet animatorSet = new AnimatorSet();
    /**
     * Restarting the same set keeps the listener attached, so each replayed round still counts
     * toward COUNT_MAX.
     */
    Runnable runnable = new Runnable() {
        @Override
        public void run() {
            TMELog.e(TAG, "LiveRightContainer is repeating");
            animatorSet.start();
        }
    };

    /**
     * The APNG is reloaded only on a change into VISIBLE, using the same asset and config as
     * initConfig. Repeated VISIBLE calls, or calls that hide the icon, only set the visibility.
     */
    public void setPayGiftViewEntryVisibility(int visibility) {
        if (mPayGiftViewEntry != null) {
            int oldV = mPayGiftViewEntry.getVisibility();
            mPayGiftViewEntry.setVisibility(visibility);
            // 图标不可见 -> 可见 动画重播
            if (visibility == View.VISIBLE && oldV != visibility)
                SafeAPNGLoader.displayApng("assets://tmes_icon_pay_gift_entry.png", mPayGiftViewEntry,
                        new ApngImageLoader.ApngConfig(Integer.MAX_VALUE, true, true), new ApngListener() {
                            @Override
                            public void onAnimationStart(ApngDrawable drawable) {
                                super.onAnimationStart(drawable);
                            }

                            @Override
                            public void onAnimationRepeat(ApngDrawable drawable) {
                                super.onAnimationRepeat(drawable);
                            }

                            @Override
                            public void onAnimationEnd(ApngDrawable drawable) {
                                super.onAnimationEnd(drawable);
                            }
                        });
        }
    }
}
