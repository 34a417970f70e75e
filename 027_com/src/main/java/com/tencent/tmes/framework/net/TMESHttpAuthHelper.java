/*
 * Fetches and refreshes HTTP auth tokens by posting to getTVToken without auth. requestAuth allows
 * one request per 3000 ms window unless cached proxies are waiting, and uses isHttpAuthing to drop
 * overlapping calls; requestAuthProxy skips both checks. Successful replies go through
 * handleAuthRspSuccess and then handleAuthKey. That step records the success time and expiry,
 * saves the tokens, publishes "httpAuth" and notifies Jalderel before the caller's callback.
 * isNeedRefresh compares the inherited lastAuthSuccessTime and lastExpiredTime and asks for a
 * refresh once 90% of the lifetime has passed.
 */
package com.tencent.tmes.framework.net;

import android.util.Log;

import com.tencent.tme.biz.network.Configs;
import com.tencent.tme.biz.network.https.AbsTMESHttpAuthHelper;
import com.tencent.tme.biz.network.util.LiteTicketPref;
import com.tencent.tme.log.TMELog;
import com.tencent.tmes.biz.room.Globals;
import com.tencent.tmes.biz.tkuikly.biz.KNotifyManager;
import com.tencent.tmes.notification.NotifyEvent;

import org.json.JSONException;
import org.json.JSONObject;

public class TMESHttpAuthHelper extends AbsTMESHttpAuthHelper {
    private static final String TAG = "TMESHttpAuthHelper";
    private static final String SUB_TAG = "[http-auth]";
    /**
     * Time in ms of the last request sent; 0 means none yet, so the first call always clears the
     * throttle.
     */
    private long lastAuthRequestTime = 0;
    /**
     * volatile because it is cleared inside the response callback, which may run on another
     * thread.
     */
    private volatile boolean isHttpAuthing = false;
    private static final String CORE_GETTVTOKEN = "v2/app/mspeed/getTVToken";
    private static final long MAX_LIMIT_TIME = 3000; //3秒内只能请求一次authKey
    /**
     * An expire_in of 10 or less is not kept as the lifetime, so the previous lifetime stays in
     * force.
     */
    private static final int MIN_EXPIRED_TIME = 10;

    @Override
    public void init() {
        super.init();
        restoreAuthInfo();
    }

    @Override
    public boolean isHttpExpired(int retCode){
        //401        (未授权)。
        if(retCode==401){
            // Only status 401 counts as expired.
            return true;
        }
        return false;
    }


    /**
     * A JSONException from here is caught by both request methods and reported as failure 4.
     */
    private static JSONObject getParams() throws JSONException {
        JSONObject jsonObject = new JSONObject();
        jsonObject.put("login_kit", Configs.loginkit);
        jsonObject.put("msdk_url_param", Globals.getMsdkTicketsSafe().msdkUrlParams);
        jsonObject.put("tmes_rtoken", LiteTicketPref.getTMESRefreshToken());
        jsonObject.put("client_time_ms", System.currentTimeMillis());
        return jsonObject;
    }

    @Override
    public boolean isNeedRefresh() {
        if (lastAuthSuccessTime>0) {
            // With lastExpiredTime 7200, the threshold is (int)(7200*0.9) = 6480, so a refresh is
            // asked for once more than 6480 seconds have passed since the last success. When
            // lastAuthSuccessTime is 0 (never succeeded, or released), the answer is false.
            int expiredTime = (int) (System.currentTimeMillis() - lastAuthSuccessTime) / 1000;
            if (((int) (lastExpiredTime * 0.9)) < expiredTime) {
                return true;
            }
        }

        return false;
    }


    @Override
    public void requestAuth(final int source,final OnAuthCallback onAuthCallback) {
        TMELog.d(TAG, "requestAuth is called ");
        // After more than 3000 ms, a busy flag left set by a reply that never arrived is cleared,
        // so it cannot block auth indefinitely.
        boolean isOutRequest = System.currentTimeMillis() - lastAuthRequestTime > MAX_LIMIT_TIME;
        if (isOutRequest) {
            TMELog.d(TAG, "requestAuth reset  isHttpAuthing is false");
            isHttpAuthing = false;
        }
        boolean isCache = getCacheHttpProxySize() > 0;
        // Inside the window with no cached proxies waiting, the caller fails at once with code 3.
        if (!isOutRequest && !isCache) {
            callAuthCallbackFailed(onAuthCallback, 3);
            return;
        }

        TMELog.d(TAG, "requestAuth prepare start request");
        // An overlapping call returns without invoking its callback at all.
        if (isHttpAuthing) {
            TMELog.e(TAG, "requestAuth has request isHttpAuthing ");
            return;
        }
        isHttpAuthing = true;
        // The window is counted from the moment the request is sent, not from its reply.
        lastAuthRequestTime = System.currentTimeMillis();
        logDebug(TAG, "requestAuth request is called success");
        try {
            TMESHttpProxy.postJsonWithoutAuth(CORE_GETTVTOKEN, getParams(), new HttpProxyCallback() {
                @Override
                public void respond(int retCode, String msg, JSONObject rspJson) {
                    if (retCode == NetAdapter.CODE.HTTP_SUC) {
                        // A 200 status can still fail in handleAuthRspSuccess, depending on the
                        // "result" field.
                        handleAuthRspSuccess(rspJson,onAuthCallback);

                    } else {
                        logError(TAG, "requestAuth failed code = " + retCode);
                        callAuthCallbackFailed(onAuthCallback, retCode);
                    }
                    // Cleared after both the success and the failure branch, so the next request
                    // can proceed.
                    isHttpAuthing = false;
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
            // Code 4 marks local failures, such as an error while building the parameters.
            callAuthCallbackFailed(onAuthCallback, 4);
            isHttpAuthing = false;
        }
    }

    @Override
    public void requestAuthProxy(final OnAuthCallback onAuthCallback) {
        logDebug(TAG, "requestAuthProxy is called ===");
        try {
            TMESHttpProxy.postJsonWithoutAuth(CORE_GETTVTOKEN, getParams(), new HttpProxyCallback() {
                @Override
                public void respond(int retCode, String msg,JSONObject rspJson) {
                    if (retCode == NetAdapter.CODE.HTTP_SUC) {
                        handleAuthRspSuccess(rspJson,onAuthCallback);
                    } else {
                        logError(TAG, "requestAuth failed code = " + retCode);
                        callAuthCallbackFailed(onAuthCallback, retCode);
                    }
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
            callAuthCallbackFailed(onAuthCallback, 4);
        }
    }

    private void handleAuthRspSuccess(final JSONObject rspJson, final OnAuthCallback onAuthCallback) {
        try {
            // the response carries tokens, so its body is not logged
            logInfo(TAG, "[TME_NET_LINK]requestAuth onSuccess");
            Log.i(TAG, "[TME_NET_LINK]requestAuth onSuccess");
            // A missing "result" reads as -1, and that value is passed to onFailed.
            int result = rspJson.optInt("result", -1);
            if (result == 0) {
                JSONObject dataJson = rspJson.optJSONObject("data");
                if (dataJson != null) {
                    handleAuthKey(dataJson,onAuthCallback);
                } else {
                    logInfo(TAG, "requestAuth failed data is null");
                    callAuthCallbackFailed(onAuthCallback, 4);
                }
            } else {
                logInfo(TAG, "requestAuth  failed result:" + result);
                callAuthCallbackFailed(onAuthCallback, result);
            }
        } catch (Throwable e) {
            e.printStackTrace();
            callAuthCallbackFailed(onAuthCallback, 4);
        }
    }

    private void handleAuthKey(final JSONObject dataJson,final OnAuthCallback onAuthCallback) {
        // The success time is set before any token is checked, so a reply with empty tokens still
        // counts as a success.
        lastAuthSuccessTime = System.currentTimeMillis();
        String authKey = dataJson.optString("tmes_stoken", "");
        int expiredTime = dataJson.optInt("expire_in", -1);
        String t_authKey = dataJson.optString("tmes_rtoken", "");
        String auth_key = dataJson.optString("auth_key", "");
        String tmes_ltoken = dataJson.optString("tmes_ltoken", "");
        // expire_in 7200 becomes the new lifetime; 5, or a missing value (-1), keeps the old one,
        // but the raw value still goes to saveLiteAuthInfo and to the callback.
        if(expiredTime>MIN_EXPIRED_TIME) {
            lastExpiredTime = expiredTime;
        }
        // Tokens are saved before listeners and the callback are told, so anything they trigger
        // can read the new values.
        saveLiteAuthInfo(authKey,t_authKey,expiredTime,auth_key,tmes_ltoken);
        NotifyEvent.publish("httpAuth");
        KNotifyManager.notifyTicketsToJalderel();
        if(onAuthCallback!=null) {
            onAuthCallback.onSuccess(authKey, t_authKey,expiredTime,auth_key,tmes_ltoken);
        }
    }

    private void callAuthCallbackFailed(final OnAuthCallback onAuthCallback, final int source) {
        if (onAuthCallback != null) {
            onAuthCallback.onFailed(source);
        }
    }


    @Override
    public void release() {
        super.release();
        // Resetting the success time makes isNeedRefresh return false until the next successful
        // auth.
        lastAuthSuccessTime = 0;
    }

    private void logInfo(String tag, String msg) {
        // All three log helpers add the "[http-auth]" prefix to the message.
        TMELog.i(tag, SUB_TAG+msg);
    }

    private void logDebug(String tag, String msg) {
        TMELog.d(tag,SUB_TAG+msg);
    }

    private void logError(String tag, String msg) {
        TMELog.e(tag, SUB_TAG+msg);
    }

}
