/*
 * Sends a JSON body as a POST to a path through AbsTMESHttpProxy and hands the parsed JSON reply
 * to a HttpProxyCallback. The public static postJson wraps the data in an unauthenticated Param,
 * and the private overload builds a new proxy for each request. post checks the context and URL
 * before calling postRequest. convertParamToPbReqBuf sends the body's JSON text, and parsePbRspBuf
 * stores the reply in responseJson, which the inner callback then passes on on success or failure.
 */
package com.tencent.tmes.framework.net;

import com.tencent.tme.biz.network.https.AbsTMESHttpProxy;
import com.tencent.tme.log.TMELog;
import com.tencent.tme.tools.NetUtils;
import com.tencent.tmes.biz.room.Globals;

import org.json.JSONException;
import org.json.JSONObject;

class CommonProxy extends AbsTMESHttpProxy<CommonProxy.Param>{

    private static final String TAG = "CommonProxy";

    public static class Param {
        public String urlKeyWord = "";
        public Object requestBody;
        public boolean isNeedAuth = false;
    }

    public Param param;
    /**
     * Starts as an empty object, so callbacks get a non-null JSON even when no reply body was
     * parsed; volatile makes the write from parsing visible to the thread that runs the callback.
     */
    protected volatile JSONObject responseJson = new JSONObject();


    public static void postJson(final String path,final JSONObject data,final HttpProxyCallback callback) {
        // A null body is sent as "{}".
        JSONObject dataTemp = data;
        if (null == data) {
            dataTemp = new JSONObject();
        }
        TMELog.d(TAG, String.format("[%s]req=%s", path, dataTemp));
        Param param = new Param();
        param.urlKeyWord = path;
        param.requestBody = dataTemp;
        param.isNeedAuth = false;
        postJson(path,param,callback);
    }

    private static void postJson(final String path,final Param param,final HttpProxyCallback callback) {
        // A fresh proxy per call keeps param and responseJson from being shared between requests.
        CommonProxy commonProxy = new CommonProxy();
        commonProxy.isNeedAuth = param.isNeedAuth;
        commonProxy.param = param;
        commonProxy.post(new HttpProxyCallback() {
            @Override
            public void respond(int code, String message, JSONObject rootJson) {
                // The reply is logged only when a callback was supplied.
                if (null != callback) {
                    TMELog.d(TAG, String.format("[%s]rsp=%s", path, rootJson));
                    callback.respond(code, message, rootJson);
                }
            }
        });
    }
    @Override
    protected String getUrl(Param param) {
        if(param!=null){
            return param.urlKeyWord;
        }
        return "";
    }

    @Override
    protected byte[] convertParamToPbReqBuf(Param param, boolean bCompress) {
        // Unlike getUrl, this dereferences param directly, so param must be non-null here.
        if (null == param.requestBody) {
            return null;
        }
        // Encoded with the platform default charset, while replies are decoded as UTF-8.
        return param.requestBody.toString().getBytes();
    }

    @Override
    protected void parsePbRspBuf(byte[] bytes, Param param) {
        // An empty reply leaves responseJson as the initial empty object.
        if (null == bytes || bytes.length <= 0) {
            return;
        }

        try {
            String sRsp = new String(bytes, "utf-8");
            responseJson = new JSONObject(sRsp);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void post(final HttpProxyCallback callback){

        // When there is no context or the URL fails validation, the method returns without
        // invoking the callback at all.
        if(Globals.getContext() ==null||!NetUtils.isValidURL(getUrl(param))){
            return;
        }
        Callback callbackInner = new Callback() {
            @Override
            public void onSuc(int i) {
                if(callback!=null){
                    callback.respond(i,"",responseJson);
                }
            }

            @Override
            public void onFail(String s, int i) {
                try {
                    // The failure code is written into the reply JSON under "result", so receivers
                    // that read "result" see the error; the message is passed separately.
                    responseJson.put("result",i);
                    if(callback!=null){

                        callback.respond(i, s, responseJson);
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
        };
        postRequest(Globals.getContext(),callbackInner,param);
    }
}
