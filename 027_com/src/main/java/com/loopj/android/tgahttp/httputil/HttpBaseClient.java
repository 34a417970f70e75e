/*
 * Posts a byte array over HTTP with one shared SyncHttpClient; the three post overloads differ
 * only in how they build the target URL. The first signs a command and sub-command into the
 * configured template. The second fills the template with an empty string. The third uses a
 * caller-supplied URL. SyncHttpClient sends on the calling thread, so every post blocks until the
 * handler has been told the outcome.
 */
package com.loopj.android.tgahttp.httputil;

import android.content.Context;
import android.util.Log;

import com.loopj.android.tgahttp.Configs.Configs;
import com.loopj.android.tgahttp.Configs.MD5Util;
import com.loopj.android.http.ResponseHandlerInterface;
import com.loopj.android.http.SyncHttpClient;

import org.apache.http.entity.ByteArrayEntity;

/**
 * Wraps one SyncHttpClient. Every post sends the bytes as an octet-stream entity, and exceptions
 * from the send are caught here and passed to the response handler as a failure.
 */
public class HttpBaseClient {
    private static final String TAG = "HttpBaseClient";
    private static final int REQUEST_TIMEOUT = 5 * 1000;
    private static final String CONTENT_TYPE = "application/octet-stream;charset=utf-8";
    /**
     * Arguments are fixNoHttpResponseException=false, HTTP port 80 and HTTPS port 443.
     */
    private SyncHttpClient client = new SyncHttpClient(false, 80, 443);

    public HttpBaseClient() {
        // Allows up to 2 retries, with a 5000 ms timeout per attempt.
        client.setMaxRetriesAndTimeout(2, REQUEST_TIMEOUT);
    }

    public void post(Context context, byte[] req, ResponseHandlerInterface responseHandler, int commond, int sub_com) {

        ByteArrayEntity bae = new ByteArrayEntity(req);
        bae.setContentType(CONTENT_TYPE);
        // 生成特征码
        String sig_str = "" + commond + sub_com + "6" + Configs.HTTP_KEY;
        String sig = MD5Util.md5(sig_str);
        String url = "";
        if (Configs.isUseTestIP) {
            // The template receives command, sub-command, plugin version and signature in that
            // order, so its placeholders must match that order and count.
            url = String.format(Configs.URL_STR_TEST, commond, sub_com, Configs.plugin_version, sig);
        } else {
            url = String.format(Configs.URL_STR, commond, sub_com, Configs.plugin_version, sig);
        }
        if (Configs.Debug) Log.e(TAG, "url = == " + url + " PluginVersion =" + Configs.plugin_version);

        try {
            client.post(context, url, bae, CONTENT_TYPE, responseHandler);
        } catch (Exception e) {
            if (Configs.Debug) Log.e(TAG, "HttpBaseClient post Exception : " + e.getMessage());
            // Send exceptions never propagate to the caller; they reach the handler as a failure
            // with status 0 and null headers and body.
            responseHandler.sendFailureMessage(0, null, null, e);
        }
    }

    public void post(Context context, byte[] req, ResponseHandlerInterface responseHandler) {

        ByteArrayEntity bae = new ByteArrayEntity(req);
        bae.setContentType(CONTENT_TYPE);
        // cmd方式的这条可以从Configs里取值
        String url = String.format(Configs.isUseTestIP ? Configs.URL_STR_TEST : Configs.URL_STR, "");

        if (Configs.Debug) Log.e(TAG, "url =" + url + " PluginVersion =" + Configs.plugin_version);

        try {
            client.post(context, url, bae, CONTENT_TYPE, responseHandler);
        } catch (Exception e) {
            if (Configs.Debug) Log.e(TAG, "HttpBaseClient post Exception : " + e.getMessage());
            responseHandler.sendFailureMessage(0, null, null, e);
        }
    }

    /**
     * Takes the URL exactly as given; the proxies build it, including any query string and token.
     */
    public void post(Context context, String url, byte[] req, ResponseHandlerInterface responseHandler) {

        ByteArrayEntity bae = new ByteArrayEntity(req);
        bae.setContentType(CONTENT_TYPE);

        if (Configs.Debug) Log.e(TAG, "url =" + url + " PluginVersion =" + Configs.plugin_version);

        try {
            client.post(context, url, bae, CONTENT_TYPE, responseHandler);
        } catch (Exception e) {
            if (Configs.Debug) Log.e(TAG, "HttpBaseClient post Exception : " + e.getMessage());
            responseHandler.sendFailureMessage(0, null, null, e);
        }
    }

}
