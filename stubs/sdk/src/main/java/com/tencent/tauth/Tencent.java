package com.tencent.tauth;

import android.app.Activity;
import android.content.Context;
import android.util.Log;

/**
 * Stand-in for the QQ sign-in SDK (a sign-in service, not rebuilt). It checks the mini-app id as
 * the SDK documents (-1 empty, -4 not a number) and launches nothing.
 */
public class Tencent {
    private final String appId;

    private Tencent(String appId) {
        this.appId = appId;
    }

    public static Tencent createInstance(String appId, Context context) {
        return new Tencent(appId);
    }

    public int startMiniApp(Activity activity, String miniAppId, String path, String env) {
        if (miniAppId == null || miniAppId.isEmpty()) {
            return -1;
        }
        if (!miniAppId.matches("\\d+")) {
            return -4;
        }
        Log.i("Tencent", "startMiniApp " + miniAppId + " " + path + " (" + env + "): no QQ app on this device");
        return 0;
    }
}
