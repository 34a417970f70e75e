/*
 * Content-box activity view: it shows the activity time, a brief text, up to five prizes and an
 * optional detail button, plus a full description that replaces the prize area when the question
 * row is tapped. initData fills it from reply JSON and always returns it to the collapsed state.
 * setParent supplies the ActivityContentView used for jumps and reports.
 */
package com.tencent.tmes.biz.right.activitypanel.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import com.tencent.tme.log.TMELog;
import com.tencent.tmes.biz.right.activitypanel.ActivityTaskUtil;
import com.tencent.tmes.biz.room.Globals;
import com.tencent.tmes.plugin.R;
import com.tencent.tmes.uitl.DeviceUtils;
import com.tencent.tmes.uitl.NoDoubleClickUtils;

import org.json.JSONArray;
import org.json.JSONObject;

public class ActivityMkListTaskView extends FrameLayout {

    private static final String TAG = "ActivityMkListTaskView";

    private final Context mContext;

    private TextView       mTvActivityContent;
    private TextView       mTvActivityContentAll;
    private TextView       mTvActivityContentText;
    private TextView       mTvActivityTime;
    private TextView       mTvActivityTimeTag;
    private TextView       mTvWeekPrize;
    private ScrollView     mSvActivityContent;
    private LinearLayout   mLlPrize;
    private LinearLayout   mLlActivityQuestion;
    private ActivityContentView mParent;
    private Button         mBtnActivityDetail;

    /**
     * False means collapsed (brief and prizes shown); doLookDetail flips it on each question-row
     * tap.
     */
    private boolean isShowAllActivityContent = false;

    private String h5_url;      //当前的跳转路径

    public ActivityMkListTaskView(Context context) {
        super(context);
        mContext = context;
        init();
    }

    public ActivityMkListTaskView(Context context, AttributeSet attrs) {
        super(context, attrs);
        mContext = context;
        init();
    }


    private void init() {
        LayoutInflater.from(mContext).inflate(R.layout.tmes_activity_mklist_task_view, this);
        mTvActivityContent = (TextView) findViewById(R.id.mTvActivityContent);
        mTvActivityTime = (TextView) findViewById(R.id.mTvActivityTime);


        mLlActivityQuestion = (LinearLayout) findViewById(R.id.llActivityQuestion);
        mLlPrize = (LinearLayout) findViewById(R.id.prize_container);
        mSvActivityContent = (ScrollView) findViewById(R.id.mSvActivityContent);
        mBtnActivityDetail = (Button) findViewById(R.id.mBtnActivityDetail);
        mTvActivityContentAll = (TextView) findViewById(R.id.mTvActivityContentAll);
        mTvWeekPrize = (TextView) findViewById(R.id.mTvWeekPrize);
        mTvActivityTimeTag = (TextView) findViewById(R.id.mTvActivityTimeTag);
        mTvActivityContentText = (TextView) findViewById(R.id.mTvActivityContentText);

        if (null != Globals.mFont) {
            mTvActivityTimeTag.setTypeface(Globals.mFont);
            mTvActivityTime.setTypeface(Globals.mFont);
            mTvActivityContentText.setTypeface(Globals.mFont);
            mTvActivityContent.setTypeface(Globals.mFont);
            mTvActivityContentAll.setTypeface(Globals.mFont);
            mBtnActivityDetail.setTypeface(Globals.mFont);
        }
        initListener();
    }

    /**
     * getJSONArray throws when "description" or "prize_list" is missing or not an array. The
     * exception is caught and logged, so texts set before that point stay and the later steps,
     * including the collapse reset and the button update, are skipped.
     */
    public void initData(JSONObject object) {
        TMELog.e(TAG, "init data " + object);
        try {
            mTvActivityTime.setText(object.optString("activity_time"));
            mTvActivityContent.setText(object.optString("brief"));
            mTvActivityContentAll.setText(ActivityTaskUtil.desJsonArrayCover2String(object
                    .getJSONArray
                            ("description")));

            mTvWeekPrize.setVisibility(View.VISIBLE);
            mLlPrize.setVisibility(View.VISIBLE);
            mTvActivityContent.setVisibility(View.VISIBLE);
            mTvActivityContentAll.setVisibility(View.GONE);
            mSvActivityContent.setVisibility(View.GONE);
            isShowAllActivityContent = false;


            // The prize row is cleared before rebuilding, so repeated initData calls do not stack
            // prizes.
            JSONArray arr = object.getJSONArray("prize_list");

            mLlPrize.removeAllViews();
            for (int i = 0; arr != null && i < arr.length(); i++) {
                JSONObject jsonObject = arr.getJSONObject(i);
                ActivityPrizeView prizeView = new ActivityPrizeView(mContext);
                prizeView.setData(jsonObject.optString("name"), jsonObject.optString("url"));

                LinearLayout.LayoutParams params = new LinearLayout.LayoutParams
                        (ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams
                                .WRAP_CONTENT);
                params.setMargins(0, 0, DeviceUtils.dip2px(mContext, 10), 0);
                mLlPrize.addView(prizeView, params);
                // Stops after index 4, so at most five prize views are shown, each with a 10dp
                // right margin.
                if (i == 4) {
                    break;
                }
            }
            // With "" as the default, optString never yields null here; the detail button is shown
            // only when a URL is present.
            h5_url = object.optString("h5_url", "");
            if (h5_url == null || h5_url.equals("")) {
                mBtnActivityDetail.setVisibility(View.GONE);
            } else {
                mBtnActivityDetail.setVisibility(View.VISIBLE);
            }

        } catch (Exception e) {
            TMELog.e(TAG, "initData error : " + e.getMessage());
        }
    }

    public void setParent(ActivityContentView contentView) {
        mParent = contentView;
    }

    /**
     * The question row toggles expanded and collapsed. The detail button drops repeated taps and
     * needs a parent and a non-empty URL before it jumps.
     */
    private void initListener() {

        mLlActivityQuestion.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                doLookDetail();
            }
        });

        mBtnActivityDetail.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (NoDoubleClickUtils.isDoubleClick()) {
                    return;
                }
                if (mParent != null && h5_url != null && !h5_url.equals("")) {

                    mParent.doJumpSchema(h5_url);
                }
            }
        });
    }

    /**
     * 点击查看活动细节
     */
    private void doLookDetail() {

        // Expanding hides the prizes and the detail button and reports the detail click. mParent
        // is used without a null check, so setParent must run before the first expand. Collapsing
        // restores the prize view, and the button when h5_url is set.
        if (!isShowAllActivityContent) {

            mTvWeekPrize.setVisibility(View.GONE);
            mLlPrize.setVisibility(View.GONE);
            mTvActivityContent.setVisibility(View.GONE);
            mTvActivityContentAll.setVisibility(View.VISIBLE);
            mSvActivityContent.setVisibility(View.VISIBLE);
            mBtnActivityDetail.setVisibility(View.GONE);

            mParent.reportActivityDetailClick();
            isShowAllActivityContent = true;

        } else {

            mTvWeekPrize.setVisibility(View.VISIBLE);
            mLlPrize.setVisibility(View.VISIBLE);
            mTvActivityContent.setVisibility(View.VISIBLE);
            mTvActivityContentAll.setVisibility(View.GONE);
            mSvActivityContent.setVisibility(View.GONE);
            mBtnActivityDetail.setVisibility(h5_url == null || h5_url.equals("") ? View.GONE : View.VISIBLE);

            isShowAllActivityContent = false;
        }
    }
}
