// Stand-in for the APNG player library's drawable: a still image (the first frame), no animation.
package com.tencent.tme.apngplayer;

import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.widget.ImageView;

public class ApngDrawable extends BitmapDrawable {
    private boolean running;

    public ApngDrawable(Resources res, Bitmap bitmap) {
        super(res, bitmap);
    }

    public static ApngDrawable getFromView(ImageView view) {
        Drawable d = view == null ? null : view.getDrawable();
        return d instanceof ApngDrawable ? (ApngDrawable) d : null;
    }

    /**
     * Only sets the flag that isRunning() reports; the frame shown never changes.
     */
    public void start() { running = true; }
    public void stop() { running = false; }
    public boolean isRunning() { return running; }
}
