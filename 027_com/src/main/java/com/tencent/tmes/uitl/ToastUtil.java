package com.tencent.tmes.uitl;

import android.content.Context;
import android.widget.Toast;

/** Short toasts of the live SDK. */
public class ToastUtil {
    public static void show(Context context, String msg) {
        show(context, msg, Toast.LENGTH_SHORT);
    }

    public static void show(Context context, String msg, int duration) {
        if (context != null) {
            Toast.makeText(context, msg, duration).show();
        }
    }
}
