/*
 * Static live-playback settings: mobile-network playback, danmu settings visibility, online flag,
 * log tag and the Activity used by the webview.
 */
package com.tencent.tmes.biz.room;

import android.app.Activity;

public class LiveConfig {
    public static boolean isPlayOnMobileNet = false;
    public static boolean isShowDanmuSet = false;
    public static String TAG = "tmeLive";

    public static boolean mIsOnline = true;

    //webview 使用的 Activity
    public static Activity mWebViewContext = null;
}
