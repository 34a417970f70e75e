package com.tencent.tmes.webview;

import android.content.Context;
import android.os.Build;

import com.tencent.tme.log.TMELog;

/** Resources of the system WebView: before Android 7 a plugin context had to add them itself. */
public class WebViewResourceHelper {
    /** Whether the WebView's own resources are reachable; from Android 7 on the system adds them. */
    public static boolean addChromeResourceIfNeeded(Context context) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            return true;
        }
        TMELog.e("WebViewResourceHelper", "system WebView resources are not added before Android 7");
        return false;
    }
}
