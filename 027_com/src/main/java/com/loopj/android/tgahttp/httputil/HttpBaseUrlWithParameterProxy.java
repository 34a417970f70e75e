/*
 * Runs the same pooled request flow as HttpBaseUrlProxy and adds URL helpers that subclasses use
 * inside getUrl. generateURLWithoutParam picks the test or production template, and getParameter
 * appends a query string with client data and a sequence number. The query also carries a token
 * hashed from req_body. getUrl runs right after req_body is set under the instance lock, so
 * calling getParameter there signs the body being sent. Calling getParameter before any body
 * exists makes new String(null) throw NullPointerException.
 */
package com.loopj.android.tgahttp.httputil;

import android.content.Context;
import android.net.Uri;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import com.loopj.android.http.AsyncHttpResponseHandler;
import com.loopj.android.tgahttp.Configs.Configs;
import com.loopj.android.tgahttp.Configs.MD5Util;

import org.apache.http.Header;

public abstract class HttpBaseUrlWithParameterProxy<Param> {
    protected abstract String getUrl(Param param);

    protected abstract byte[] convertParamToPbReqBuf(Param param);

    protected abstract int parsePbRspBuf(byte[] rsp_bs, Param param);

    /**
     * Holds the latest request body, set under the instance lock in postReq; getToken hashes it.
     */
    public byte[] req_body = null;


    /**
     * 实际处理请求回调的类
     */
    private HttpBaseClient client = new HttpBaseClient();
    private static final String TAG = "BaseUrlWithParamProxy";

    /**
     * These static values are shared by every instance and go into every query string; they stay
     * empty until something assigns them.
     */
    public static String UID = "";
    public static String OPENID = "";
    public static String AREAID = "";

    /**
     * Takes HttpBaseUrlProxy.Callback, so both proxy types share one callback interface.
     */
    public void postReq(final Context context, final HttpBaseUrlProxy.Callback callback, final Param param) {
        HttpThreadPoolMgr.getInstance().executeRunnable(new Runnable() {
            @Override
            public void run() {
                final byte[] body;
                final String url;
                synchronized (HttpBaseUrlWithParameterProxy.this) {
                    req_body = convertParamToPbReqBuf(param);
                    body = req_body;
                    url = getUrl(param);
                }
                client.post(context, url, body, new AsyncHttpResponseHandler() {

                    @Override
                    public void onSuccess(final int statusCode, Header[] headers, byte[] responseBody) {
                        try {
                            if (Configs.Debug) {
                                Log.d(TAG, "请求成功" + new String(responseBody, "utf-8"));
                                Log.d(TAG, "statusCode" + " : " + statusCode);
                            }
                        } catch (Exception e) {

                        }

                        parsePbRspBuf(responseBody, param);

                        new Handler(Looper.getMainLooper()).post(
                                new Runnable() {
                                    @Override
                                    public void run() {
                                        callback.onSuc(statusCode);
                                    }
                                });
                    }

                    @Override
                    public void onFailure(final int statusCode, Header[] headers, byte[] responseBody, Throwable error) {
                        new Handler(Looper.getMainLooper()).post(
                                new Runnable() {
                                    @Override
                                    public void run() {
                                        callback.onFail(statusCode);
                                    }
                                });

                        if (Configs.Debug) {
                            Log.e(TAG, "请求失败" + error.getMessage());
                        }
                    }
                });
            }
        });

    }

    /**
     * Fills the single placeholder of the test or production template with req_key; nothing else
     * is added.
     */
    public String generateURLWithoutParam(String req_key) {
        String url = "";
        if (Configs.isUseTestIP) {
            url = Configs.URL_STR_TEST;
        } else {
            url = Configs.URL_STR;
        }

        return String.format(url, req_key);
    }

    public String getParameter(Param param) {
        // The template has nine placeholders filled in order, and sourceid is always 200.
        String time_stamp = "?client_type=%s&client_ver=%s&seq=%s&token=%s" +
                "&uid=%s&model=%s&os_ver=%s&area_id=%s&openid=%s&sourceid=200";

        String param_result;
        // HTTP_SEQ is a static counter shared across instances. The class lock makes reading it
        // for the token, writing it into seq and incrementing it happen together. For example,
        // with HTTP_SEQ at 5, seq=5 and the token both use 5, and the next call gets 6.
        synchronized (HttpBaseUrlWithParameterProxy.class) {
            // getToken runs while the format arguments are evaluated, before the increment, so it
            // sees the same HTTP_SEQ that goes into seq. os_ver is the numeric SDK level.
            param_result = String.format(time_stamp, Configs.CLIENT_TYPE, Configs.plugin_version, Configs.HTTP_SEQ,
                    getToken(param, UID), UID, getModelWithURLEncode(), Build.VERSION.SDK_INT, AREAID, OPENID);
            Configs.HTTP_SEQ++;
        }
        return param_result;
    }

    private String getToken(Param param, String uid) {
        // A null uid would otherwise be concatenated as the text "null" into the hash input.
        uid = uid == null ? "" : uid;
        // Decodes the body with the platform default charset, so the hash covers exactly those
        // characters.
        String req_json = new String(req_body);
        // Computes md5(md5(body + key) + uid + seq); for uid "42" and seq 5, the outer hash input
        // is the inner hash followed by "425".
        String token = MD5Util.md5(MD5Util.md5(req_json + Configs.HTTP_KEY) + uid + Configs.HTTP_SEQ);
        return token;
    }

    private String getModelWithURLEncode() {
        // Percent-encodes the model name so that spaces or '&' cannot break the query; for
        // example, "Pixel 7" becomes "Pixel%207".
        return Uri.encode(Build.MODEL);
    }

}
