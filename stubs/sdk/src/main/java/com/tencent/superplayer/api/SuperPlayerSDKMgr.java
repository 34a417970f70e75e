// Stand-in for the video player SDK's set-up entry (a device): records the start and the platform.
package com.tencent.superplayer.api;

import android.content.Context;

public class SuperPlayerSDKMgr {
    private static boolean started;
    private static TVideoPlatformInfo platformInfo;
    private static ILogListener logListener;

    public interface ILogListener {
        int v(String module, String msg);
        int d(String module, String msg);
        int i(String module, String msg);
        int w(String module, String msg);
        int e(String module, String msg);
    }

    public static void initSDK(Context context, int platformId, String extra, SuperPlayerSdkOption option) {
        started = true;
    }

    public static void setOnLogListener(ILogListener listener) {
        logListener = listener;
    }

    public static void registerTVideoPlatformInfo(TVideoPlatformInfo info) {
        platformInfo = info;
    }

    public static boolean isStarted() {
        return started;
    }
}
