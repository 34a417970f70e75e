/*
 * One entry in the activity tab strip, made of a title, a promotion badge image, a background that
 * follows selection, and a red dot. setData takes an ActivityTabBean, shows its title and picks
 * the badge from its promotion type. setSelected swaps the text color and background, and
 * setRedPot toggles the dot.
 */
package com.tencent.tmes.biz.right.activitypanel.view;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.tencent.tmes.biz.right.activitypanel.bean.ActivityTabBean;
import com.tencent.tmes.biz.room.Globals;
import com.tencent.tmes.plugin.R;

public class ActivityTabItemView extends RelativeLayout {
    private final Context mContext;
    //活动环节名称
    private TextView mTvActivityName;
    //活动环节背景
    private ImageView mIvActivityType;
    private RelativeLayout mRoot;
    private View mRedPoint;
    /**
     * Promotion type of the bound bean; it is -1 until setData runs.
     */
    private int mPromotionType = -1;

    public ActivityTabItemView(Context context) {
        super(context);
        mContext = context;
        init();
    }

    public ActivityTabItemView(Context context, AttributeSet attrs) {
        super(context, attrs);
        mContext = context;
        init();
    }

    public ActivityTabItemView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        mContext = context;
        init();
    }

    private void init(){
        LayoutInflater.from(mContext).inflate(R.layout.tmes_activitytab_item_view, this);
        mTvActivityName = (TextView)findViewById(R.id.mTvActivityName);
        mIvActivityType = (ImageView)findViewById(R.id.mIvActivityType);
        mRoot = (RelativeLayout)findViewById(R.id.root_view);
        mRedPoint = findViewById(R.id.red_point);
        if (Globals.mFont != null) {
        	mTvActivityName.setTypeface(Globals.mFont);
        }
    }

    public void setData(ActivityTabBean bean){
        this.mTvActivityName.setText(bean.getTitle());
        mPromotionType = bean.getPromotionType();
        setPromotionBg(mPromotionType);
    }

    private void setPromotionBg(int type){
        mIvActivityType.setTag(type);
        if (mIvActivityType.getTag() == null ||
                ((Integer) mIvActivityType.getTag()).intValue() != type) {
            mIvActivityType.setBackground(null);
            return;
        }
        // Types 2 to 7 each map to one drawable. Any other type, such as 1 or the default -1,
        // leaves the current image unchanged, which matters when this view is rebound to a new
        // bean.
        if (type == 2) {
            mIvActivityType.setImageResource(R.drawable.tmes_activity_huobao_bg);
        } else if (type == 3) {
            mIvActivityType.setImageResource(R.drawable.tmes_activity_notice);
        } else if (type == 4) {
            mIvActivityType.setImageResource(R.drawable.tmes_activity_xianshi_bg);
        } else if (type == 5) {
            mIvActivityType.setImageResource(R.drawable.tmes_activity_fuli_bg);
        } else if (type == 6) {
            mIvActivityType.setImageResource(R.drawable.tmes_activity_tuijian_bg);
        } else if (type == 7) {
            mIvActivityType.setImageResource(R.drawable.tmes_activity_public);
        }
    }

	/**
	 * Selection restyles the view directly, using opaque ARGB text colors with a highlight
	 * drawable when selected and a transparent root background when not.
	 */
	@Override
	public void setSelected(boolean selected) {
		if (selected) {
			mTvActivityName.setTextColor(0xFF542B0E);
			mRoot.setBackgroundResource(R.drawable.tmes_activity_item_selected_bg);
		} else {
			mTvActivityName.setTextColor(0xFFCCE8F0);
			// "#00000000" parses to alpha 0, so the root background becomes fully transparent.
			mRoot.setBackgroundColor(Color.parseColor("#00000000"));
		}
	}

	public void setRedPot(boolean showRedPoint) {
		// GONE rather than INVISIBLE, so the hidden dot takes no layout space.
		mRedPoint.setVisibility(showRedPoint ?  VISIBLE : GONE);
	}


}
