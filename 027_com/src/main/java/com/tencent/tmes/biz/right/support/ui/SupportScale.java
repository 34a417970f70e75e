/*
 * Draws a two-color bar comparing a left and a right score, with the split placed by the left
 * score's share of the total and a slanted edge between the halves. setScores stores the values
 * and their formatted labels and then redraws. onDraw fills two parallelograms with one shared
 * Paint and, when enabled, draws the labels at both ends.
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

import com.tencent.tmes.biz.common.util.TextUitl;
import com.tencent.tmes.uitl.DeviceUtils;

public class SupportScale extends View {

    //控制文字是否显示，默认显示

    public void setIsShowText(boolean isShow) {
        this.isShowText = isShow;
        invalidate();
    }

    private boolean isShowText = true;
    private long mScoreLeft;
    private long mScoreRight;
    private String mScoreLeftStr;
    private String mScoreRightStr;
    private final Paint paintBar = new Paint();

    public SupportScale(Context context) {
        super(context);
    }

    public SupportScale(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        int wOffset = DeviceUtils.dip2px(getContext(), 0);
        int hOffset = DeviceUtils.dip2px(getContext(), 0);

        float w = getWidth() - wOffset*2;
        float h = getHeight() - hOffset*2;
        //把数值转换为长度=============
        int fixTextSpace = (int) (getWidth() * 0.3);
        float barLength ;
        // The left part is at least h wide, then clamped so that 30% of the width stays free at
        // each end for labels. With the offsets taken as 0, a 100x10 view with scores 1 and 3
        // gives 100/4*1 = 25, which is raised to 30.
        if(  (wOffset + h) > ((w /( mScoreLeft+mScoreRight)) * mScoreLeft) ) {
            barLength = h;
        }else{
            barLength = (w /( mScoreRight+mScoreLeft)) * mScoreLeft;
        }
        if (barLength < fixTextSpace) {
            barLength = fixTextSpace;
        } else if (barLength > w - fixTextSpace) {
            barLength = w - fixTextSpace;
        }


        //画平行四边形1
        int[] linearColor = new int[]{ 0xff00aeff,0xff0091ff};
         LinearGradient radialGradient = new LinearGradient(0, 0, barLength, 0,
                linearColor, null, Shader.TileMode.CLAMP);
        paintBar.setAntiAlias(true);
        paintBar.setShader(radialGradient);
        Path barPath = new Path();
        float startX  = wOffset;
        barPath.moveTo(startX,hOffset);
        barPath.lineTo(startX+barLength,hOffset);
        // The bottom edge ends h pixels left of the top edge, so the boundary slopes at 45
        // degrees. In the example above, the top ends at 30 and the bottom at 20.
        barPath.lineTo(barLength-h,h+hOffset);
        barPath.lineTo(startX,h+hOffset);
        barPath.close();
        canvas.drawPath(barPath,paintBar);


        //画平行四边形2
         linearColor = new int[]{ 0xffffd200,0xffffc000};
         radialGradient = new LinearGradient(barLength, 0, w+wOffset, 0,
                linearColor, null, Shader.TileMode.CLAMP);
        paintBar.setShader(radialGradient);
         barPath = new Path();

        // The right part starts on the left part's slanted edge, so the two shapes meet with no
        // gap.
        barPath.moveTo(barLength,hOffset);
        barPath.lineTo(w+wOffset,hOffset);
        barPath.lineTo(w+wOffset,h+hOffset);
        barPath.lineTo(barLength-h,h+hOffset);
        barPath.close();
        canvas.drawPath(barPath,paintBar);

            //画文字
        if(isShowText){
            paintBar.setColor(0xff01060a);
            // The shader must be cleared here, or the labels would be painted with the last
            // gradient instead of the solid color.
            paintBar.setShader(null);
            paintBar.setTextSize(DeviceUtils.dip2px(getContext(), 6));

            Paint.FontMetricsInt fmiBlue = paintBar.getFontMetricsInt();
            // Centers the text box vertically in the measured height, then raises it by 1dp.
            int blueBaseLine = (getMeasuredHeight() - fmiBlue.bottom + fmiBlue.top) / 2
                    - fmiBlue.top-DeviceUtils.dip2px(getContext(), 1);

            canvas.drawText(mScoreLeftStr, DeviceUtils.dip2px(getContext(), 2), blueBaseLine, paintBar);
            // The right label is right-aligned by subtracting its measured width from a 2dp inset.
            canvas.drawText(mScoreRightStr, getWidth() - DeviceUtils.dip2px(getContext(), 2)
                    - TextUitl.getTextWidth(paintBar, mScoreRightStr), blueBaseLine, paintBar);
        }

    }

    public void setScores(long mScoreLeft, long mScoreRight) {
        // Two zeros become 1 and 1, so the sum in onDraw is nonzero and the bar splits evenly. The
        // labels, however, are still formatted from the original zeros.
        if(mScoreLeft==0&&mScoreRight==0){
            this.mScoreLeft = 1 ;
            this.mScoreRight = 1 ;
        }else {
            this.mScoreLeft = mScoreLeft;
            this.mScoreRight = mScoreRight;
        }
        this.mScoreLeftStr = TextUitl.formatBigNum(mScoreLeft);
        this.mScoreRightStr = TextUitl.formatBigNum(mScoreRight);
        invalidate();
    }
}
