package com.sina.weibo.sdk.openapi;

import android.app.Activity;
import android.content.Context;

import com.sina.weibo.sdk.api.WeiboMultiMessage;
import com.sina.weibo.sdk.auth.AuthInfo;
import com.sina.weibo.sdk.share.WbShareCallback;

/** Stand-in for the Weibo sharing SDK's entry interface (outside code, not rebuilt). */
public interface IWBAPI {
    void registerApp(Context context, AuthInfo authInfo);

    boolean isWBAppInstalled();

    /** Shares through the Weibo app, or through the web with an access token. */
    void shareMessage(Activity activity, WeiboMultiMessage message, String accessToken, WbShareCallback callback);
}
