package com.tencent.tmes.biz.common.views;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

/** A LinearLayout that tells its listener when its size changes (e.g. the keyboard opens or closes). */
public class ResizeLinerlayout extends LinearLayout {
    public interface OnResizeRelativeListener {
        void OnResizeRelative(int l, int t, int r, int b);
    }

    private OnResizeRelativeListener mListener;

    public ResizeLinerlayout(Context context) {
        super(context);
    }

    public ResizeLinerlayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setOnResizeRelativeListener(OnResizeRelativeListener listener) {
        mListener = listener;
    }

    /** The first layout (old size 0) is no resize. */
    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        if (mListener != null && oldw != 0 && oldh != 0) {
            mListener.OnResizeRelative(w, h, oldw, oldh);
        }
    }
}
