// Stand-in for the maker's base-library network helpers (outside code).
package com.tencent.tme.tools;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.webkit.URLUtil;

public class NetUtils {
    public static boolean isValidURL(String url) {
        return URLUtil.isNetworkUrl(url);
    }

    /** "wifi", "mobile", or "none" when there is no active network. */
    public static String getReportNetworkType(Context context) {
        try {
            ConnectivityManager cm = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
            NetworkInfo info = cm.getActiveNetworkInfo();
            if (info == null || !info.isConnected()) {
                return "none";
            }
            return info.getType() == ConnectivityManager.TYPE_WIFI ? "wifi" : "mobile";
        } catch (Exception e) {
            return "none";
        }
    }
}
