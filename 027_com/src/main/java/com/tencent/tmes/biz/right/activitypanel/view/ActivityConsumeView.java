/*
 * One consume-task row: a description with the target amount highlighted, a state button, and up
 * to five prize icons, all filled by setData. When the button's stored state is 2, a tap posts a
 * claim request with the ids that setData saved. On success the row switches to the claimed state
 * and a lottery dialog shows the same prize list. The button's tag holds the current state and
 * decides whether a tap does anything.
 */
package com.tencent.tmes.biz.right.activitypanel.view;

import android.content.Context;
import android.graphics.Color;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.tencent.tme.log.TMELog;
import com.tencent.tmes.biz.common.util.GuessUtils;
import com.tencent.tmes.biz.room.Globals;
import com.tencent.tmes.biz.room.LivePlayerEvent;
import com.tencent.tmes.framework.net.JSONObjectBuilder;
import com.tencent.tmes.framework.net.NetAdapter;
import com.tencent.tmes.framework.net.ProxyCallback;
import com.tencent.tmes.plugin.R;
import com.tencent.tmes.report.ReportManager;
import com.tencent.tmes.uitl.DeviceUtils;
import com.tencent.tmes.uitl.ToastUtil;

import org.json.JSONArray;
import org.json.JSONObject;

public class ActivityConsumeView extends RelativeLayout {

    private static final String TAG = "ActivityConsumeView";
    private final Context mContext;
    private LinearLayout mLlActivityConsumePrize;
    private TextView mTvActivityConsumeDes;
    private Button mBtnActivityConsumeState;
    /**
     * This field and the three after it are copied in by setData and read later by the claim
     * request and the lottery dialog, so setData must run before a tap can claim.
     */
    private String task_id;
    /**
     * Created on the first successful claim and reused for later ones.
     */
    ActivityLotteryDialog mLotteryDialog;
    private String activity_id;
    private int activity_type;
    private String prize_list;

    public ActivityConsumeView(Context context) {
        super(context);
        mContext = context;
        init();
    }

    public ActivityConsumeView(Context context, AttributeSet attrs) {
        super(context, attrs);
        mContext = context;
        init();
    }

    public ActivityConsumeView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        mContext = context;
        init();
    }

    private void init() {
        LayoutInflater.from(mContext).inflate(R.layout.tmes_activity_consume_view, this);

        mLlActivityConsumePrize = findViewById(R.id.mLlActivityConsumePrize);
        mTvActivityConsumeDes = findViewById(R.id.mTvActivityConsumeDes);
        mBtnActivityConsumeState = findViewById(R.id.mBtnActivityConsumeState);

        mBtnActivityConsumeState.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                try {
                    // The tag is the Integer stored by setData or updateViews. Before setData runs it is null,
                    // and the unboxing throws into the catch below. Only state 2 sends a claim
                    // request.
                    int state = (int) mBtnActivityConsumeState.getTag();
                    if (state == 2) {
                        // 请求领取
                        reqReceiveAward(activity_id, activity_type, task_id);
                        ReportManager.getInstance().commonReportFun("ActivityAwardReceiveClick"
                                , false, new String[]{Globals.getGameBeanSafe().partition});
                    }
                } catch (Exception e) {
                    TMELog.e(TAG, "mBtnActivityConsumeState onclick error : " + e.getMessage());
                }
            }
        });

        if (Globals.mFont != null) {
            mTvActivityConsumeDes.setTypeface(Globals.mFont);
            mBtnActivityConsumeState.setTypeface(Globals.mFont);
        }
    }

    /**
     * Saves the ids and the prize list, then builds the text, the button and the prize row, in
     * that order. Any exception is only logged, so a failure partway leaves the later parts as
     * they were.
     */
    public void setData(int activity_type, String activity_id, String task_id, String task_wording_1, String task_wording_2,
                        String task_wording_3, int finish_state, String prize_list) {
        try {
            this.task_id = task_id;
            this.activity_id = activity_id;
            this.activity_type = activity_type;
            this.prize_list = prize_list;

            if (task_wording_1 != null && task_wording_2 != null && task_wording_3 != null) {

                // Worked example: wording 1 "Pay", 2 "10", 3 " coins" gives "Pay 10 coins"; the
                // span runs from 3 to 3+1+2=6, coloring the space and "10".
                String msg = task_wording_1 + " " + task_wording_2 + task_wording_3;

                SpannableString spannableString = new SpannableString(msg);
                ForegroundColorSpan what = new ForegroundColorSpan(Color.parseColor("#ffdd49"));
                spannableString.setSpan(what, task_wording_1.length(),
                        task_wording_1.length() + 1 + task_wording_2.length(),
                        Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);

                mTvActivityConsumeDes.setText(spannableString);
            } else {
                // When any wording is null the text is cleared rather than half built.
                mTvActivityConsumeDes.setText("");
            }

            if (mBtnActivityConsumeState != null) {
                // The tag is set for any value, but only states 1 to 5 change the look; any other
                // value keeps the previous background and text while the click handler reads the
                // new tag.
                mBtnActivityConsumeState.setTag(finish_state);
                // State 1 shows a not-finished label, 2 a claim label, 3 and 4 only their drawable
                // with no text, and 5 a time-passed label.
                if (finish_state == 1) {
                    mBtnActivityConsumeState.setBackgroundResource(R.drawable.tmes_activity_unreceive);
                    mBtnActivityConsumeState.setText("未完成");
                    mBtnActivityConsumeState.setTextColor(Color.parseColor("#454545"));
                } else if (finish_state == 2) {
                    mBtnActivityConsumeState.setBackgroundResource(R.drawable.tmes_activity_canreceive);
                    mBtnActivityConsumeState.setText("领取");
                    mBtnActivityConsumeState.setTextColor(Color.parseColor("#732C00"));
                } else if (finish_state == 3) {
                    mBtnActivityConsumeState.setBackgroundResource(R.drawable.tmes_activity_received);
                    mBtnActivityConsumeState.setText("");
                } else if (finish_state == 4) {
                    mBtnActivityConsumeState.setBackgroundResource(R.drawable.tmes_activity_consume_timeunarrive);
                    mBtnActivityConsumeState.setText("");
                } else if (finish_state == 5) {
                    mBtnActivityConsumeState.setBackgroundResource(R.drawable.tmes_activity_unreceive);
                    mBtnActivityConsumeState.setText("时间已过");
                    mBtnActivityConsumeState.setTextColor(Color.parseColor("#454545"));
                }
            }

            // Parsing happens before the old icons are removed, so an empty or malformed
            // prize_list throws into the catch and the previous icons stay.
            JSONArray jsonArray = new JSONArray(prize_list);

            mLlActivityConsumePrize.removeAllViews();

            for (int i = 0; i < jsonArray.length(); i++) {

                JSONObject obj = jsonArray.getJSONObject(i);

                ActivityPrizeView prizeView = new ActivityPrizeView(mContext);
                // Only each prize's "url" is used; the first argument is always empty.
                prizeView.setData("", obj.optString("url"));
                LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(DeviceUtils.dip2px(mContext, 47), DeviceUtils.dip2px(mContext, 47));
                layoutParams.setMargins(0, 0, DeviceUtils.dip2px(mContext, 8), 0);

                mLlActivityConsumePrize.addView(prizeView, layoutParams);

                // Stops after index 4, so at most five icons show even when the list is longer.
                if (i == 4) {
                    break;
                }

            }

        } catch (Exception e) {
            TMELog.e(TAG, "setData error : " + e.getMessage());
        }
    }

    /**
     * Returns without a request when showNetworkTips returns true. Otherwise it posts the claim
     * along with the match id and the login parameters from Globals. Success opens the lottery
     * dialog and marks the row claimed, and failure only shows a busy toast.
     */
    public void reqReceiveAward(String activity_id, int activity_type, String task_id) {

        TMELog.d(TAG, "reqReceiveAward begin");

        if (GuessUtils.showNetworkTips(mContext)) {
            return;
        }

        NetAdapter.postJson("doMspeedActivityRecvTaskAward",
                JSONObjectBuilder.g()
                        .put("activity_id", activity_id)
                        .put("activity_type", activity_type)
                        .put("matchid", Globals.mMatchId)
                        .put("msdk_params_str", Globals.getMsdkTicketsSafe().msdkUrlParams)
                        .put("task_id", task_id)
                        .build(), new ProxyCallback() {
                    @Override
                    public void onSuc(JSONObject object) {
                        // The dialog opens before the button changes. If either step throws, the
                        // same busy toast shows as for a failed request, even though the server
                        // accepted the claim.
                        try {
                            showLotteryDialog();
                            updateViews();
                        } catch (Exception e) {
                            TMELog.e(TAG, e);
                            ToastUtil.show(mContext, "服务器繁忙，请稍后重试");
                        }
                    }

                    @Override
                    public void onFailed(int errCode, String msg) {
                        ToastUtil.show(mContext, "服务器繁忙，请稍后重试");
                    }
                });

    }

    /**
     * Tag 3 makes later taps do nothing, since the click handler sends only for state 2.
     */
    private void updateViews() {
        mBtnActivityConsumeState.setTag(3);
        mBtnActivityConsumeState.setBackgroundResource(R.drawable.tmes_activity_received);
        mBtnActivityConsumeState.setText("");
    }

    /**
     * The dialog is built once, with the activity from LivePlayerEvent. A dialog already on screen
     * is left alone; otherwise it gets this row's prize_list each time it opens.
     */
    private void showLotteryDialog() {
        if (mLotteryDialog == null) {
            mLotteryDialog = new ActivityLotteryDialog(LivePlayerEvent.Companion.getLiveActivity());
        }
        if (mLotteryDialog.isShowing()) {
            return;
        }
        mLotteryDialog.setData(prize_list);
        mLotteryDialog.show();


    }
}
