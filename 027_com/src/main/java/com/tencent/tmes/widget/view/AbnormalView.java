package com.tencent.tmes.widget.view;

import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.animation.LinearInterpolator;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.tencent.tmes.biz.room.Globals;
import com.tencent.tmes.plugin.R;

/**
 * Overlay that shows either a tip text or a spinning loading row. Both show methods also make the
 * whole overlay visible.
 */
public class AbnormalView extends RelativeLayout {
    private TextView mTvTip;
    private Context mContext;
    private TextView mTvLoadingtip;
    private ImageView mIvLoading;
    private LinearLayout mLlyLoadingContent;

    public AbnormalView(Context context) {
        super(context);
        this.mContext = context;
        this.init();
    }

    public AbnormalView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public AbnormalView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    private void init() {
        LayoutInflater.from(this.mContext).inflate(R.layout.tmes_abnormal_invite_view, this);
        this.mTvTip = (TextView)this.findViewById(R.id.mTvTip);
        this.mTvLoadingtip = (TextView)this.findViewById(R.id.mTvLoadingtip);
        this.mIvLoading = (ImageView)this.findViewById(R.id.mIvLoading);
        this.mLlyLoadingContent = (LinearLayout)this.findViewById(R.id.mLlyLoadingContent);
        // Globals.mFont is optional. When it is null, the layout's own typeface stays.
        if(Globals.mFont != null) {
            this.mTvLoadingtip.setTypeface(Globals.mFont);
            this.mTvTip.setTypeface(Globals.mFont);
        }

    }

    public void showTip(String tip) {
        this.setVisibility(View.VISIBLE);
        this.mTvTip.setVisibility(View.VISIBLE);
        this.mTvTip.setText(tip);
        this.mLlyLoadingContent.setVisibility(View.GONE);
    }

    public void showLoading() {
        this.setVisibility(View.VISIBLE);
        this.mTvTip.setVisibility(View.GONE);
        this.mLlyLoadingContent.setVisibility(View.VISIBLE);
        this.rotateAnim();
    }

    /**
     * The tip goes into the loading row's text, not into mTvTip, which showLoading hides.
     */
    public void showLoadingAndTip(String tip) {
        this.showLoading();
        this.mTvLoadingtip.setText(tip);
    }

    /**
     * The animator is not kept, so nothing here stops it. Each call starts another one on the same
     * ImageView, and one full turn takes 500 ms at constant speed.
     */
    private void rotateAnim() {
        ObjectAnimator animator = ObjectAnimator.ofFloat(this.mIvLoading, "rotation", new float[]{0.0F, 360.0F});
        animator.setRepeatCount(ValueAnimator.INFINITE);
        animator.setDuration(500L);
        animator.setInterpolator(new LinearInterpolator());
        animator.start();
    }
}
