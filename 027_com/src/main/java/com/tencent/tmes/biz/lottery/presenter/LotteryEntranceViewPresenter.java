/*
 * Runs a live-room lottery entry button and its three popups: the participation panel, the result
 * list and the self-win notice. updateData accepts one lottery at a time and converts its
 * millisecond times to seconds. It then starts the entry, restores a finished lottery the user
 * joined, or publishes an entry-close event. doLotteryTimer ticks once a second on a main-looper
 * Handler; at zero it schedules a result request, and updateLotteryResultData keeps only the first
 * result, picks the win notice or the list, and schedules a final close event. init must run
 * before any data arrives, since every timer posts to mHandler, and LotteryCache holds the ids
 * that decide whether a finished lottery is shown again.
 */
package com.tencent.tmes.biz.lottery.presenter;

import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.tencent.tme.log.TMELog;
import com.tencent.tme.notification.NotificationCenter;
import com.tencent.tmes.biz.common.broadcast.LiveEvent;
import com.tencent.tmes.biz.lottery.LotteryBean;
import com.tencent.tmes.biz.lottery.LotteryCache;
import com.tencent.tmes.biz.lottery.LotteryResultRsp;
import com.tencent.tmes.biz.lottery.LotteryResultSelfWinBean;
import com.tencent.tmes.biz.lottery.model.LotteryEntranceViewModel;
import com.tencent.tmes.biz.lottery.view.LotteryEntranceView;
import com.tencent.tmes.biz.lottery.view.LotteryParticipatePopWindow;
import com.tencent.tmes.biz.lottery.view.LotteryResultListPopWindow;
import com.tencent.tmes.biz.lottery.view.LotteryWinnerNoticePopWindow;
import com.tencent.tmes.biz.room.Globals;
import com.tencent.tmes.biz.room.LivePlayerEvent;
import com.tencent.tmes.report.ReportManager;
import com.tencent.tmes.uitl.NoDoubleClickUtils;
import com.tencent.tmes.uitl.TimeUtils;
import com.tencent.tmes.uitl.ToastUtil;
import com.tencent.tmes.widget.view.BaseFrameLayoutPresenter;

import java.util.List;

public class LotteryEntranceViewPresenter extends BaseFrameLayoutPresenter<LotteryEntranceView, LotteryEntranceViewModel> {

    private static final String TAG = "LotteryEntranceViewPresenter";
    /**
     * Created lazily by getModel and dropped by releaseView, so the next getModel call builds a
     * fresh model bound to this presenter.
     */
    LotteryEntranceViewModel lotteryEntranceViewModel;
    private Handler mHandler;
    // 当前正在进行的游戏抽奖
    private LotteryBean mLotteryBean;
    /**
     * Each popup is built on its first show, reused while it exists, and set back to null by
     * closeDialog and releaseView.
     */
    LotteryParticipatePopWindow mLotteryParticipateView; //抽奖活动中
    LotteryResultListPopWindow lotteryResultListPopWindow; //开奖结果列表
    LotteryWinnerNoticePopWindow lotteryWinnerNoticePopWindow; //中奖通知

    /**
     * Non-null once the first result has been accepted; from then on the entry click opens the
     * result list instead of the participation panel.
     */
    private LotteryResultRsp mLotteryResultRsp; //开奖结果

    /**
     * Remaining seconds of the current lottery, decremented by doLotteryTimer; a left_time of
     * 65000 ms becomes 65 and reaches 0 after 65 ticks.
     */
    private int mLeftTime = 0;
    /**
     * Starts empty rather than null, so the equals calls on it cannot throw; the timer and the
     * delayed result request both do nothing while it is empty.
     */
    private String mLotteryId = "";
    /**
     * Set only by updateLotteryResultData for the first result; it then blocks both later results
     * and the delayed result request.
     */
    public boolean hasReqLotteryResult = false;
    /**
     * Each timer tick reads this to swap the keyword and tip for the state text. It is set when
     * the panel reports a successful attend, or when the cache shows this lottery was joined.
     */
    private boolean hasAttendLottery = false;
    // -------------------------------------------------* Runnable Start *----------------------------------------//

    /**
     * 参与抽奖计时器
     */
    private final Runnable timerRunnable = new Runnable() {
        @Override
        public void run() {
            doLotteryTimer();
        }
    };

    /**
     * 获取抽奖结果
     */
    private final Runnable getLotteryResultRunnable = new Runnable() {
        @Override
        public void run() {
            TMELog.e(TAG, "获取结果");
            if (!hasReqLotteryResult) {
                if (!TextUtils.isEmpty(mLotteryId)) {
                    getModel().reqGetLotteryResultHttpProxy(mLotteryId);
                }
            }
        }
    };

    /**
     * 显示关键字
     */
    private final Runnable entrySizeRunnable = new Runnable() {
        @Override
        public void run() {
            setEntryKeyWord();
        }
    };

    /**
     * Delay in milliseconds before the final entry-close event, rebuilt from the result's
     * show_time.
     */
    private int lotteryResultShowTime = 0;// 开奖结果展示时间

    @Override
    public LotteryEntranceViewModel getModel() {
        if (lotteryEntranceViewModel == null) {
            lotteryEntranceViewModel = new LotteryEntranceViewModel(this);
        }
        return lotteryEntranceViewModel;
    }

    /**
     * Uses the main looper so every posted runnable touches views on the UI thread; must run
     * before loadData or updateData, because doUpdateData posts to mHandler.
     */
    public void init() {
        mHandler = new Handler(Looper.getMainLooper());
        initListener();
    }
    private void initListener() {
        // Once a result has arrived the entry opens the result list; before that it opens the
        // participation panel. NoDoubleClickUtils drops repeated taps.
        getView().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (NoDoubleClickUtils.isDoubleClick()) return;
                //点击抽奖按钮
                if (mLotteryResultRsp != null) { //开奖结果列表
                    showLotteryResultListPopWindow();
                    return;
                }
                showLotteryParticipateView(); // 抽奖界面
            }
        });
    }

    /**
     * Like the two similar checks below, this is false when the popup was never built or was
     * cleared by closeDialog.
     */
    public boolean isLotteryParticipateViewShown() {
        if (mLotteryParticipateView != null && mLotteryParticipateView.isShowing()) {
            return true;
        } else {
            return false;
        }
    }

    private void showLotteryParticipateView() {
        if (getView() == null) {
            TMELog.e(TAG, "showLotteryParticipateView is null");
            return;
        }
        // Listeners are attached only when the panel is built, so a panel rebuilt after
        // closeDialog gets them again.
        if (mLotteryParticipateView == null) {
            mLotteryParticipateView = new LotteryParticipatePopWindow((ViewGroup) getView().getParent());
            mLotteryParticipateView.setOnDismissListener(new PopupWindow.OnDismissListener() {
                @Override
                public void onDismiss() {
                    if (getView() != null) {
                        // Closing the panel brings back the entry that was hidden while it showed.
                        getView().setLotteryEntranceViewVisible();
                    }
                }
            });
            mLotteryParticipateView.setOnAttendLotteryListener(new LotteryParticipatePopWindow.OnAttendLotteryListener() {
                @Override
                public void onSuc() {
                    // Takes effect on the next timer tick, which switches the entry to its
                    // countdown state.
                    hasAttendLottery = true;
                }
            });
        }

        if (mLotteryParticipateView.isShowing()) return;

        // The time is pushed before setData so the panel opens with the current countdown rather
        // than waiting for the next tick.
        updateLotteryParticipatePopWindowTime(); // 抽奖活动中的时间更新
        mLotteryParticipateView.setData(mLotteryBean); // 抽奖活动中需要的数据

        //关闭入口显示
        getView().setLotteryEntranceViewInVisible();
        // Report fields are room id, a flag that is "1" only for the win notice, the
        // LotteryPopWindowType code ("0" here), lottery id and the topic report type.
        ReportManager.getInstance().commonReportFun("LotteryPanelShow", false,
                new String[]{Globals.getCurrentRoomId(), "0", "0", mLotteryId, getLotteryReportType()});
        mLotteryParticipateView.show(-1, -1, 0, 0);
    }

    public boolean isLotteryResultViewShown() {
        if (lotteryResultListPopWindow != null && lotteryResultListPopWindow.isShowing()) {
            return true;
        } else {
            return false;
        }
    }

    private void showLotteryResultListPopWindow() {
        // Callers reach this only with a result present; an empty prize list gives a toast and an
        // entry-close event with code 1 instead of an empty list.
        if ((mLotteryResultRsp.getLottery_result() == null || mLotteryResultRsp.getLottery_result().size() == 0) ) {
            //开奖结果为空
            if (getView() != null && getView().mContext != null) {
                ToastUtil.show(getView().mContext, "网络延迟，请等待稍后通知");
            }
            NotificationCenter.defaultCenter().publish(new LiveEvent.LotteryEntryClose(true, 1));
            return;
        }
        if (getView() == null) {
            TMELog.e(TAG, "showLotteryResultListPopWindow getView is null");
            return;
        }
        if (lotteryResultListPopWindow == null) {
            lotteryResultListPopWindow = new LotteryResultListPopWindow((ViewGroup) getView().getParent());
        }
        if (lotteryResultListPopWindow.isShowing()) {
            return;
        }
        // Hides the entry, fills the data, publishes close code 2 and reports type "1" before
        // showing.
        getView().setLotteryEntranceViewInVisible();
        lotteryResultListPopWindow.setData(mLotteryBean, mLotteryResultRsp);
        // 关闭中奖入口事件
        NotificationCenter.defaultCenter().publish(new LiveEvent.LotteryEntryClose(true, 2));
        ReportManager.getInstance().commonReportFun("LotteryPanelShow", false,
                new String[]{Globals.getCurrentRoomId(), "0", "1", mLotteryId, getLotteryReportType()});
        // After showing, the id is saved so that handleLastResult will not reopen this finished
        // lottery's result on a later updateData.
        lotteryResultListPopWindow.show(-1, -1, 0, 0);
        //记下已展示开奖结果列表的活动id
        LotteryCache.g().saveLotteryResultListId(mLotteryId);
    }

    public boolean isLotteryWinnerViewShown() {
        if (lotteryWinnerNoticePopWindow != null && lotteryWinnerNoticePopWindow.isShowing()) {
            return true;
        } else {
            return false;
        }
    }

    private void showLotteryWinnerNoticePopWindow(LotteryResultSelfWinBean lotteryResultSelfWinBean) {
        //如果结果在中奖通知前回来, 关闭参与活动界面
        if (mLotteryParticipateView != null && mLotteryParticipateView.isShowing()) {
            // A result can arrive while the participation panel is still open, so the panel is
            // closed first, even when the entry view is gone.
            mLotteryParticipateView.dismiss();
        }

        if (getView() == null) {
            TMELog.e(TAG, "showLotteryWinnerNoticePopWindow getView is null");
            return;
        }
        if (lotteryWinnerNoticePopWindow == null) {
            // Built with the live activity from LivePlayerEvent rather than the entry view's
            // context.
            lotteryWinnerNoticePopWindow = new LotteryWinnerNoticePopWindow(LivePlayerEvent.Companion.getLiveActivity(), (ViewGroup) getView().getParent());
        }
        if (lotteryWinnerNoticePopWindow.isShowing()) {
            return;
        }
        //关闭入口显示
        getView().setLotteryEntranceViewInVisible();
        // Unlike the result list, the close event here carries false and code 5.
        lotteryWinnerNoticePopWindow.setData(mLotteryId, mLotteryBean, lotteryResultSelfWinBean);
        // 关闭入口事件
        NotificationCenter.defaultCenter().publish(new LiveEvent.LotteryEntryClose(false, 5));

        ReportManager.getInstance().commonReportFun("LotteryPanelShow", false,
                new String[]{Globals.getCurrentRoomId(), "1", "2", mLotteryId, getLotteryReportType()});
        lotteryWinnerNoticePopWindow.show();
    }

    /**
     * Maps topic_type to a report code: 1 gives "1", 2, 3 or 4 give "2", 5 gives "3", and any
     * other value gives "1", so topic_type 3 reports "2". A null bean or null topic info throws
     * inside the try and also yields "1".
     */
    private String getLotteryReportType() {
        try {
            int topic_type = mLotteryBean.getTopic_choice_info().topic_type;
            if (topic_type == 1) {
                return "1";
            } else if (topic_type == 2 || topic_type == 3 || topic_type == 4 ) {
                return "2";
            } else if (topic_type == 5 ) {
                return "3";
            } else {
                return "1";
            }
        } catch (Exception e) {
            TMELog.e(TAG, "getLotteryReportType error : " + e.getMessage());
            return "1";
        }
    }

    /**
     * 加载数据
     */
    public void loadData() {
        // Only starts the config request; the entry appears once a lottery bean is passed to
        // updateData.
        getModel().reqGetSmobaLotteryCfgHttpProxy();
    }

    /**
     * 数据更新, 区分自己有没参与过
     */
    public void updateData(LotteryBean lotteryBean, int isPraise) {
        if (lotteryBean == null) {
            TMELog.e(TAG, "LotteryBean is null");
            return;
        }
        // Show, left and lottery times arrive in milliseconds and are cut to whole seconds here.
        // The change is made in place on the caller's object and before the busy check, so 65500
        // ms left becomes 65.
        lotteryBean.setShow_time(lotteryBean.getShow_time() / 1000);
        lotteryBean.setLeft_time(lotteryBean.getLeft_time() / 1000);
        lotteryBean.setLottery_time(lotteryBean.getLottery_time() / 1000);
        //如果已有活动在进行，不处理新的活动
        if (this.mLotteryBean != null) {
            // Only one lottery is held at a time; later beans are dropped until mLotteryBean is
            // cleared by releaseView or by the give-up branch below.
            TMELog.e(TAG,"已经有一个活动在进行，结束前其他的活动不操作");
            return;
        }
        mLotteryId = lotteryBean.getLottery_id();
        this.mLotteryBean = lotteryBean;
        mLeftTime = lotteryBean.getLeft_time();

        String lotteryId = LotteryCache.g().getLastLottery();
        TMELog.e(TAG, "lotteryid = " + lotteryId);
        // The cache's last lottery id marks a lottery this user joined; a match sets
        // hasAttendLottery before the entry is built.
        if (mLotteryId.equals(lotteryId)) {//如果是参加过本期活动的
            hasAttendLottery = true;
            if (mLeftTime > 0) {
                TMELog.e(TAG, "参加活动,未结束");
                doUpdateData(isPraise);
            } else {
                //活动已结束, 如果确认放弃领取则不再处理
                TMELog.e(TAG, "参加活动,已结束");
                // The value has the form id;key. For "123;EnsureGiveup" with lottery id 123 the
                // bean is cleared and nothing is shown, so a later bean can be accepted.
                String lotteryIdValue = LotteryCache.g().getLastLotteryIdValue();
                if (!lotteryIdValue.equals("")) {
                    String[] tmp = lotteryIdValue.split(";");
                    if (tmp.length > 0) {
                        String lotteryIdKey = tmp[0];
                        String key = tmp[1];
                        if (lotteryIdKey != null && key != null && !lotteryIdKey.equals("") && !key.equals("")) {
                            if (lotteryIdKey.equals(this.mLotteryBean.getLottery_id()) && key.equals("EnsureGiveup")) {
                                this.mLotteryBean = null;
                                return;
                            }
                        }
                    }
                }

                // A joined lottery that has already ended goes straight to its result, without the
                // countdown.
                handleLastResult(isPraise);
            }
        } else {
            hasAttendLottery = false; //新加一期的活动表示自己还未参加过
            if (mLeftTime > 0) {
                TMELog.e(TAG, "没参加活动,未结束");
                doUpdateData(isPraise);
            } else {
                TMELog.e(TAG, "没参加活动,已结束");
                // An ended lottery the user never joined is not shown; code 10 in the close event
                // marks this case.
                NotificationCenter.defaultCenter().publish(new LiveEvent.LotteryEntryClose(true, 10));
            }
        }
    }

    private void doUpdateData(int isPraise) {
        if (getView() == null) {
            TMELog.e(TAG, "doUpdateData getView is null");
            return;
        }
        try {
            // 截取#&#中间内容
            String content = mLotteryBean.getBarrage_content();
            // Extracts the keyword between the first and last #&# markers. For "say#&#hi#&#now",
            // start is 3 and the last marker is at 8, so end is 5. The stripped text is
            // "sayhinow", and substring(3, 5) gives "hi": the 3 subtracted is the length of the
            // first marker, which replaceAll removed. With a single marker end falls below zero,
            // so the log branch runs and the whole stripped text is shown.
            int start = content.indexOf("#&#");
            int end = content.lastIndexOf("#&#") - 3;
            String key = content.replaceAll("#&#", "");
            if (start >= 0 && end >= 0 && end >= start && end <= key.length()) {
                key = key.substring(start, end);
            } else {
                TMELog.e(TAG, "doUpdateData error : is out of index");
            }

            getView().mTvLotteryEntryKeyword.setText(key, TextView.BufferType.SPANNABLE);
        } catch (Exception e) {
            // Any exception falls back to the raw barrage content, markers included.
            getView().mTvLotteryEntryKeyword.setText(mLotteryBean.getBarrage_content(), TextView.BufferType.SPANNABLE);
        }
        getView().mTvLotteryEntryTip.setText(mLotteryBean.getFall_content());
        // The entry first shows the fall tip; entrySizeRunnable switches to the keyword 5 s later.
        setEntryAllTips();
        mHandler.postDelayed(entrySizeRunnable, 5 * 1000);
        // The first tick runs at once and then reposts itself every second.
        doLotteryTimer(); // 之后每秒调用
        getView().showWithAnim(isPraise, mLotteryBean.getLottery_id());
    }

    /**
     * 活动计时器, 每秒调用一次
     */
    private void doLotteryTimer() {
        // An empty id means no lottery has been accepted, so no tick is scheduled.
        if (TextUtils.isEmpty(mLotteryId)) {
            TMELog.e(TAG, "lotteryTimer mLotteryId is null");
            return;
        }

        if (getView() == null) {
            TMELog.e(TAG, "doLotteryTimer getView is null");
            return;
        }


        // The open panel gets the value before the decrement below, so the panel and the entry
        // show the same second.
        updateLotteryParticipatePopWindowTime(); //抽奖活动中的时间

        if (hasAttendLottery) { //参与过本期活动
            getView().mTvLotteryEntryState.setVisibility(View.VISIBLE);
            getView().mLlyLotteryEntryKeywordContent.setVisibility(View.GONE);
            getView().mTvLotteryEntryTip.setVisibility(View.GONE);
            mHandler.removeCallbacks(entrySizeRunnable);
        } else {
            getView().mTvLotteryEntryState.setVisibility(View.GONE);
        }

        // Each tick shows the current seconds and then decrements. With 2 left it shows 2, then 1,
        // and the third tick sees 0 and takes the else branch.
        if (mLeftTime > 0) {
            getView().mTvLotteryEntryState.setText(TimeUtils.getTimeFormatMinAndSec(mLeftTime));
            mLeftTime--;
            mHandler.postDelayed(timerRunnable, 1000);
        } else {
            if (mLotteryResultRsp != null) {
                getView().mTvLotteryEntryState.setText("已开奖");
            } else {
                getView().mTvLotteryEntryState.setText("开奖中");
            }
            getView().mTvLotteryEntryState.setVisibility(View.VISIBLE);
            getView().mLlyLotteryEntryKeywordContent.setVisibility(View.GONE);
            mHandler.removeCallbacks(timerRunnable);
            // "已开奖" appears only if a result has already come in, otherwise "开奖中", and the result
            // request waits 10 s. This branch does not repost the timer, so it runs once per
            // countdown.
            mHandler.postDelayed(getLotteryResultRunnable, 10 * 1000);
        }
    }

    /**
     * 更新抽奖活动中的时间
     */
    private void updateLotteryParticipatePopWindowTime() {
        // Does nothing until the panel has been built once.
        if (mLotteryParticipateView != null) {
            mLotteryParticipateView.updateState(mLeftTime);
        }
    }

    /**
     * The tip and keyword rows are exclusive: this shows the tip, and setEntryKeyWord shows the
     * keyword.
     */
    private void setEntryAllTips() {
        if (getView() != null) {
            getView().mLlyLotteryEntryKeywordContent.setVisibility(View.GONE);
            getView().mTvLotteryEntryTip.setVisibility(View.VISIBLE);
        }
    }

    private void setEntryKeyWord() {
        if (getView() != null) {
            getView().mLlyLotteryEntryKeywordContent.setVisibility(View.VISIBLE);
            getView().mTvLotteryEntryTip.setVisibility(View.GONE);
        }
    }

    /**
     * 更新开奖结果数据
     */
    public synchronized void updateLotteryResultData(LotteryResultRsp lotteryResult) {
        // synchronized together with the flag below, so only the first result is kept. show_time
        // is cut to seconds before the check, on each call's own object.
        lotteryResult.setShow_time(lotteryResult.getShow_time() / 1000);
        if (hasReqLotteryResult) {
            return;
        }
        hasReqLotteryResult = true;
        mLotteryResultRsp = lotteryResult; //只处理第一次到达的开奖结果
        // A win opens the notice. A loss with the panel open shows the list and closes the panel;
        // otherwise only the entry text changes.
        LotteryResultSelfWinBean lotteryResultSelfWin = getSelfWinLotteryUserInfoBean(mLotteryResultRsp);
        if (lotteryResultSelfWin != null) { // 中奖
            showLotteryWinnerNoticePopWindow(lotteryResultSelfWin);
        } else {
            if (mLotteryParticipateView != null && mLotteryParticipateView.isShowing()) { //参与活动界面
                // 没中奖 显示排行榜
                showLotteryResultListPopWindow();
                mLotteryParticipateView.dismiss();
            } else if (mLotteryResultRsp != null) {
                //等待中 结束开奖
                if (getView() != null) {
                    getView().mTvLotteryEntryState.setText("已开奖");
                }
            }
        }

        // 开奖结果展示时间过后通知关闭抽奖入口
        if (mLotteryResultRsp != null) {
            // Converted back to milliseconds for postDelayed: a show_time of 30000 ms became 30
            // above and is 30000 again here.
            lotteryResultShowTime = mLotteryResultRsp.getShow_time() * 1000;
        }

        TMELog.e(TAG, "lotteryResultShowTime : " + lotteryResultShowTime);

        // Publishes close code 3 once the show time has passed; releaseView cancels it if it has
        // not run yet.
        mHandler.postDelayed(new Runnable() {
            @Override
            public void run() {
                NotificationCenter.defaultCenter().publish(new LiveEvent.LotteryEntryClose(true, 3));
            }
        }, lotteryResultShowTime);
    }

    /**
     * 通过开奖结果数据判断是否中奖
     */
    private LotteryResultSelfWinBean getSelfWinLotteryUserInfoBean(LotteryResultRsp lotteryResult) {
        // Scans the prize groups in order, with each group's user list, and returns the first user
        // whose gameUid matches the local player's, paired with that group's gift id, url, type
        // and name. A null result list throws inside the try and is logged, giving null, which is
        // the same as not winning; a null user list is skipped.
        try {
            for (int i = 0; i < lotteryResult.getLottery_result().size(); i++) {
                LotteryResultRsp.LotteryResultBean lotteryResultBean = lotteryResult.getLottery_result().get(i);
                List<LotteryResultRsp.LotteryUserInfoBean> lotteryUserInfoBeanList = lotteryResult.getLottery_result().get(i).getUser_list();
                for (int j = 0; lotteryUserInfoBeanList != null && j < lotteryUserInfoBeanList.size(); j++) {
                    LotteryResultRsp.LotteryUserInfoBean lotteryUserInfoBean = lotteryUserInfoBeanList.get(j);
                    if (Globals.getGameBeanSafe().gameUid.equals(lotteryUserInfoBean.getGameUid())) {

                        // 中奖了
                        LotteryResultSelfWinBean lotteryResultSelfWin = new LotteryResultSelfWinBean(lotteryResultBean.getGiftid(), lotteryResultBean.getGift_url(), lotteryResultBean.getGift_type(), lotteryUserInfoBean, lotteryResultBean.getGift_name());
                        return lotteryResultSelfWin;
                    }
                }
            }

        } catch (Exception e) {
            TMELog.e(TAG, "getSelfWinLotteryUserInfoBean error : " + e.getMessage());
        }
        return null;
    }

    /**
     * 参加过且已结束的活动，请求开奖结果
     */
    private void handleLastResult(int isPraise) {
        if (getView() == null) {
            TMELog.e(TAG, "handleLastResult getView is null");
            return;
        }
        // Marks the lottery as attended, then stops if its reward was already claimed or its
        // result list was already shown.
        hasAttendLottery = true;
        String lotteryId = LotteryCache.g().getLastLotteryWinId();
        // 如果领取过，不再展示开奖结果
        if (!TextUtils.isEmpty(lotteryId) && !TextUtils.isEmpty(mLotteryId) && mLotteryId.equals(lotteryId)) {
            TMELog.e(TAG, "已经领取过奖励");
            return;
        }
        lotteryId = LotteryCache.g().getLotteryResultListId();
        if (!TextUtils.isEmpty(lotteryId) && !TextUtils.isEmpty(mLotteryId) && mLotteryId.equals(lotteryId)) {
            TMELog.e(TAG, "列表已经展示过");
            return;
        }

        // Otherwise the entry appears without animation in the "开奖中" state, and results are
        // requested at once rather than after the 10 s delay the timer uses.
        getView().mLlyLotteryEntryKeywordContent.setVisibility(View.GONE);
        getView().mTvLotteryEntryTip.setVisibility(View.GONE);
        getView().mTvLotteryEntryState.setVisibility(View.VISIBLE);
        getView().mTvLotteryEntryState.setText("开奖中");
        getView().showWithoutAnim(isPraise, mLotteryId);
        getView().setLotteryEntranceViewVisible();
        // 请求开奖结果
        getModel().reqGetLotteryResultHttpProxy(mLotteryId);
    }

    /**
     * 销毁
     */
    public void destoryView() {
        // Same as releaseView.
        releaseView();
    }

    public void releaseView() {
        try {
            // Removing every callback also cancels the timer, the pending result request, the
            // keyword swap and any queued close event. If init never ran, mHandler is null and the
            // resulting exception is logged.
            mHandler.removeCallbacksAndMessages(null);
            mLotteryBean = null;
            mLotteryResultRsp = null;
            lotteryEntranceViewModel = null;
            // The popups are only dropped here, not dismissed; closeDialog is what dismisses them.
            mLotteryParticipateView = null;
            lotteryResultListPopWindow = null;
            lotteryWinnerNoticePopWindow = null;
        } catch (Exception e) {
            TMELog.e(TAG, "release error : " + e.getMessage());
        }
    }

    public void closeDialog() {
        try {
            if (mLotteryParticipateView != null) {
                mLotteryParticipateView.dismiss();
                mLotteryParticipateView = null;
            }
            if (lotteryResultListPopWindow != null) {
                lotteryResultListPopWindow.dismiss();
                lotteryResultListPopWindow = null;
            }
            if (lotteryWinnerNoticePopWindow != null) {
                // The win notice's nested address popup is dismissed as well, before its parent.
                if (lotteryWinnerNoticePopWindow.lotteryWinnerAddressPopWindow != null) {
                    lotteryWinnerNoticePopWindow.lotteryWinnerAddressPopWindow.dismiss();
                }
                lotteryWinnerNoticePopWindow.dismiss();
                lotteryWinnerNoticePopWindow = null;
            }
        }catch (Exception e){
           e.printStackTrace();
        }
    }

    //-----*-----抽奖弹窗类型-----*-----
    public interface LotteryPopWindowType {
        String Type_Participate = "0";    // 参与活动
        String Type_ResultList = "1";     // 开奖结果列表
        String Type_WinnerNotice = "2";   // 自己中奖通知
    }

    public void handleOpenLotteryInputMsg(String msg, boolean isAnswerSubmit) {
        // Input is forwarded only to a panel that has been built; otherwise it is dropped.
        if (mLotteryParticipateView != null) {
            mLotteryParticipateView.handleOpenLotteryInputMsg(msg, isAnswerSubmit);
        }

    }
}
