/*
 * Inflates the popup's state layout into the given container and makes it available. The player
 * manager then shows and hides the layout's loading and mobile-data parts. init must run first:
 * getPopStateView returns null before it, and the two setters would throw NullPointerException
 * because they search mStateView.
 */
package com.tencent.tmes.biz.poptv.manager;

import android.app.Activity;
import android.content.res.Resources;
import android.graphics.Typeface;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.tencent.tmes.biz.poptv.bean.PopTvBean;
import com.tencent.tmes.plugin.R;

/**
 * The layer over the popup TV's video: loading, the mobile-data prompt (play anyway) and the
 * centre button that enters the room.
 */
public class PopStateViewManager {
    private final Activity mActivity;
    private final FrameLayout mContainer;
    private final Typeface mFont;
    private final PopTvBean mPopTvBean;
    private View mStateView;

    public PopStateViewManager(Activity activity, FrameLayout container, Typeface font, Resources res, String matchInfo, PopTvBean bean) {
        mActivity = activity;
        mContainer = container;
        mFont = font;
        mPopTvBean = bean;
    }

    public void init() {
        // Passing the container with attachToRoot false makes the layout params fit the container;
        // the view is then added on the next line.
        mStateView = LayoutInflater.from(mActivity).inflate(R.layout.tmes_poptv_state_layout, mContainer, false);
        mContainer.addView(mStateView);
        TextView enter = mStateView.findViewById(R.id.mTvCenterInfo);
        // The font is optional; without it the centre button keeps the layout's typeface.
        if (mFont != null) {
            enter.setTypeface(mFont);
        }
        // The title replaces the loading tip only when it is not empty.
        if (mPopTvBean != null && mPopTvBean.title.length() > 0) {
            ((TextView) mStateView.findViewById(R.id.mTvLoadingtip)).setText(mPopTvBean.title);
        }
    }

    /** The state layer; the player shows its loading and mobile-data parts. */
    public View getPopStateView() {
        return mStateView;
    }

    public void setPlayUnderMobileNetListener(View.OnClickListener listener) {
        // The whole mobile-data row, not just a button, takes the tap.
        mStateView.findViewById(R.id.mLlyMobileNet).setOnClickListener(listener);
    }

    public void setEnterTGAListener(View.OnClickListener listener) {
        mStateView.findViewById(R.id.mTvCenterInfo).setOnClickListener(listener);
    }
}
