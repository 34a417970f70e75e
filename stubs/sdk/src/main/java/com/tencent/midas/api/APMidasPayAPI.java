// Stand-in for the billing SDK (Midas) API (outside code, not rebuilt).
package com.tencent.midas.api;

import android.app.Activity;
import android.util.Log;

import com.tencent.midas.api.request.APMidasGameRequest;

/**
 * Nothing is charged here: a pay request answers "error" (-1), or "needs login" when the request
 * carries no session key. Only a test may declare the next payments paid.
 */
public class APMidasPayAPI {
    private static final String TAG = "APMidasPayAPI";
    private static String env = "release";
    private static boolean paid;

    public static void setEnv(String environment) {
        env = environment;
    }

    public static void setLogEnable(boolean enable) {
        Log.i(TAG, "log " + enable);
    }

    /** For tests only. */
    public static void setPaidForTest(boolean isPaid) {
        paid = isPaid;
    }

    public static void launchPay(Activity activity, APMidasGameRequest request, IAPMidasPayCallBack callback) {
        Log.i(TAG, "pay " + request.saveValue + " in " + env + " for " + request.openId);
        if (request.openKey == null || request.openKey.isEmpty()) {
            callback.MidasPayNeedLogin();
            return;
        }
        APMidasResponse response = new APMidasResponse();
        response.resultCode = paid ? 0 : -1;
        callback.MidasPayCallBack(response);
    }
}
