/*
 * Draws a horizontal progress bar as a gradient-filled rectangle whose width is the stored ratio
 * times the view's width. setProgress computes that ratio and requests a redraw.
 */
package com.tencent.tmes.biz.right.support.ui;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.LinearGradient;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.Shader;
import android.util.AttributeSet;
import android.view.View;

/**
 * @Description 进度条控件
 */
public class ProgressView extends View {
    private String mPercentText;
    private float mPercent;
    private final Paint paintBar = new Paint();

    public ProgressView(Context context) {
        super(context);
    }

    public ProgressView(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // Four pixels come off each dimension, and the rectangle is shifted by hd = 2, leaving a
        // 2px margin on every side. For example, a 104x24 view at 0.5 fills from (2,2) to (52,22).
        float wOffset = 4;
        float hOffset = 4;
        float w = getWidth() - wOffset;
        float h = getHeight() - hOffset;
        float hd = (float) 2.0;

        float barW = w * mPercent;

        //画填充
        int[] linearColor = new int[]{0xff0498d5, 0xff10e7f9 };

         // The gradient runs from 0 to barW, so the full color range always spans the filled part,
         // whatever its length.
         LinearGradient radialGradient = new LinearGradient(0, 0, barW, 0,
                linearColor, null, Shader.TileMode.CLAMP);
        paintBar.setAntiAlias(true);
        paintBar.setShader(radialGradient);
        Path barPath = new Path();

        barPath.moveTo(hd,hd);
        barPath.lineTo(barW+hd,hd);
        barPath.lineTo(barW+hd,h+hd);
        barPath.lineTo(hd,h+hd);
        barPath.close();
        canvas.drawPath(barPath,paintBar);

    }

    public void setProgress(int needSupportNum,int allSupportNum){
        // A total of zero is ignored, which keeps the previous ratio and avoids dividing by zero.
        // A call with 3 of 4 gives 0.75.
        if(allSupportNum!=0){
            mPercent = (float) needSupportNum / allSupportNum;
            mPercentText = String
                    .format("%d / %d", needSupportNum , allSupportNum);
            invalidate();
        }
    }
}
