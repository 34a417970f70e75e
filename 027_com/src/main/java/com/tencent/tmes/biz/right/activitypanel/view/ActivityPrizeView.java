/*
 * Displays one prize as a name label and an icon loaded from a URL; each constructor inflates the
 * layout and binds both views, and setData fills them.
 */
package com.tencent.tmes.biz.right.activitypanel.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.tencent.tmes.plugin.R;
import com.tencent.tmes.uitl.ImageLoaderUitl;

public class ActivityPrizeView extends RelativeLayout {
	private final Context mContext;
	private ImageView mIvActivityPrizeIcon;
	private TextView mTvActivityPrizeName;

	public ActivityPrizeView(Context context) {
		super(context);
		mContext = context;
		init();
	}

	public ActivityPrizeView(Context context, AttributeSet attrs) {
		super(context, attrs);
		mContext = context;
		init();
	}

	public ActivityPrizeView(Context context, AttributeSet attrs, int defStyleAttr) {
		super(context, attrs, defStyleAttr);
		mContext = context;
		init();
	}
	private void init(){
		LayoutInflater.from(mContext).inflate(R.layout.tmes_activity_prize_view, this);
		mTvActivityPrizeName = (TextView)findViewById(R.id.mTvActivityPrizeName);
		mIvActivityPrizeIcon = (ImageView)findViewById(R.id.mIvActivityPrizeIcon);
	}

	public void setData(String prizeName,String iconUrl) {
		mTvActivityPrizeName.setText(prizeName);
		// The icon URL is trimmed before loading so surrounding whitespace in the data does not
		// reach ImageLoaderUitl; iconUrl must be non-null here.
		ImageLoaderUitl.loadimage(iconUrl.trim(), mIvActivityPrizeIcon);
	}


}
