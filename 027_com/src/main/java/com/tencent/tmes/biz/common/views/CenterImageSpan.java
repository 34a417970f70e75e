/*
 * Image span that reserves line space for its drawable and draws it vertically centred on the text
 * line. getSize reshapes the line's font metrics around the drawable's height and reports its
 * width, adding a margin when the image would reach the screen edge. draw then shifts the canvas
 * so the drawable sits midway between the line's top and bottom.
 */
package com.tencent.tmes.biz.common.views;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.text.style.ImageSpan;

import com.tencent.tmes.uitl.DeviceUtils;

public class CenterImageSpan extends ImageSpan {

    /**
     * Optional; getSize checks the width against the screen only when it is set.
     */
    private Context mContext;

    public CenterImageSpan(Drawable d) {
        super(d);
    }

    public CenterImageSpan(Drawable d, Context context) {
        super(d);

        mContext = context;

    }


    @Override
    public int getSize(Paint paint, CharSequence text, int start, int end, Paint.FontMetricsInt fm) {
        Drawable d = getDrawable();
        if (d != null) {
            Rect rect = d.getBounds();
            if (fm != null) {
                Paint.FontMetricsInt fmPaint = paint.getFontMetricsInt();
                int fontHeight = fmPaint.bottom - fmPaint.top;
                int drHeight = rect.bottom - rect.top;

                // Splits the drawable height around the baseline: drawable 40 and font 40 give top
                // 10 and bottom 30, so the line reserves 30 above the baseline and 10 below.
                int top = drHeight / 2 - fontHeight / 4;
                int bottom = drHeight / 2 + fontHeight / 4;

                fm.ascent = -bottom;
                fm.top = -bottom;
                fm.bottom = top;
                fm.descent = top;
            }
            if (mContext != null) {
                float measureText = paint.measureText(text, 0, start);
                float len = measureText + rect.right + 15f;
                int screenWidth = DeviceUtils.getScreenSize(mContext)[0];
                // If the preceding text plus the image plus 15 reaches the screen width, the span
                // widens by 20; for example, screen 1080, text 900 and image 170 give 1085, so the
                // width becomes 190.
                if (len >= screenWidth) {
                    return rect.right + 20;
                }
            }
            return rect.right;
        }
        return 0;
    }


    @Override
    public void draw(Canvas canvas, CharSequence text, int start, int end, float x, int top, int y, int bottom, Paint paint) {
        try {
            Drawable b = getDrawable();
            if (b instanceof BitmapDrawable) {
                Bitmap bitmap = ((BitmapDrawable) b).getBitmap();
                // A missing or recycled bitmap leaves the span blank.
                if (bitmap == null || bitmap.isRecycled()) {
                    return;
                }
            }
            if (b != null) {
                canvas.save();

                // Centres the image vertically: line top 0, bottom 60 and drawable bottom 40 give
                // an offset of 10.
                int transY = (bottom - top - b.getBounds().bottom) / 2 + top;

                canvas.translate(x, transY);
                b.draw(canvas);
                canvas.restore();
            }
        } catch (Throwable e) {
            e.printStackTrace();
        }
    }
}
