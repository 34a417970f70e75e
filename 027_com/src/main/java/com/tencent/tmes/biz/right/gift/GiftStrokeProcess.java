/*
 * Draws the full version of the gift bar image as a fixed 302 by 14 dp drawable on devices whose
 * reported SDK level is Lollipop or above. On lower levels it draws the decoded bitmap at its own
 * pixel size from the top-left corner. Unlike GiftProcess it has no progress setter, so its width
 * comes only from its layout.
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

import com.tencent.tmes.biz.room.Globals;
import com.tencent.tmes.plugin.R;
import com.tencent.tmes.uitl.DeviceUtils;

public class GiftStrokeProcess extends View {

    private final Context mContext;

    /**
     * Decoded when each instance is built, although onDraw uses it only below Lollipop.
     */
    private final Bitmap mBitmap = BitmapFactory.decodeResource(getResources(), R.drawable.tmes_gift_process_full);
    private final Paint paintBar = new Paint();

    public GiftStrokeProcess(Context context) {
        super(context);
        mContext = context;
    }

    public GiftStrokeProcess(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
        this.mContext = context;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (Globals.getGameBeanSafe().SDK_INT >= android.os.Build.VERSION_CODES.LOLLIPOP) {
            Drawable background = mContext.getDrawable(R.drawable.tmes_gift_process_full);
            if (background != null) {
                // The bounds stay at the full 302 by 14 dp whatever the view's laid-out size is.
                background.setBounds(0, 0, DeviceUtils.dip2px(mContext, 302), DeviceUtils.dip2px(mContext, 14));
                background.draw(canvas);
            }
        } else if (mBitmap != null && !mBitmap.isRecycled()) {
            canvas.drawBitmap(mBitmap, 0, 0, paintBar);
        }
    }

}
