// Stand-in for the sign-in SDK (MSDK 3) API (outside code, not rebuilt).
package com.tencent.msdk.api;

import android.util.Log;

import com.tencent.msdk.notice.eMSDK_SCREENDIR;

/** Nobody is signed in here: the login record stays empty, and shares and pages are only logged. */
public class WGPlatform {
    private static final String TAG = "WGPlatform";
    private static final LoginRet record = new LoginRet();

    public static int WGGetLoginRecord(LoginRet ret) {
        ret.platform = record.platform;
        ret.open_id = record.open_id;
        ret.tokens.putAll(record.tokens);
        return ret.platform;
    }

    public static String WGGetPf(String gameCustomInfo) {
        return record.platform == 0 ? "" : "desktop_m_" + record.platform + "-" + gameCustomInfo;
    }

    public static String WGGetPfKey() {
        return record.platform == 0 ? "" : record.getTokenByType(1);
    }

    /** The URL with the login's open id added, or the URL itself when nobody is signed in. */
    public static String WGGetEncodeUrl(String url) {
        if (record.platform == 0 || url == null) {
            return url;
        }
        return url + (url.contains("?") ? "&" : "?") + "openid=" + record.open_id;
    }

    public static void WGOpenUrl(String url, eMSDK_SCREENDIR dir) {
        Log.i(TAG, "open " + url + " " + dir);
    }

    public static void WGSendToWeixinWithUrl(eWechatScene scene, String title, String desc, String url,
                                             String mediaTagName, byte[] thumb, int thumbLen, String messageExt) {
        Log.i(TAG, "share to WeChat " + scene + ": " + title + " " + url + " (" + thumbLen + " bytes)");
    }

    public static void WGSendToQQ(eQQScene scene, String title, String desc, String url, String imgUrl, int imgUrlLen) {
        Log.i(TAG, "share to QQ " + scene + ": " + title + " " + url);
    }
}
