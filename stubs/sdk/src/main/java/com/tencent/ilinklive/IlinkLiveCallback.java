/*
 * Declares the callbacks that report sign-in results, stream URL and state changes, web-view
 * events, permission and activity requests, and bitrate or encoding adjustments.
 */
package com.tencent.ilinklive;

import android.content.Intent;
import android.graphics.Bitmap;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;

/** Stand-in for the channel-live SDK's callback interface (outside code, not rebuilt). */
public interface IlinkLiveCallback {
    void onLoginComplete(int errCode, int status, String msg);

    void onLiveRtmpUrlUpdate(String rtmpUrl);

    void onLiveStart();

    void onPublishStop();

    void onLiveStop();

    void onRequestHideWebView();

    void onRequestCloseWebView();

    void onStartActivityForResult(Intent intent, int requestCode);

    void onRequestPermission(String[] permissions, int requestCode);

    void onWebViewPageFinished();

    void onWebViewPageStarted(WebView view, String url, Bitmap favicon);

    void onShouldInterceptRequest(WebView view, WebResourceRequest request);

    void onUploadLogComplete(int finish);

    void onAuthorizationExpiredEvent();

    void requireAuthorize(long taskId);

    void onVideoBitrateAdjustEvent(int bitrate);

    void onRtmpStateNotifyEvent(int eventId);

    void onVideoEncodeAdjustEvent(String strJson);

    void onRtmpReportDataEvent(String strJson);
}
