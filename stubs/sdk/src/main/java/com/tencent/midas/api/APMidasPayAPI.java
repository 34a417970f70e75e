// Stand-in for the billing SDK (outside code): every pay answers unpaid (-1) unless a test's own call sets the answer.
package com.tencent.midas.api;

import android.app.Activity;
import android.util.Log;

import com.tencent.midas.api.request.APMidasBaseRequest;

public class APMidasPayAPI {
    private static final String TAG = "APMidasPayAPI";
    private static int nextResultCode = -1;

    public static void setEnv(String env) {
        Log.i(TAG, "env " + env);
    }

    public static void setLogEnable(boolean enable) {
    }

    /** For tests only: the result code the next pays answer (0 = paid). */
    public static void setStandInResultCode(int code) {
        nextResultCode = code;
    }

    public static void launchPay(Activity activity, APMidasBaseRequest request, IAPMidasPayCallBack callBack) {
        Log.i(TAG, "launchPay offerId=" + request.offerId + " saveValue=" + request.saveValue);
        APMidasResponse response = new APMidasResponse();
        response.resultCode = nextResultCode;
        response.resultMsg = nextResultCode == 0 ? "paid" : "not paid (billing stand-in)";
        callBack.MidasPayCallBack(response);
    }

    /** A page's alert is not a payment call here (non-zero): the page handles it itself. */
    public static int h5PayHookX5(android.content.Context context, com.tencent.smtt.sdk.WebView webView, String url,
                                  String message, com.tencent.smtt.export.external.interfaces.JsResult result) {
        return -1;
    }

    /** The page's payment bridge: nothing to set up without the billing SDK. */
    public static void h5PayInitX5(android.content.Context context, com.tencent.smtt.sdk.WebView webView) {
    }
}
