/*
 * A frame layout that reports each incoming touch event to an optional listener before normal
 * dispatch, without changing how the event is handled.
 */
package com.tencent.tmes.biz.right.support.ui;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.FrameLayout;

public class EventFramelayout extends FrameLayout {

    private onEventClickListener mListener;

    public EventFramelayout(Context context) {
        super(context);
    }

    public EventFramelayout(Context context,AttributeSet attributeSet){
        super(context,attributeSet);

    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        if(mListener!=null){
            mListener.onClick(ev);
        }
        // The listener returns nothing, so the result from super alone decides whether the event
        // is consumed.
        return super.dispatchTouchEvent(ev);
    }

    interface onEventClickListener{
        void onClick(MotionEvent ev);
    }
}
