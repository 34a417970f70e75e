/*
 * Shows either a text tip or a spinning loading indicator with its own caption, both inside one
 * inflated overlay layout. showTip and showLoading switch between the two areas and make the whole
 * view visible. One shared animator is started by rotateAnim. It is cancelled when the tip is
 * shown, the view is hidden or the view is detached, and it is restarted on reattach if the
 * loading area was showing.
 */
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

public class AbnormalView extends RelativeLayout {
    private TextView mTvTip;
    private Context mContext;
    private TextView mTvLoadingtip;
    private ImageView mIvLoading;
    private LinearLayout mLlyLoadingContent;
    private ObjectAnimator mLoadingAnimator;

    public AbnormalView(Context context) {
        super(context);
        this.mContext = context;
        this.init();
    }

    public AbnormalView(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.mContext = context;
        this.init();
    }

    public AbnormalView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.mContext = context;
        this.init();
    }

    private void init() {
        LayoutInflater.from(this.mContext).inflate(R.layout.tmes_abnormal_invite_view, this);
        this.mTvTip = (TextView)this.findViewById(R.id.mTvTip);
        this.mTvLoadingtip = (TextView)this.findViewById(R.id.mTvLoadingtip);
        this.mIvLoading = (ImageView)this.findViewById(R.id.mIvLoading);
        this.mLlyLoadingContent = (LinearLayout)this.findViewById(R.id.mLlyLoadingContent);
        // The shared font is applied only when one has been set; otherwise the layout's typeface
        // stays.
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
        // The field is kept after cancel, so it stays non-null once loading has been shown.
        // onAttachedToWindow uses the visibility checks, not null, to tell the two modes apart.
        if(this.mLoadingAnimator != null) {
            this.mLoadingAnimator.cancel();
        }
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        // Restarts the spin on reattach only if loading was started before and both this view and
        // the loading area are still visible. In tip mode the loading area is GONE, so nothing
        // restarts.
        if(this.mLoadingAnimator != null && this.getVisibility() == View.VISIBLE && this.mLlyLoadingContent.getVisibility() == View.VISIBLE) {
            this.rotateAnim();
        }
    }

    @Override
    protected void onVisibilityChanged(View changedView, int visibility) {
        super.onVisibilityChanged(changedView, visibility);
        // Reacts only to this view's own visibility, not an ancestor's, and only stops the spin;
        // becoming visible again does not restart it here.
        if(changedView == this && visibility != View.VISIBLE && this.mLoadingAnimator != null) {
            this.mLoadingAnimator.cancel();
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        if(this.mLoadingAnimator != null) {
            this.mLoadingAnimator.cancel();
        }
    }

    public void showLoading() {
        this.setVisibility(View.VISIBLE);
        this.mTvTip.setVisibility(View.GONE);
        this.mLlyLoadingContent.setVisibility(View.VISIBLE);
        // rotateAnim cancels any running animator first, so repeated calls keep a single spin.
        this.rotateAnim();
    }

    public void showLoadingAndTip(String tip) {
        this.showLoading();
        // showLoading leaves the caption untouched, so a plain showLoading reuses the last caption
        // set here.
        this.mTvLoadingtip.setText(tip);
    }

    /**
     * The animator is kept, and the previous one is cancelled before another starts on the same
     * ImageView. One full turn takes 500 ms at constant speed.
     */
    private void rotateAnim() {
        if(this.mLoadingAnimator != null) {
            this.mLoadingAnimator.cancel();
        }
        ObjectAnimator animator = ObjectAnimator.ofFloat(this.mIvLoading, "rotation", new float[]{0.0F, 360.0F});
        this.mLoadingAnimator = animator;
        // Repeats until it is cancelled by showTip, a hide, a detach or the next rotateAnim.
        animator.setRepeatCount(ValueAnimator.INFINITE);
        animator.setDuration(500L);
        animator.setInterpolator(new LinearInterpolator());
        animator.start();
    }
}
