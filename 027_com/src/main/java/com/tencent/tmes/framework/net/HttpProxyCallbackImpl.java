/*
 * Adapts a raw HTTP reply to a ProxyCallback. It checks, in order, the HTTP status, a null body
 * and the "result" field, and passes only the "data" object on success. Each failure is logged
 * with the api name and reported once through onFailed. Exceptions thrown by the business callback
 * are caught and logged so they do not reach the HTTP layer.
 */
package com.tencent.tmes.framework.net;

import com.tencent.tme.log.TMELog;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 描述：Http回调实现
 */
public class HttpProxyCallbackImpl implements HttpProxyCallback {

    private static final String TAG = "NetAdapter";
    private ProxyCallback bizCallback;
    private String api;
    public HttpProxyCallbackImpl(String api, ProxyCallback bizCallback){
        this.bizCallback = bizCallback;
        this.api = api;
    }

    @Override
    public void respond(int code, String errMsg, JSONObject responseJson) {
        // Any status other than 200 becomes HTTP_ERR (-2) with an empty message, and the real
        // status appears only in the log.
        if (code != 200) {
            TMELog.e(TAG,"api:"+api+" failed, code:"+code);
            if (bizCallback != null) {
                try {
                    bizCallback.onFailed(NetAdapter.CODE.HTTP_ERR,"");
                } catch (Throwable e) {
                    TMELog.e(TAG, e);
                }
            }
            return;
        }
        if (responseJson == null) {
            TMELog.e(TAG,"api:"+api+" failed, responseJson null");
            if (bizCallback != null) {
                try {
                    bizCallback.onFailed(NetAdapter.CODE.RESPONSE_NULL,"");
                } catch (Throwable e) {
                    TMELog.e(TAG, e);
                }
            }
            return;
        }
        // A missing "result" reads as 0 and counts as success; {"result":5,"msg":"x"} leads to
        // onFailed(5, "x").
        int result = responseJson.optInt("result");
        if (result != 0) {
            final String msg = responseJson.optString("msg", "");
            TMELog.e(TAG,"api:"+api+" failed, result:" + result + ", errMsg:" + msg);
            if (bizCallback != null) {
                try {
                    bizCallback.onFailed(result, msg);
                } catch (Throwable e) {
                    TMELog.e(TAG, e);
                }
            }
            return;
        }

        // When "data" is absent or not an object, an empty object is put in its place, so onSuc
        // gets {} rather than null.
        final JSONObject bizJson = responseJson.optJSONObject("data");
        if (null == bizJson) {
            try {
                responseJson.put("data", new JSONObject());
            } catch (JSONException e) {
                TMELog.e(TAG, e);
            }
        }
        if (bizCallback != null) {
            try {
                bizCallback.onSuc(responseJson.optJSONObject("data"));
            } catch (Throwable e) {
                TMELog.e(TAG, e);
            }
        }
    }

}
