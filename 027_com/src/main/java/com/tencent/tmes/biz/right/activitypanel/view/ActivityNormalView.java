/*
 * Shows a general activity's description text and an optional detail button. A host calls
 * setParent and then initData with a JSON object, which fills the text from its "text_desc" array
 * and shows the button only when a non-empty "h5_url" is present. A tap on the button, after a
 * repeat-tap guard, hands the stored URL to the parent ActivityContentView's doJumpSchema.
 */
package com.tencent.tmes.biz.right.activitypanel.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.tencent.tme.log.TMELog;
import com.tencent.tmes.biz.right.activitypanel.ActivityTaskUtil;
import com.tencent.tmes.biz.room.Globals;
import com.tencent.tmes.plugin.R;
import com.tencent.tmes.uitl.NoDoubleClickUtils;

import org.json.JSONObject;

/**
 * 通用活动的界面
 */
public class ActivityNormalView extends RelativeLayout {
	private static final String TAG = "ActivityNormalView";
	private final Context mContext;
	private TextView mTvActivityContentAll;
	private Button mBtnLookList;  //按钮
	private ActivityContentView mParent;
	/**
	 * URL saved by initData and read by the click listener; it stays null until initData sees an
	 * "h5_url" key.
	 */
	private String h5_url;


	public ActivityNormalView(Context context) {
		super(context);
		mContext = context;
		init();
	}

	public ActivityNormalView(Context context, AttributeSet attrs) {
		super(context, attrs);
		mContext = context;
		init();
	}
	private void init(){
		LayoutInflater.from(mContext).inflate(R.layout.tmes_activity_normal_view, this);
		mBtnLookList = findViewById(R.id.mBtnActivityDetail);
		mTvActivityContentAll = findViewById(R.id.mTvActivityContentAll);
		// The shared font is applied only when one has been set globally; otherwise the layout's
		// own typeface stays.
		if (Globals.mFont != null) {
			mBtnLookList.setTypeface(Globals.mFont);
			mTvActivityContentAll.setTypeface(Globals.mFont);
		}
		initListener();
	}

	public void setParent(ActivityContentView parent){
		mParent = parent;
	}

	private void initListener(){
		mBtnLookList.setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View v) {
				if (NoDoubleClickUtils.isDoubleClick()) {
					return;
				}
				// The jump needs both a parent from setParent and a non-empty URL, so taps before
				// setup or with an empty URL do nothing.
				if (mParent!= null && h5_url != null && !h5_url.equals("")){
					mParent.doJumpSchema(h5_url);
				}
			}
		});
	}


	public void initData(JSONObject data){
		TMELog.e(TAG, "init data " + data);
		try{
			if ( data.has("h5_url")) {
				// optString gives an empty string for a missing or null value, so an "h5_url" key
				// with empty text also hides the button.
				h5_url = data.optString("h5_url");
				if (h5_url == null || h5_url.equals("")) {
					mBtnLookList.setVisibility(View.GONE);
				} else {
					mBtnLookList.setVisibility(View.VISIBLE);
				}
			} else {
				mBtnLookList.setVisibility(View.GONE);
			}
			// getJSONArray throws when "text_desc" is absent; the catch below then logs it, and
			// the text keeps its previous value while the button visibility set above still
			// applies.
			mTvActivityContentAll.setText(ActivityTaskUtil.desJsonArrayCover2String(data.getJSONArray("text_desc")));
		}catch (Exception e) {
			TMELog.e(TAG, e.getMessage());
		}
	}


}
