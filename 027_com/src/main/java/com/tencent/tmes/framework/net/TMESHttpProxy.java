/*
 * Sends JSON requests to Configs.domainHttp through the base proxy's postRequest and hands the
 * parsed JSON reply to an HttpProxyCallback. The static postJson overloads wrap the body in a
 * Param and create a new proxy instance for each call. The overridden hooks supply the URL, the
 * request bytes and the reply parsing. post turns success or failure into one callback carrying
 * the responseJson field. Each URL carries a SHA-256 sign over the path, the base query, the body
 * bytes and Configs.httpkey.
 */
package com.tencent.tmes.framework.net;

import android.util.Log;

import com.tencent.tme.biz.network.Configs;
import com.tencent.tme.biz.network.https.AbsTMESHttpProxy;
import com.tencent.tme.https.configs.SHA256Util;
import com.tencent.tme.log.TMELog;
import com.tencent.tme.thread.MainTools;
import com.tencent.tmes.biz.room.Globals;
import com.tencent.tmes.uitl.HttpUrlUtil;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class TMESHttpProxy extends AbsTMESHttpProxy<TMESHttpProxy.Param> {
    private static final String TAG = "TMESHttpProxy";
    public Param param;
    /**
     * Starts as an empty object, so callbacks receive non-null JSON even when the reply was empty
     * or failed to parse; onFail adds a "result" key to it.
     */
    protected volatile JSONObject responseJson = new JSONObject();

    public static void postJson(String keyWord, JSONObject req, HttpProxyCallback call) {
        postJson(keyWord, req, true, call);
    }

    /**
     * The token is written into the caller's own object, not a copy; a null req becomes an object
     * holding only the token.
     */
    private static void postJson(String keyWord, JSONObject req, final boolean isAuth, final HttpProxyCallback call) {
        if (req == null) {
            req = new JSONObject();
        }
        Param param = new Param();
        try {
            req.put("tmes_stoken", Configs.tmesStoken);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        param.urlKeyWord = keyWord;
        param.requestBody = req;
        param.isNeedAuth = isAuth;
        postJson(keyWord, param, call);
    }

    /**
     * JSONArray bodies get no token here, and isNeedAuth keeps the Param default of true.
     */
    public static void postJson(String keyWord, JSONArray req, final HttpProxyCallback call) {
        Param param = new Param();
        param.urlKeyWord = keyWord;
        param.requestBody = req;
        postJson(keyWord, param, call);
    }

    private static void postJson(final String keyWord, final Param param, final HttpProxyCallback call) {
        // A fresh instance per request means param and responseJson are never shared between
        // concurrent calls.
        TMESHttpProxy httpProxy = new TMESHttpProxy();
        httpProxy.isNeedAuth = param.isNeedAuth;
        httpProxy.param = param;
        httpProxy.post(new HttpProxyCallback() {
            @Override
            public void respond(int code, String errmsg, JSONObject response) {
                // Logging happens only when a callback is given: code 200 logs at debug level, any
                // other code at error level.
                if (call != null) {
                    String msg = String.format("[postJson][response][%s] code:%d rsp=%s", keyWord, code, response);
                    if (code == 200) {
                        TMELog.d(TAG, msg);
                    } else {
                        TMELog.e(TAG, msg);
                    }
                    call.respond(code, errmsg, response);
                }
            }
        });
    }

    public static void postJsonWithoutAuth(String keyWord, JSONObject req, HttpProxyCallback call) {
        postJson(keyWord, req, false, call);
    }

    @Override
    protected String getUrl(Param param) {
        return getHttpUrl(param.urlKeyWord) + getParameter("/" + param.urlKeyWord);
    }

    @Override
    protected byte[] convertParamToPbReqBuf(Param param, boolean isAuthed) {
        if (param.requestBody == null) {
            return null;
        }
        // When authed, the body is copied and given the current Configs.tmesStoken, leaving the
        // stored requestBody untouched. A JSONArray body cannot be parsed as an object here, so
        // the exception falls through and the raw bytes are sent.
        if (isAuthed) {
            try {
                JSONObject newReq = new JSONObject(param.requestBody.toString());
                newReq.put("tmes_stoken", Configs.tmesStoken);
                return newReq.toString().getBytes();
            } catch (JSONException e) {
                e.printStackTrace();
            }

        }
        return param.requestBody.toString().getBytes();
    }

    @Override
    protected void parsePbRspBuf(byte[] pbRspBufBytes, Param param) {
        // A null or empty reply leaves responseJson as it was, and a parse failure is swallowed
        // with the same effect.
        if (pbRspBufBytes != null && pbRspBufBytes.length > 0) {
            try {
                responseJson = new JSONObject(new String(pbRspBufBytes, "utf-8"));
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    public static class Param {
        public String urlKeyWord = "";
        public Object requestBody;
        public boolean isNeedAuth = true;
    }

    public void post(final HttpProxyCallback callback) {
        // Without a context, the callback receives code -10, an empty message and a null response,
        // posted through MainTools instead of being called inline.
        if (Globals.getContext() == null) {
            MainTools.getInstance().post(new Runnable() {
                @Override
                public void run() {
                    try {
                        if (callback != null) {
                            callback.respond(-10, "", null);
                        }
                    } catch (Exception e) {
                        Log.e(TAG, e.getLocalizedMessage());
                    }
                }
            });
            return;
        }
        postRequest(Globals.getContext(), new Callback() {
            @Override
            public void onSuc(int code) {
                if (callback != null) {
                    // responseJson is passed even if parsing failed, in which case it is still the
                    // initial empty object.
                    callback.respond(code, "", responseJson);
                }
            }

            @Override
            public void onFail(String error, int code) {
                try {
                    // The failure code is also stored in the reply under "result"; if this put
                    // threw, the callback would be skipped.
                    responseJson.put("result", code);
                    if (callback != null) {
                        callback.respond(code, error, responseJson);
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
        }, param);
    }

    public String getParameter(String urlPatten) {
        String baseParameter = HttpUrlUtil.getHttpBaseParameter();
        String sign = getToken(urlPatten, baseParameter);
        baseParameter = baseParameter.concat("&sign=").concat(sign);
        // Advances the shared sequence counter once for every signed query that is built.
        Configs.httpSeq += 1;
        return baseParameter;
    }

    private String getToken(String headerSStr, String baseParameterSStr) {
        String json = "";
        // When reqBody is null, the body part of the signed string is empty.
        if (reqBody != null) {
            json = new String(reqBody);
        }
        // The parts are joined without separators, e.g. "/x" + base query + "{}" + key, so a
        // changed field order changes the sign.
        String body = headerSStr + baseParameterSStr + json + Configs.httpkey;
        String sign = SHA256Util.getSHA256(body);
        TMELog.d(TAG, "[getToken] result: " + sign);
        return sign;
    }

    protected String getHttpUrl(String keyWord) {
        return String.format("https://%s/%s", Configs.domainHttp, keyWord);
    }
}
