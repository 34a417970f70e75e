// Stand-in for the sign-in SDK's web view (outside code): adds the sign-in to a URL; opening only logs.
package com.tencent.gcloud.msdk.api.webview;

import android.net.Uri;
import android.util.Log;

import com.tencent.gcloud.msdk.api.login.MSDKLogin;
import com.tencent.gcloud.msdk.api.login.MSDKLoginRet;

public class MSDKWebView {
    public static String getEncodeUrl(String url) {
        MSDKLoginRet ret = MSDKLogin.getLoginRet();
        return url + (url.endsWith("?") || url.endsWith("&") ? "" : url.contains("?") ? "&" : "?")
                + "openid=" + Uri.encode(ret.openID) + "&access_token=" + Uri.encode(ret.token) + "&pf=" + Uri.encode(ret.pf);
    }

    public static void openUrl(String url, int screenType, boolean isFullScreen, boolean isUseURLEncode, String extra, boolean isBrowser) {
        Log.i("MSDKWebView", "openUrl " + url);
    }
}
