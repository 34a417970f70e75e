/*
 * RelativeLayout that can paint a small red tip dot near its top-right corner. setTipOn toggles a
 * flag and invalidates only when the value changes. onDraw then draws the dot as a filled circle
 * plus a thin outline, using the sizes held in Dot.
 */
package com.tencent.tmes.biz.common.views;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.widget.RelativeLayout;

import com.tencent.tmes.uitl.DeviceUtils;

public class RedPotRelativeLayout extends RelativeLayout {
    private final Context mContext;
    /**
     * Shared by both circles; style and colour are set again on each draw.
     */
    private final Paint paint = new Paint();
    private Dot mDot;
    private boolean isShowTip = false;

    public RedPotRelativeLayout(Context context) {
        super(context);
        mContext = context;
        init();
    }

    public RedPotRelativeLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        mContext = context;
        init();
    }

    public RedPotRelativeLayout(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        mContext = context;
        init();
    }

    private void init() {
        mDot = new Dot();
        // ViewGroups skip onDraw by default; without this call the dot would never appear.
        setWillNotDraw(false);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (isShowTip) {
            // With density 3 (radius 9, margin 12) and a width of 300, the centre is at 279, 21.
            float cx = getWidth() - mDot.marginRight - mDot.radius;
            float cy = mDot.marginTop + mDot.radius;

            int origColor = paint.getColor();
            //小圆点
            paint.setColor(mDot.color);
            paint.setStyle(Paint.Style.FILL);
            paint.setAntiAlias(true);
            canvas.drawCircle(cx, cy, mDot.radius, paint);
            //描边
            paint.setColor(origColor);
            paint.setStyle(Paint.Style.STROKE);
            // The outline colour replaces the fill colour; the stroke width is 0.5 dp converted to
            // pixels.
            paint.setColor(Color.parseColor("#E3A68F"));
            paint.setStrokeWidth(DeviceUtils.dip2px(mContext, (float) 0.5));
            canvas.drawCircle(cx, cy, mDot.radius, paint);
        }
    }

    /**
     * 是否显示小圆点
     */
    public void setTipOn(boolean isShow) {
        if (isShowTip == isShow) {
            return;
        }
        isShowTip = isShow;
        invalidate();
    }

    private class Dot {
        int marginRight;
        int marginTop;
        int radius;
        int color;

        Dot() {
            float density = getContext().getResources().getDisplayMetrics().density;
            // Sizes are given in dp, scaled to pixels and truncated: a 3 dp radius and a 4 dp
            // right and top margin.
            radius = (int) (3 * density);
            marginRight = marginTop = (int) (4 * density);
            color = 0xffe2541d;
        }
    }
}
