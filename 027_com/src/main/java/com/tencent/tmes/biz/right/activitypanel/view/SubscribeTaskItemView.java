/*
 * A row view for one subscribable match task. It shows both teams' logos and names, the match
 * time, a prize icon and one action button. The constructors inflate the layout and run init,
 * which binds the children, applies the shared font and attaches the click listener. setData fills
 * the row from a bean and sets the button state from its subscription and award flags. The click
 * handler reads the button label back to choose between publishing a subscription and requesting
 * the award, and the prize fields stored by setData feed the lottery dialog.
 */
package com.tencent.tmes.biz.right.activitypanel.view;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.tencent.tme.log.TMELog;
import com.tencent.tme.notification.NotificationCenter;
import com.tencent.tmes.biz.common.broadcast.LiveEvent;
import com.tencent.tmes.biz.common.util.GuessUtils;
import com.tencent.tmes.biz.common.util.LiveShareUitl;
import com.tencent.tmes.biz.common.util.TextUitl;
import com.tencent.tmes.biz.right.activitypanel.bean.SubscribeTaskBean;
import com.tencent.tmes.biz.room.Globals;
import com.tencent.tmes.biz.room.LivePlayerEvent;
import com.tencent.tmes.plugin.R;
import com.tencent.tmes.uitl.ImageLoaderUitl;

import java.text.SimpleDateFormat;
import java.util.Date;

public class SubscribeTaskItemView extends RelativeLayout {

    private ImageView mHostLogo;
    private TextView mHostName;

    private ImageView mGuestLogo;
    private TextView mGuestName;

    private TextView mMatchTime;
    private ImageView mPrizeIcon;

    private Button mShareButton;
    /**
     * Captured in init before any state change so updateViews can restore the layout's original
     * background when a row returns to the unsubscribed state.
     */
    private Drawable mShareButtonDefaultBackground;
    private ImageView mTaskDone;

    private final Context mContext;
    /**
     * Null until setData runs; the click handler checks for null before subscribing.
     */
    private SubscribeTaskBean mTask;

    private static final String TAG = "SubscribeTaskItemView";

    public SubscribeTaskItemView(Context context) {
        super(context);
        mContext = context;
        init();
    }

    public SubscribeTaskItemView(Context context, AttributeSet attrs) {
        super(context, attrs);
        mContext = context;
        init();
    }


    public SubscribeTaskItemView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        mContext = context;
        init();
    }

    private void init() {
        LayoutInflater.from(mContext).inflate(R.layout.tmes_activity_subtask_item, this);
        mHostLogo = (ImageView) this.findViewById(R.id.host_team_logo);
        mHostName = (TextView) this.findViewById(R.id.host_team_name);
        mGuestLogo = (ImageView) this.findViewById(R.id.guest_team_logo);
        mGuestName = (TextView) this.findViewById(R.id.guest_team_name);

        mMatchTime = (TextView) this.findViewById(R.id.match_time);
        mShareButton = (Button) this.findViewById(R.id.share_btn);
        // Must be read before updateViews first replaces the background, otherwise the original
        // drawable would be lost.
        mShareButtonDefaultBackground = mShareButton.getBackground();
        mTaskDone = this.findViewById(R.id.task_done);

        mPrizeIcon = this.findViewById(R.id.prize_icon);

        // The shared font is optional; when it is null, the typefaces from the layout stay in
        // place.
        if (Globals.mFont != null) {
            mHostName.setTypeface(Globals.mFont);
            mGuestName.setTypeface(Globals.mFont);
            mMatchTime.setTypeface(Globals.mFont);
            TextView prize_text_prefix = this.findViewById(R.id.prize_text_prefix);
            prize_text_prefix.setTypeface(Globals.mFont);
            TextView prize_text_postfix = this.findViewById(R.id.prize_text_postfix);
            prize_text_postfix.setTypeface(Globals.mFont);
            mShareButton.setTypeface(Globals.mFont);
        }
        // Runs last so mShareButton is already bound when the listener is attached.
        initListeners();
    }

    public void setData(SubscribeTaskBean task) {
        mTask = task;

        ImageLoaderUitl.loadRoundImageForImageView2(task.host_team_logo, mHostLogo);
        mHostName.setText(task.host_team_name);
        ImageLoaderUitl.loadRoundImageForImageView2(task.guest_team_logo, mGuestLogo);
        mGuestName.setText(task.guest_team_name);
        mMatchTime.setText(getFormatTime(task.match_time));

        // Only the value 1 counts as true for either flag; any other value, including 0, selects
        // the false branch.
        updateViews(task.subscribe_status == 1, task.is_recv_awrad == 1);

        ImageLoaderUitl.loadimage(task.prizeUrl, mPrizeIcon);

        // Kept so showLotteryDialog can fill the dialog without holding on to the bean.
        mPrizeUrl = task.prizeUrl;
        mPrizeDesc = task.prizeDesc;
        mPrizeName = task.prizeName;
    }

    /**
     * Builds a relative interval text from TextUitl, then a space, then the 24-hour clock time in
     * the device's default time zone; a match at 20:30 local time ends in " 20:30".
     */
    private String getFormatTime(long millis) {
        StringBuilder sb = new StringBuilder();

        sb.append(TextUitl.getTimeInterval(System.currentTimeMillis(), millis));
        sb.append(" ");

        Date date = new Date(millis);
        SimpleDateFormat df2 = new SimpleDateFormat("HH:mm");
        sb.append(df2.format(date));

        return sb.toString();
    }

    /**
     * The award flag wins over the subscription flag: a received award shows the done mark with no
     * button background; otherwise a subscribed match shows the claim label, and an unsubscribed
     * one shows the default background and the subscribe label.
     */
    private void updateViews(boolean hadSubscribedMatch, boolean hadReceivedAward) {
        // The button is enabled in all three states.
        mShareButton.setEnabled(true);
        if (hadReceivedAward) {
            mShareButton.setBackground(null);
            mTaskDone.setVisibility(VISIBLE);

            mShareButton.setText("已订阅");
        } else {
            mTaskDone.setVisibility(GONE);
            if (hadSubscribedMatch) {
                mShareButton.setBackgroundResource(R.drawable.tmes_feedbacksubmit_icon);

                mShareButton.setText("可领取");
            } else {
                mShareButton.setBackground(mShareButtonDefaultBackground);
                mShareButton.setText("订阅");
            }
        }
    }

    private void initListeners() {
        mShareButton.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // When this returns true, the click does nothing further.
                boolean isNoNetwork = GuessUtils.showNetworkTips(getContext());
                if (isNoNetwork) return;
                // The button label doubles as the row's state, so these strings must match the
                // ones set in updateViews exactly; changing a label in one place alone breaks the
                // click handling.
                if (mShareButton.getText().equals("订阅")) {
                    if (mTask != null && !TextUtils.isEmpty(mTask.match_id)) {
                        subscribeMatch(mTask.match_id, mTask.match_time, mTask.host_team_name, mTask.guest_team_name);
                    }
                    // The row switches to the subscribed state locally right away, even when no
                    // request was sent because mTask or its match id was missing.
                    updateViews(true, false);
                } else if (mShareButton.getText().equals("可领取")) {
                    reqReceiveAward();
                }
            }
        });
    }

    /**
     * 发布订阅赛事请求，并在本地记录订阅状态。
     */
    private void subscribeMatch(final String matchId, long matchTime, String home, String guest) {
        LiveEvent.reqMatchSubscribe request = new LiveEvent.reqMatchSubscribe(matchId, 1, 5, "", matchTime, home, guest);
        // The subscription is saved locally right after publishing, without waiting for any reply.
        NotificationCenter.defaultCenter().publish(request);

        LiveShareUitl.saveUserSubscribtion(getContext(), matchId, true);
        TMELog.e(TAG, "subscrible match " + matchId);
    }

    public void reqReceiveAward() {
        try {
            TMELog.d(TAG, "reqReceiveAward begin");
            boolean isNoNetwork = GuessUtils.showNetworkTips(mContext);
        } catch (Exception e) {
            TMELog.e(TAG, "reqReceiveAward exception");
        }
    }


    private String mPrizeUrl;
    private String mPrizeDesc;
    private String mPrizeName;

    /**
     * Created lazily on the first showLotteryDialog call with the current live activity, then
     * reused.
     */
    ActivityLotteryDialog mLotteryDialog;

    private void showLotteryDialog() {
        if (mLotteryDialog == null) {
            mLotteryDialog = new ActivityLotteryDialog(LivePlayerEvent.Companion.getLiveActivity());
        }
        // Returning here keeps new prize data from being pushed into a dialog that is already on
        // screen.
        if (mLotteryDialog.isShowing()) {
            return;
        }
        mLotteryDialog.setData(mPrizeUrl, mPrizeName, mPrizeDesc);
        mLotteryDialog.show();
    }
}
