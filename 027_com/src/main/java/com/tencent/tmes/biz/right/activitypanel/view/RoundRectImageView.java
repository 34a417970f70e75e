/*
 * Draws its image with rounded corners. onDraw takes the current bitmap, builds a same-sized copy
 * whose visible area is a rounded-rectangle mask, and stretches that copy over the whole view. The
 * single Paint is shared by the mask step and the final draw, which is why onDraw resets it before
 * drawing.
 */
package com.tencent.tmes.biz.right.activitypanel.view;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.Rect;
import android.graphics.RectF;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.widget.ImageView;

import com.tencent.tmes.uitl.DeviceUtils;

/**
 * 带圆角的ImageView
 */

public class RoundRectImageView extends ImageView {

    /**
     * Reused on every frame; getRoundBitmap leaves anti-aliasing, a color and a SRC_IN transfer
     * mode set on it.
     */
    private final Paint paint = new Paint();

    public RoundRectImageView(Context context) {
        this(context, null);
    }

    public RoundRectImageView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public RoundRectImageView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        Drawable drawable = getDrawable();
        if (drawable != null) {
            // Expects the drawable to be a BitmapDrawable; a new rounded bitmap is built on every
            // draw.
            Bitmap src = ((BitmapDrawable) drawable).getBitmap();
            // The corner radius is 3dp converted to pixels by DeviceUtils, so it keeps the same
            // visual size across screen densities.
            Bitmap b = getRoundBitmap(src, DeviceUtils.dip2px(getContext(), 3.0f));

            Rect rect = new Rect(0, 0, b.getWidth(), b.getHeight());
            // The destination spans the whole view, so the rounded bitmap is stretched to the view
            // size whatever the scale type.
            Rect dst = new Rect(0, 0, getWidth(), getHeight());
            // Clears the SRC_IN mode and other settings left by getRoundBitmap, so the result is
            // drawn plainly instead of being masked against the canvas.
            paint.reset();
            canvas.drawBitmap(b, rect, dst, paint);
        } else {
            super.onDraw(canvas);
        }
    }

    // 获得圆角图片
    private Bitmap getRoundBitmap(Bitmap bitmap, int rect) {
        Bitmap output = Bitmap.createBitmap(bitmap.getWidth(), bitmap.getHeight(), Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(output);
        final int color = 0xff424242;
        final Rect targetRect = new Rect(0, 0, bitmap.getWidth(), bitmap.getHeight());
        final RectF targetRectF = new RectF(targetRect);

        paint.setAntiAlias(true);
        // Alpha 0 everywhere, so areas outside the mask stay transparent.
        canvas.drawARGB(0, 0, 0, 0);

        paint.setColor(color);
        canvas.drawRoundRect(targetRectF, (float) rect, (float) rect, paint);
        // These three squares of side rect refill the top-left, top-right and bottom-left corners,
        // so only the bottom-right corner stays rounded; with a radius of 6px, each square is 6 by
        // 6.
        canvas.drawRect(0.f, 0.0f, (float) rect, (float) rect, paint);
        canvas.drawRect((float) (targetRect.right - rect), 0.0f, (float) targetRect.right, (float) rect, paint);
        canvas.drawRect(0.0f, (float) (targetRect.bottom - rect), (float) rect, (float) targetRect.bottom, paint);

        // SRC_IN keeps source pixels only where the mask drawn above is opaque, cutting the image
        // to that shape.
        paint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.SRC_IN));
        canvas.drawBitmap(bitmap, targetRect, targetRect, paint);
        return output;
    }

}
