package com.tencent.tmes.uitl;

import android.content.Context;
import android.widget.Toast;

/** Short toasts of the live SDK. */
public class ToastUtil {
    private static Toast last;

    public static void cancel(Context context) {
        if (last != null) {
            last.cancel();
            last = null;
        }
    }

    public static void show(Context context, String msg) {
        show(context, msg, Toast.LENGTH_SHORT);
    }

    public static void show(Context context, CharSequence msg, int duration) {
        if (context != null) {
            last = Toast.makeText(context, msg, duration);
            last.show();
        }
    }
}
