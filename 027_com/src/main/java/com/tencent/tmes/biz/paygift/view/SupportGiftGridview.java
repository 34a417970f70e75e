/*
 * A GridView for the support-gift cells that consumes every move event, so the grid never scrolls
 * while taps still reach it.
 */
package com.tencent.tmes.biz.paygift.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.GridView;

/**
 * 支持礼物——礼物流
 */
public class SupportGiftGridview extends GridView {
    public SupportGiftGridview(Context context) {
        super(context);
    }

    public SupportGiftGridview(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public SupportGiftGridview(Context context, AttributeSet attrs,
                               int defStyle) {
        super(context, attrs, defStyle);
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent event) {
        // Only move events are swallowed; down and up events still go to GridView, so cell clicks
        // keep working.
        if (event.getAction() == MotionEvent.ACTION_MOVE) {
            return true;
        }
        return super.dispatchTouchEvent(event);
    }
}
