/*
 * Intercepts every touch event, because isIntercept starts true and is never changed. The touch
 * stream therefore goes to this layout's own onTouchEvent and never reaches its children. The two
 * touch overrides pass straight to FrameLayout.
 */
package com.tencent.tmes.biz.player.ui.video.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.FrameLayout;

public class EventInterceptFrameLayout extends FrameLayout {
    public EventInterceptFrameLayout(Context context) {
        super(context);
    }

    public EventInterceptFrameLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public EventInterceptFrameLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /**
     * Returned as is by onInterceptTouchEvent; there is no setter, so the value stays true for the
     * life of the view.
     */
    private boolean isIntercept = true;
    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        return isIntercept;
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        return super.dispatchTouchEvent(ev);
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        return super.onTouchEvent(ev);
    }
}
