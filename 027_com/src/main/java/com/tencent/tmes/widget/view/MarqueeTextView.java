/*
 * Keeps a TextView on one line, scrolls it as a marquee in scroll mode 2 and otherwise ends it
 * with an ellipsis, and can draw each letter twice for an outline.
 */
package com.tencent.tmes.widget.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.widget.TextView;

/**
 * A one-line text that scrolls sideways: scroll mode 2 runs the marquee, any other mode holds the
 * text still. setStroke draws a dark outline under the letters.
 */
public class MarqueeTextView extends TextView {
    private int mScrollMode;
    private boolean mStroke;

    public MarqueeTextView(Context context) {
        super(context);
        setSingleLine(true);
    }

    public MarqueeTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setSingleLine(true);
    }

    public int getScrollMode() {
        return mScrollMode;
    }

    public void setScrollMode(int mode) {
        mScrollMode = mode;
        // TextView scrolls a marquee only while selected or focused, so mode 2 sets both
        // conditions: selection here, focus through isFocused.
        boolean run = mode == 2;
        setEllipsize(run ? TextUtils.TruncateAt.MARQUEE : TextUtils.TruncateAt.END);
        // -1 repeats the marquee without end.
        setMarqueeRepeatLimit(-1);
        setSelected(run);
    }

    public void setStroke() {
        mStroke = true;
        invalidate();
    }

    @Override
    public boolean isFocused() {
        return mScrollMode == 2 || super.isFocused();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        if (mStroke) {
            int color = getCurrentTextColor();
            Paint paint = getPaint();
            paint.setStyle(Paint.Style.STROKE);
            paint.setStrokeWidth(3);
            // The first pass draws the outline in opaque black with a 3 px stroke; the colour and
            // fill style are restored before the normal pass paints the letters over it.
            setTextColor(0xFF000000);
            super.onDraw(canvas);
            paint.setStyle(Paint.Style.FILL);
            setTextColor(color);
        }
        super.onDraw(canvas);
    }
}
