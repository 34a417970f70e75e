/*
 * A progress-bar view that draws a fixed 302 by 14 dp bar image and shows progress by changing its
 * own layout width rather than what it draws. Callers set the four thresholds per1 to per4, then
 * call setProcess, which maps the value piecewise onto widths of 22, 114, 206 and 302 dp at those
 * thresholds and requests a new layout.
 */
package com.tencent.tmes.biz.right.gift;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.View;
import android.widget.RelativeLayout;

import com.tencent.tmes.biz.room.Globals;
import com.tencent.tmes.plugin.R;
import com.tencent.tmes.uitl.DeviceUtils;

public class GiftProcess extends View {

    public int per1;
    public int per2;
    public int per3;
    public int per4;

    private final Context mContext;

    /**
     * Decoded once per instance, even though onDraw reads it only when the reported SDK level is
     * below Lollipop.
     */
    private final Bitmap mBitmap = BitmapFactory.decodeResource(getResources(), R.drawable.tmes_gift_process);
    private final Paint paintBar = new Paint();


    public GiftProcess(Context context) {
        super(context);
        mContext = context;
    }

    public GiftProcess(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
        this.mContext = context;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // The SDK level comes from the Globals game bean rather than Build.VERSION;
        // Context.getDrawable needs API 21.
        if (Globals.getGameBeanSafe().SDK_INT >= android.os.Build.VERSION_CODES.LOLLIPOP) {
            Drawable background = mContext.getDrawable(R.drawable.tmes_gift_process);
            if (background != null) {
                background.setBounds(0, 0, DeviceUtils.dip2px(mContext, 302), DeviceUtils.dip2px(mContext, 14));
                background.draw(canvas);
            }
        } else if (mBitmap != null && !mBitmap.isRecycled()) {
            // The older path draws the bitmap at its decoded pixel size with no scaling to 302 by
            // 14 dp.
            canvas.drawBitmap(mBitmap, 0, 0, paintBar);
        }
    }

    public void setProcess(int process) {
        // The cast needs a RelativeLayout parent, so this must run after the view has layout
        // params from one.
        RelativeLayout.LayoutParams lp = (RelativeLayout.LayoutParams) this.getLayoutParams();
        // The thresholds must rise strictly with per1 above zero, or a divisor below is zero. With
        // per1 = 10 and process 5, the width is 2 + 5*20/10 = 12 dp, using integer division.
        if (process <= per1) {
            lp.width = DeviceUtils.dip2px(getContext(), 2 + process * 20 / per1);
        } else if (process <= per2) {
            // With per1 = 10, per2 = 50 and process 30, the width is 22 + 20*92/40 = 68 dp.
            lp.width = DeviceUtils.dip2px(getContext(), 22 + (process - per1) * 92 / (per2 - per1));
        } else if (process <= per3) {
            lp.width = DeviceUtils.dip2px(getContext(), 114 + (process - per2) * 92 / (per3 - per2));
        } else if (process <= per4) {
            lp.width = DeviceUtils.dip2px(getContext(), 206 + (process - per3) * 96 / (per4 - per3));
        } else {
            lp.width = DeviceUtils.dip2px(getContext(), 302);
        }
        lp.height = DeviceUtils.dip2px(getContext(), 14);
        this.requestLayout();
    }

}
