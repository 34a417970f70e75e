/*
 * Measures the drawn pixel width of a string; with a context the size is sp scaled by
 * scaledDensity, otherwise TextPaint's default size is used.
 */
package com.tencent.tmes.uitl;

import android.content.Context;
import android.text.TextPaint;

public class TextLengthUtil {

    public static float getTextWidth(Context context, String text, int textSize){
        TextPaint paint = new TextPaint();
        float scaledDensity = context.getResources().getDisplayMetrics().scaledDensity;
        // Converts sp to pixels, e.g. 14 sp at scaledDensity 2.0 gives 28 px.
        paint.setTextSize(scaledDensity * textSize);
        return paint.measureText(text);
    }

    public  static float getTextWidth(String text) {
        TextPaint paint = new TextPaint();
        return paint.measureText(text);
    }
}
