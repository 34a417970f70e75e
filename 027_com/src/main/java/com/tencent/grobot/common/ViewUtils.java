/*
 * View helpers that give a text view the bold or plain default typeface (skipping a null view) and
 * read the screen width in pixels.
 */
package com.tencent.grobot.common;

import android.content.Context;
import android.graphics.Typeface;
import android.widget.TextView;

public class ViewUtils {

    public static void setTypeface(Context context, TextView textView, boolean bold) {
        if (textView != null) {
            textView.setTypeface(bold ? Typeface.DEFAULT_BOLD : Typeface.DEFAULT);
        }
    }

    public static int getScreenWithPixels(Context context) {
        return context.getResources().getDisplayMetrics().widthPixels;
    }
}
