/*
 * Builds an IWBAPI that never posts anything. The Weibo SDK passes the post to the Weibo app or
 * its web page, but this shareMessage only checks registration, the app or a token, and the files.
 * It then logs the text and calls onComplete, and it never calls onCancel.
 */
package com.sina.weibo.sdk.openapi;

import android.app.Activity;
import android.content.Context;
import android.content.pm.PackageManager;
import android.util.Log;

import com.sina.weibo.sdk.api.WeiboMultiMessage;
import com.sina.weibo.sdk.auth.AuthInfo;
import com.sina.weibo.sdk.common.UiError;
import com.sina.weibo.sdk.share.WbShareCallback;

import java.io.File;

/**
 * Stand-in for the Weibo sharing SDK (a sharing service, not rebuilt): it checks the app is
 * registered, the Weibo app or a token is there and the shared files exist, then reports the post
 * as sent without sending it anywhere.
 */
public class WBAPIFactory {
    public static IWBAPI createWBAPI(final Context context) {
        return new IWBAPI() {
            private AuthInfo authInfo;

            @Override
            public void registerApp(Context ctx, AuthInfo info) {
                authInfo = info;
            }

            @Override
            public boolean isWBAppInstalled() {
                try {
                    context.getPackageManager().getPackageInfo("com.sina.weibo", 0);
                    return true;
                } catch (PackageManager.NameNotFoundException e) {
                    return false;
                }
            }

            @Override
            public void shareMessage(Activity activity, WeiboMultiMessage message, String accessToken, WbShareCallback callback) {
                if (authInfo == null) {
                    callback.onError(new UiError(-1, "app not registered"));
                } else if (!isWBAppInstalled() && (accessToken == null || accessToken.isEmpty())) {
                    callback.onError(new UiError(-2, "Weibo app not installed and no access token"));
                } else if (message.imageObject != null && !new File(message.imageObject.imagePath).isFile()) {
                    callback.onError(new UiError(-3, "image not found: " + message.imageObject.imagePath));
                } else if (message.videoSourceObject != null && !new File(message.videoSourceObject.videoPath).isFile()) {
                    callback.onError(new UiError(-3, "video not found: " + message.videoSourceObject.videoPath));
                } else {
                    Log.i("WBAPI", "posted: " + (message.textObject != null ? message.textObject.text : ""));
                    callback.onComplete();
                }
            }
        };
    }
}
