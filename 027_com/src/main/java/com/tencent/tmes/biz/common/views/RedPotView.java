/*
 * An ImageView that draws a red dot at its top right corner while setTipOn(true) is in effect.
 */
package com.tencent.tmes.biz.common.views;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.widget.ImageView;

/** An image with a red dot at its top right while a tip is on. */
public class RedPotView extends ImageView {
    private final Paint mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private boolean mTipOn;

    public RedPotView(Context context, AttributeSet attrs) {
        super(context, attrs);
        mPaint.setColor(0xffff3b30);
    }

    public void setTipOn(boolean on) {
        mTipOn = on;
        // invalidate makes onDraw run again, so the change shows at once.
        invalidate();
    }

    public boolean isTipOn() {
        return mTipOn;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // The image is drawn first so the dot covers it.
        super.onDraw(canvas);
        if (mTipOn) {
            // The radius is a tenth of the height, and the circle touches the top and right edges;
            // a height of 60 gives r 6, centred at (width - 6, 6).
            float r = getHeight() / 10f;
            canvas.drawCircle(getWidth() - r, r, r, mPaint);
        }
    }
}
