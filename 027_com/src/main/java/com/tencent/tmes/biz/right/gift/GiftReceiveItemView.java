/*
 * Shows one received gift as a RelativeLayout: the constructor inflates the item layout into this
 * view and binds its icon and name views, then setData fills them from an AwardItem.
 */
package com.tencent.tmes.biz.right.gift;

import android.content.Context;
import android.view.LayoutInflater;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.tencent.tme.log.TMELog;
import com.tencent.tmes.biz.right.gift.proxy.AwardItem;
import com.tencent.tmes.plugin.R;
import com.tencent.tmes.uitl.ImageLoaderUitl;

/**
 * 礼品展示item
 */

public class GiftReceiveItemView extends RelativeLayout
{
	private static final String TAG = "GiftReceiveItemView";
	
	private final Context mContext;
	
	private ImageView mIvGiftReceiveIcon;
	private TextView mTvIvGiftReceiveName;
	
	public GiftReceiveItemView(final Context context)
	{
		super(context);
		
		mContext = context;
		// Must run after mContext is set, because init inflates through it.
		init();
	}
	
	private void init()
	{
		// Passing this as root attaches the inflated children directly to this layout.
		LayoutInflater.from(mContext).inflate(R.layout.tmes_gift_receive_item_view, this);
		mIvGiftReceiveIcon = (ImageView)findViewById(R.id.mIvGiftReceiveIcon);
		mTvIvGiftReceiveName = (TextView)findViewById(R.id.mTvIvGiftReceiveName);
	}
	
	public void setData(final AwardItem data)
	{
		// Any exception, such as null data, is only logged; if the image load throws, the name
		// stays unset.
		try
		{
			ImageLoaderUitl.loadimage(data.awardPic, mIvGiftReceiveIcon);
			mTvIvGiftReceiveName.setText(data.awardTip);
		}
		catch (Exception e)
		{
			TMELog.e(TAG, "setData error : " + e.getMessage());
		}
	}
}
