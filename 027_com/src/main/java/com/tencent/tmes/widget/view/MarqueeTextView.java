package com.tencent.tmes.widget.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.widget.TextView;

/**
 * A one-line text that scrolls sideways when it is longer than its width. Scroll mode 2 scrolls
 * without end, mode 3 scrolls once; setStroke draws the letters with an outline.
 */
public class MarqueeTextView extends TextView {
    private boolean stroke;

    public MarqueeTextView(Context context) {
        this(context, null);
    }

    public MarqueeTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setSingleLine(true);
        setEllipsize(TextUtils.TruncateAt.MARQUEE);
        setHorizontallyScrolling(true);
    }

    public void setScrollMode(int mode) {
        setMarqueeRepeatLimit(mode == 3 ? 1 : -1);
        setSelected(true);
    }

    public void setStroke() {
        stroke = true;
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        if (stroke) {
            int color = getCurrentTextColor();
            getPaint().setStyle(Paint.Style.STROKE);
            getPaint().setStrokeWidth(3);
            setTextColor(0xFF000000);
            super.onDraw(canvas);
            getPaint().setStyle(Paint.Style.FILL);
            setTextColor(color);
        }
        super.onDraw(canvas);
    }
}
