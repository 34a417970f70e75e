/*
 * Shares a text and one media file to Weibo and reports every outcome to the game. Init must run
 * before any other method, since each one uses the SDK handle it creates. Both share methods build
 * the text in message(), attach the path as an image or a video, and pass the result to share().
 * The early failure in message() and each SDK callback end in report(). The token stays in mToken
 * between calls.
 */
package com.tencent.tmgp.speedmobile.sina;

import android.app.Activity;
import android.util.Log;

import com.sina.weibo.sdk.api.ImageObject;
import com.sina.weibo.sdk.api.TextObject;
import com.sina.weibo.sdk.api.VideoSourceObject;
import com.sina.weibo.sdk.api.WeiboMultiMessage;
import com.sina.weibo.sdk.auth.AuthInfo;
import com.sina.weibo.sdk.common.UiError;
import com.sina.weibo.sdk.openapi.IWBAPI;
import com.sina.weibo.sdk.openapi.WBAPIFactory;
import com.sina.weibo.sdk.share.WbShareCallback;
import com.tencent.tmgp.speedmobile.speedmobile;
import com.unity3d.player.UnityPlayer;

/**
 * Weibo sharing for the game: posts a text with hash tags and an image or a video file. Each result
 * goes to the game as NssNativeMessageReceiver.OnWeiboShareResult "area|code|message" (0 = sent).
 */
public class WeiboSdkComponent {
    private static final String APP_KEY = "YOUR_WEIBO_APP_KEY";
    private static final String REDIRECT_URL = "https://api.weibo.com/oauth2/default.html";

    private Activity mActivity;
    private IWBAPI mWBAPI;
    private String mToken;

    public void Init(Activity activity) {
        mActivity = activity;
        mWBAPI = WBAPIFactory.createWBAPI(activity);
        mWBAPI.registerApp(activity, new AuthInfo(activity, APP_KEY, REDIRECT_URL, speedmobile.Weibo_SCOPE));
    }

    public boolean isWeiboAppSupportAPI() {
        return mWBAPI.isWBAppInstalled();
    }

    public void ShareImage(String area, String sTitle, boolean bRefreshToken, String sina_token, String sUrl, String sHashTags) {
        WeiboMultiMessage message = message(area, sTitle, bRefreshToken, sina_token, sUrl, sHashTags);
        if (message != null) {
            message.imageObject = new ImageObject();
            // sUrl is taken as the path of a local image file, not fetched as a web address.
            message.imageObject.imagePath = sUrl;
            share(area, message);
        }
    }

    public void ShareVideo(String area, String sSharedText, boolean bRefreshToken, String sina_token, String sUrl, String sHashTags) {
        WeiboMultiMessage message = message(area, sSharedText, bRefreshToken, sina_token, sUrl, sHashTags);
        if (message != null) {
            message.videoSourceObject = new VideoSourceObject();
            message.videoSourceObject.videoPath = sUrl;
            share(area, message);
        }
    }

    /** The text part ("title #tag1# #tag2#"); null, with the error reported, when no file is named. */
    private WeiboMultiMessage message(String area, String text, boolean refreshToken, String token, String path, String hashTags) {
        // The stored token is replaced only on request or when none is kept yet; this runs before
        // the path check, so even a call rejected for a missing file stores its token.
        if (refreshToken || mToken == null) {
            mToken = token;
        }
        if (path == null || path.isEmpty()) {
            report(area, -3, "no file to share");
            return null;
        }
        StringBuilder body = new StringBuilder(text == null ? "" : text);
        if (hashTags != null) {
            // Tags may be split by commas, spaces or both: "race, cup" gives " #race# #cup#" after
            // the text.
            for (String tag : hashTags.split("[,\\s]+")) {
                // A leading separator yields an empty first piece from split, e.g. ",cup" gives ""
                // and "cup"; the check drops it so no bare "##" is added.
                if (!tag.isEmpty()) body.append(" #").append(tag).append('#');
            }
        }
        WeiboMultiMessage message = new WeiboMultiMessage();
        message.textObject = new TextObject();
        message.textObject.text = body.toString();
        return message;
    }

    private void share(final String area, WeiboMultiMessage message) {
        mWBAPI.shareMessage(mActivity, message, mToken, new WbShareCallback() {
            @Override
            public void onComplete() {
                report(area, 0, "ok");
            }

            @Override
            public void onError(UiError error) {
                // SDK failures pass on the SDK's own code and message.
                report(area, error.errorCode, error.errorMessage);
            }

            @Override
            public void onCancel() {
                // A cancel by the user is code 1, apart from 0 for sent and -3 for no file.
                report(area, 1, "cancelled");
            }
        });
    }

    private void report(String area, int code, String msg) {
        Log.i("WeiboSdkComponent", "share " + area + ": " + code + " " + msg);
        UnityPlayer.UnitySendMessage("NssNativeMessageReceiver", "OnWeiboShareResult", area + "|" + code + "|" + msg);
    }
}
