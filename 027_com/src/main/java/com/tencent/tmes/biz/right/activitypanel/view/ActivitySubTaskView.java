/*
 * Shows a subscription-style activity: a time, a brief text, a full description kept in a hidden
 * scroll view, and a list of matches backed by SubscribeTaskAdapter. initData parses the JSON into
 * SubscribeTaskBean entries in the shared mTasks list that the adapter was built with, then
 * notifies the adapter; the empty-list tip shows when no entries arrive. Tapping the question row
 * calls doLookDetail, which uses the detail button's text as a two-state flag to swap between the
 * list and the full description. On opening the description it calls the parent's report method,
 * so setParent must run before the first tap.
 */
package com.tencent.tmes.biz.right.activitypanel.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import com.tencent.tme.log.TMELog;
import com.tencent.tmes.biz.right.activitypanel.ActivityTaskUtil;
import com.tencent.tmes.biz.right.activitypanel.SubscribeTaskAdapter;
import com.tencent.tmes.biz.right.activitypanel.bean.SubscribeTaskBean;
import com.tencent.tmes.biz.room.Globals;
import com.tencent.tmes.plugin.R;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONObject;

public class ActivitySubTaskView extends RelativeLayout {

	private static final String TAG = "ActivitySubTaskView";
	private final Context mContext;
	private Button mBtnActivityInfo;   //按钮
	private LinearLayout mLlActivityQuestion;


	private ScrollView mSvActivityContent;
	private TextView mTvActivityTimeTag;
	private TextView mTvActivityTime;
	private TextView mTvActivityContentText;
	private TextView mTvActivityContent;
	private TextView mTvActivityContentAll;

	private ActivityContentView mParent;
	private ListView mSubtaskListView;
	/**
	 * Same list instance handed to the adapter in initAdapter; it is cleared and refilled in place
	 * rather than replaced, so the adapter keeps seeing the current entries.
	 */
	private ArrayList<SubscribeTaskBean> mTasks;
	private SubscribeTaskAdapter mListAdapter;
	private TextView mNoDataTips;

	public ActivitySubTaskView(Context context) {
		super(context);
		mContext = context;
		init();
	}

	public ActivitySubTaskView(Context context, AttributeSet attrs) {
		super(context, attrs);
		mContext = context;
		init();
	}
	private void init(){
		LayoutInflater.from(mContext).inflate(R.layout.tmes_activity_sub_task_view, this);
		mBtnActivityInfo = (Button)findViewById(R.id.mBtnActivityInfo);
		mTvActivityTimeTag = (TextView)findViewById(R.id.mTvActivityTimeTag);
		mTvActivityTime = (TextView)findViewById(R.id.mTvActivityTime);
		mTvActivityContentText = (TextView)findViewById(R.id.mTvActivityContentText);
		mTvActivityContent = (TextView)findViewById(R.id.mTvActivityContent);
		mTvActivityContentAll = (TextView)findViewById(R.id.mTvActivityContentAll);
		mSvActivityContent = (ScrollView)findViewById(R.id.mSvActivityContent);
		// The description scroll view starts hidden; doLookDetail brings it in.
		mSvActivityContent.setVisibility(GONE);

		mLlActivityQuestion = (LinearLayout)findViewById(R.id.llActivityQuestion);

		// The button stays hidden, but its text still drives the toggle in doLookDetail.
		mBtnActivityInfo.setVisibility(GONE);
		mSubtaskListView = findViewById(R.id.sub_task_list);
		mNoDataTips = findViewById(R.id.no_sub_tips);
		if (Globals.mFont != null) {
			mTvActivityTimeTag.setTypeface(Globals.mFont);
			mTvActivityTime.setTypeface(Globals.mFont);
			mTvActivityContentText.setTypeface(Globals.mFont);
			mBtnActivityInfo.setTypeface(Globals.mFont);
			mNoDataTips.setTypeface(Globals.mFont);
		}
		// initData relies on mTasks and mListAdapter, which both constructors create here before
		// any data can arrive.
		initListener();
		initAdapter();

	}

	private void initAdapter(){
		mTasks = new ArrayList<SubscribeTaskBean>();
		mListAdapter = new SubscribeTaskAdapter(mTasks,mContext);
		mSubtaskListView.setAdapter(mListAdapter);
	}

	public void setParent(ActivityContentView parent){
		mParent = parent;
	}

	private void initListener(){
		mLlActivityQuestion.setOnClickListener(new OnClickListener() { // 点击切换详情显示
			@Override
			public void onClick(View v) {
				doLookDetail();
			}
		});
	}

	public void initData(JSONObject data){
		TMELog.e(TAG, "init data " + data);
		try{
			mTvActivityTime.setText( data.optString("activity_time"));
			mTvActivityContent.setText( data.optString("brief"));
			// getJSONArray throws when "description" or "subscribe_list" is missing, before mTasks
			// is cleared, so the old entries stay on screen.
			mTvActivityContentAll.setText(ActivityTaskUtil.desJsonArrayCover2String(data.getJSONArray("description")));
			JSONArray subtaskArray = data.getJSONArray("subscribe_list");
			mTasks.clear();

			for (int i = 0; i < subtaskArray.length(); ++i) {
				JSONObject jobj = subtaskArray.getJSONObject(i);
				SubscribeTaskBean taskBean = new SubscribeTaskBean();
				taskBean.host_team_id = jobj.optString("host_team_id");
				taskBean.match_id = jobj.optString("match_id");
				taskBean.guest_team_id = jobj.optString("guest_team_id");
				taskBean.guest_team_logo = jobj.optString("guest_team_logo");
				taskBean.host_team_logo = jobj.optString("host_team_logo");
				taskBean.host_team_id = jobj.optString("host_team_id");
				taskBean.host_team_name = jobj.optString("host_team_name");
				taskBean.guest_team_name = jobj.optString("guest_team_name");
				// Scaled by 1000 in long arithmetic, so a value of 1600 becomes 1600000 and large
				// values do not overflow int.
				taskBean.match_time = jobj.optInt("match_time") * 1000L;
				taskBean.subscribe_status = jobj.optInt("subscribe_status");
				taskBean.is_recv_awrad = jobj.optInt("is_recv_awrad");

				// Activity-level fields and the "prize" object come from the outer data, so every
				// bean gets the same values. A missing "prize" makes getJSONObject throw mid-loop,
				// which leaves only the entries added so far.
				taskBean.activity_type = data.optInt("activity_type");
				taskBean.activity_id = data.optString("activity_id");
				taskBean.prizeUrl = data.getJSONObject("prize").optString("url");
				taskBean.prizeDesc = data.getJSONObject("prize").optString("description");
				taskBean.prizeName = data.getJSONObject("prize").optString("name");

				mTasks.add(taskBean);
			}
			// The tip shows only for an empty "subscribe_list".
			mNoDataTips.setVisibility(subtaskArray.length() > 0? GONE : VISIBLE);
			mListAdapter.notifyDataSetChanged();

		}catch (Exception e) {
			TMELog.e(TAG, e.getMessage());
			// The adapter is still notified after a failure so it redraws whatever mTasks now
			// holds, possibly a partly filled list; the empty tip is not updated on this path.
			mListAdapter.notifyDataSetChanged();
		}
	}


	private void doLookDetail() {
		// The button text acts as the state: "详情" means the list is showing, so this branch opens
		// the description and reports the click through mParent.
		if (mBtnActivityInfo.getText().toString().equals("详情")) {
			mBtnActivityInfo.setText("返回");
			mSvActivityContent.setVisibility(VISIBLE);
			mTvActivityContent.setVisibility(GONE);
			mSubtaskListView.setVisibility(GONE);
			mParent.reportActivityDetailClick();
		} else {
			// Any other text lands here, restoring the brief text and the list and resetting the
			// flag text.
			mBtnActivityInfo.setText("详情");
			mSvActivityContent.setVisibility(GONE);
			mTvActivityContent.setVisibility(View.VISIBLE);
			mSubtaskListView.setVisibility(VISIBLE);

		}
	}
}
