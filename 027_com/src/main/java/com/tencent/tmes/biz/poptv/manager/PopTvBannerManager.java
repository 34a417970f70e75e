/*
 * Creates a BottomOperateView, adds it at full width to the container and wires its buttons. The
 * full-screen button hides the red dot and reports onDialogExit(false) to the listener; the close
 * button runs whatever setCloseClick gives it. setFont must come before initPopTvBannerManager,
 * and initPopTvBannerManager before setCloseClick and getOperateData, which use
 * mBottomOperateView. getOperateData uses the config's art when operationImage is not empty, and
 * otherwise shows the default UI and calls onShowDefaultUI.
 */
package com.tencent.tmes.biz.poptv.manager;

import android.app.Activity;
import android.content.res.Resources;
import android.graphics.Typeface;
import android.view.View;
import android.view.ViewGroup;

import com.tencent.tmes.biz.poptv.bean.PopTvBean;
import com.tencent.tmes.biz.poptv.view.BottomOperateView;

/**
 * The popup TV's bottom bar (BottomOperateView): its full-screen button enters the room, its close
 * button closes the popup; the operation art of the popup config shows on it, else its default UI.
 */
public class PopTvBannerManager {
    private final Activity mActivity;
    private final Resources mResources;
    private final PopTvBean mPopTvBean;
    private final ViewGroup mContainer;
    /**
     * Read only in initPopTvBannerManager; setting it later does not restyle a bar that already
     * exists.
     */
    private Typeface mFont;
    public BottomOperateView mBottomOperateView;
    private PopBannerListener mListener;

    public interface PopBannerListener {
        void onShowDefaultUI();

        void onDialogExit(boolean needAnim);
    }

    public PopTvBannerManager(Activity activity, Resources res, PopTvBean bean, ViewGroup container) {
        mActivity = activity;
        mResources = res;
        mPopTvBean = bean;
        mContainer = container;
    }

    public void setFont(Typeface font) {
        mFont = font;
    }

    public void initPopTvBannerManager() {
        mBottomOperateView = new BottomOperateView(mActivity, mResources);
        mBottomOperateView.setFont(mFont);
        mContainer.addView(mBottomOperateView, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        mBottomOperateView.setFullScreenClick(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The red dot is hidden before the listener runs, on every tap.
                mBottomOperateView.setRedPotInVisible();
                // The listener is read at tap time, so setPopBannerListener may come after init.
                if (mListener != null) {
                    // needAnim is false on this path.
                    mListener.onDialogExit(false);
                }
            }
        });
    }

    public void setCloseClick(View.OnClickListener listener) {
        mBottomOperateView.setCloseClick(listener);
    }

    public void setPopBannerListener(PopBannerListener listener) {
        mListener = listener;
    }

    /** The bar's art from the popup config; without any, the default UI. */
    public void getOperateData() {
        // Only operationImage decides the branch; operationButton and staticCloseButton are passed
        // on as they are, even when empty.
        if (mPopTvBean.operationImage.length() > 0) {
            mBottomOperateView.setData(mPopTvBean.operationImage, mPopTvBean.operationButton, mPopTvBean.show_type,
                    mPopTvBean.staticCloseButton, mPopTvBean.popup_type);
        } else {
            mBottomOperateView.showDefaultUI(mPopTvBean);
            if (mListener != null) {
                // onShowDefaultUI fires only on this branch, after the default UI is applied.
                mListener.onShowDefaultUI();
            }
        }
    }
}
