/*
 * Shows one activity's time, a short brief and a column of consume-task rows, all built from a
 * server JSON object passed to initData. Tapping the question area flips between the brief with
 * its task list and a scrollable full description. The first flip into the description is reported
 * through the parent panel set by setParent. initData rebuilds the task rows on each call, and
 * each row is an ActivityConsumeView that handles its own claim button.
 */
package com.tencent.tmes.biz.right.activitypanel.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import com.tencent.tme.log.TMELog;
import com.tencent.tmes.biz.right.activitypanel.ActivityTaskUtil;
import com.tencent.tmes.biz.room.Globals;
import com.tencent.tmes.plugin.R;
import com.tencent.tmes.uitl.DeviceUtils;

import org.json.JSONArray;
import org.json.JSONObject;

public class ActivityCoRecView extends RelativeLayout {

    private static final String TAG = "ActivityCoRecView";
    private final Context mContext;
    private Button mBtnActivityInfo;
    private TextView mTvActivityTime;
    private TextView mTvActivityContent;
    private LinearLayout mLlActivityConsume;
    private TextView mTvActivityTimeTag;
    private TextView mTvActivityContentText;
    private TextView mTvActivityContentAll;
    private LinearLayout mLlActivityQuestion;
    private ScrollView mSvActivityContent;
    private ScrollView mScroActivityConsume;
    private ActivityContentView mParent;


    public ActivityCoRecView(Context context) {
        super(context);
        mContext = context;
        init();
    }

    public ActivityCoRecView(Context context, AttributeSet attrs) {
        super(context, attrs);
        mContext = context;
        init();
    }

    /**
     * Inflates the layout into this view, then starts in the collapsed state, with the
     * full-description scroller and the info button hidden.
     */
    private void init() {
        LayoutInflater.from(mContext).inflate(R.layout.tmes_activity_corec_view, this);

        mBtnActivityInfo = findViewById(R.id.mBtnActivityInfo);
        mTvActivityTimeTag = findViewById(R.id.mTvActivityTimeTag);
        mTvActivityTime = findViewById(R.id.mTvActivityTime);
        mTvActivityContentText = findViewById(R.id.mTvActivityContentText);
        mTvActivityContent = findViewById(R.id.mTvActivityContent);
        mTvActivityContentAll = findViewById(R.id.mTvActivityContentAll);
        mSvActivityContent = findViewById(R.id.mSvActivityContent);
        mSvActivityContent.setVisibility(GONE);
        mLlActivityQuestion = findViewById(R.id.llActivityQuestion);
        mBtnActivityInfo.setVisibility(GONE);
        mLlActivityConsume = findViewById(R.id.mLlActivityConsume);
        mScroActivityConsume = findViewById(R.id.mScrollActivityConsume);

        // The shared font is applied only when one has been loaded; otherwise the layout's own
        // typeface stays.
        if (Globals.mFont != null) {
            mTvActivityTimeTag.setTypeface(Globals.mFont);
            mTvActivityTime.setTypeface(Globals.mFont);
            mTvActivityContentText.setTypeface(Globals.mFont);
            mTvActivityContent.setTypeface(Globals.mFont);
            mTvActivityContentAll.setTypeface(Globals.mFont);
            mBtnActivityInfo.setTypeface(Globals.mFont);
        }

        initListener();
    }


    public void setParent(ActivityContentView parent) {
        mParent = parent;
    }

    /**
     * False while the brief and task list show, true while the full description shows; only
     * doLookDetail changes it.
     */
    private boolean isShowAllActivityContent = false;

    private void initListener() {

        mLlActivityQuestion.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                doLookDetail();
            }
        });

    }

    /**
     * Fills the view from one activity object. The reads run in order, and getJSONArray throws
     * when the "description" or "consume_task_list" array is missing. A failure partway therefore
     * keeps the fields already set and leaves the rest unchanged, and the exception is only
     * logged.
     */
    public void initData(int activityType, String activityId, JSONObject jsonObject) {
        TMELog.e(TAG, "init data " + jsonObject);
        try {
            String activity_time = jsonObject.optString("activity_time");
            String brief = jsonObject.optString("brief");

            mTvActivityTime.setText(activity_time);
            mTvActivityContent.setText(brief);
            JSONArray des = jsonObject.getJSONArray("description");
            mTvActivityContentAll.setText(ActivityTaskUtil.desJsonArrayCover2String(des));

            // Cleared before adding, so calling initData again replaces the rows instead of
            // appending to them.
            mLlActivityConsume.removeAllViews();
            JSONArray taskList = jsonObject.getJSONArray("consume_task_list");
            for (int i = 0; taskList != null && i < taskList.length(); i++) {
                JSONObject obj = taskList.getJSONObject(i);
                ActivityConsumeView consumeView = new ActivityConsumeView(mContext);
                String task_id = obj.optString("task_id");
                String task_wording_1 = obj.optString("task_wording_1");
                // Read as an int (0 when absent) and passed on as its decimal text, which the row
                // highlights between wording 1 and wording 3.
                int task_wording_2 = obj.optInt("task_wording_2", 0);
                String task_wording_3 = obj.optString("task_wording_3");
                int finish_state = obj.optInt("finish_state", 0);
                String prize_list = obj.optString("prize_list");

                consumeView.setData(activityType, activityId, task_id, task_wording_1, String.valueOf(task_wording_2),
                        task_wording_3, finish_state, prize_list);
                // Each row is a fixed 390 by 60 dp, with a 10 dp left margin and a 6 dp bottom
                // margin.
                LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(DeviceUtils.dip2px(mContext, 390), DeviceUtils.dip2px(mContext, 60));
                layoutParams.setMargins(DeviceUtils.dip2px(mContext, 10), 0, 0, DeviceUtils.dip2px(mContext, 6));


                mLlActivityConsume.addView(consumeView, layoutParams);
            }


        } catch (Exception e) {
            TMELog.e(TAG, e.getMessage());
        }
    }

    /**
     * Toggles between the two states. Expanding shows the description and hides the task scroller,
     * and collapsing restores them. Only expanding reports a click, and that needs setParent to
     * have been called first.
     */
    private void doLookDetail() {
        if (!isShowAllActivityContent) {
            mSvActivityContent.setVisibility(VISIBLE);
            mTvActivityContent.setVisibility(GONE);
            mTvActivityContentAll.setVisibility(VISIBLE);

            mScroActivityConsume.setVisibility(GONE);
            mParent.reportActivityDetailClick();
            isShowAllActivityContent = true;
        } else {
            mSvActivityContent.setVisibility(GONE);
            mTvActivityContent.setVisibility(VISIBLE);
            mTvActivityContentAll.setVisibility(GONE);
            mScroActivityConsume.setVisibility(VISIBLE);
            isShowAllActivityContent = false;
        }
    }


}
