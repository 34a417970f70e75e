/*
 * Shows toasts from text or a custom view and keeps the latest one in a static field so cancel can
 * dismiss it; a null context shows nothing and leaves the field as it was.
 */
package com.tencent.tmes.uitl;

import android.content.Context;
import android.widget.Toast;

/** Short toasts of the live SDK. */
public class ToastUtil {
    public static Toast toast;

    public static void cancel(Context context) {
        if (toast != null) {
            toast.cancel();
            toast = null;
        }
    }

    public static void show(Context context, String msg) {
        show(context, msg, Toast.LENGTH_SHORT);
    }

    /** A toast showing the given view. */
    public static void show(Context context, android.view.View view) {
        if (context != null) {
            // Each show replaces the stored toast without cancelling the one before.
            toast = new Toast(context);
            toast.setView(view);
            toast.setDuration(Toast.LENGTH_SHORT);
            toast.show();
        }
    }

    public static void show(Context context, CharSequence msg, int duration) {
        if (context != null) {
            toast = Toast.makeText(context, msg, duration);
            toast.show();
        }
    }
}
