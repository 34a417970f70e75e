/*
 * One shared instance keeps the callback, the open id from initLive and one pending request id.
 * Authorization is asked for only if setCallback and a non-empty open id came before
 * loadLiveWebView. After request 1 is issued, an answer for task 2 reports -1.
 */
package com.tencent.ilinklive;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.util.Log;
import android.webkit.WebResourceRequest;
import android.webkit.WebResourceResponse;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import java.io.File;

/**
 * Stand-in for the channel-live SDK (a streaming service and its sign-in, not rebuilt). It loads
 * the widget page, asks the game to authorize once the page is loading, and reports the login
 * when the game answers; it never receives a push address, so no broadcast starts.
 */
public class IlinkLiveImpl {
    private static final String TAG = "IlinkLiveImpl";
    private static final IlinkLiveImpl instance = new IlinkLiveImpl();

    private IlinkLiveCallback callback;
    private String openId;
    private long pendingTaskId;
    private long nextTaskId = 1;

    public static IlinkLiveImpl getInstance() {
        return instance;
    }

    public void initLive(Context context, String sdkDir, String appId, int type, String openId) {
        new File(sdkDir).mkdirs();
        this.openId = openId;
        Log.i(TAG, "initLive appId=" + appId + " type=" + type);
    }

    public void initLiveWithDebug(Context context, String sdkDir, String appId, int type, String openId) {
        initLive(context, sdkDir, appId, type, openId);
        Log.i(TAG, "debug environment");
    }

    public void setCallback(IlinkLiveCallback callback) {
        this.callback = callback;
    }

    public void loadLiveWebView(WebView webView, String url) {
        webView.getSettings().setJavaScriptEnabled(true);
        webView.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageStarted(WebView view, String pageUrl, Bitmap favicon) {
                if (callback != null) callback.onWebViewPageStarted(view, pageUrl, favicon);
            }

            @Override
            public void onPageFinished(WebView view, String pageUrl) {
                if (callback != null) callback.onWebViewPageFinished();
            }

            @Override
            public WebResourceResponse shouldInterceptRequest(WebView view, WebResourceRequest request) {
                if (callback != null) callback.onShouldInterceptRequest(view, request);
                return null;
            }
        });
        webView.loadUrl(url);
        if (callback != null && openId != null && !openId.isEmpty()) {
            pendingTaskId = nextTaskId++;
            callback.requireAuthorize(pendingTaskId);
        }
    }

    public void appWillEnterForeground() {
        Log.i(TAG, "appWillEnterForeground");
    }

    /** A login succeeds when it answers the pending request with status 0 and a token. */
    public void authorizeFinish(long taskId, int errcode, byte[] authBuffer) {
        if (callback == null) {
            return;
        }
        if (taskId != pendingTaskId) {
            callback.onLoginComplete(-1, 0, "unknown task " + taskId);
        } else if (errcode != 0 || authBuffer.length == 0) {
            callback.onLoginComplete(errcode != 0 ? errcode : -2, 0, "authorization refused");
        } else {
            // Clearing the id makes a second answer to the same request report an unknown task.
            pendingTaskId = 0;
            callback.onLoginComplete(0, 1, "ok");
        }
    }

    public void onReceiveActivityResult(int requestCode, int resultCode, Intent data) {
        Log.i(TAG, "activity result " + requestCode + " " + resultCode);
    }

    public void onReceiveRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        Log.i(TAG, "permissions result " + requestCode);
    }

    public void uninitLive() {
        callback = null;
        pendingTaskId = 0;
    }
}
