/*
 * Lets the page's script call the game-live SDK and get answers back. getJsbridgeScript reads the
 * asset script that the page runs, and getJsBridge hands out the one JsBridge whose invoke the
 * page calls with an API name, JSON parameters and a callback id. invoke maps the name to one
 * WXGameLive.sharedInstance() call. It then answers through callbackToJs with the same callback
 * id, so the page can match each answer to its request.
 */
package com.tencent.wx.gamelive.view;

import android.content.Context;
import android.graphics.Rect;
import android.webkit.JavascriptInterface;

import com.tencent.wx.gamelive.WXGameLive;

import org.json.JSONObject;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;

/**
 * The widget page's way to the game: the asset script defines WxGameJsCoreBridge in the page, whose
 * invoke(api, params, callback) reaches {@link JsBridge#invoke}; answers go back through
 * WXGameLive.callbackToJs as {"errcode":0,...} or {"errcode":-1,"errmsg":...}.
 */
public class WxGameJsBridge {
    private final Context mContext;
    /**
     * One instance per WxGameJsBridge; getJsBridge returns this same object on every call.
     */
    private final JsBridge mJsBridge = new JsBridge();

    public WxGameJsBridge(Context context) {
        mContext = context;
    }

    public Object getJsBridge() {
        return mJsBridge;
    }

    /** The text of the named asset script, or "" when it cannot be read. */
    public String getJsbridgeScript(String assetName) {
        // try-with-resources closes the asset stream on every path. An IOException from open, read
        // or decoding ends in the empty-string return below.
        try (InputStream in = mContext.getAssets().open(assetName)) {
            ByteArrayOutputStream data = new ByteArrayOutputStream();
            byte[] buffer = new byte[4096];
            int n;
            while ((n = in.read(buffer)) > 0) data.write(buffer, 0, n);
            // toString(String) can throw UnsupportedEncodingException, an IOException, so it is
            // caught by the same handler.
            return data.toString("UTF-8");
        } catch (IOException e) {
            return "";
        }
    }

    public static class JsBridge {
        @JavascriptInterface
        public void invoke(String api, String params, long callbackId) {
            WXGameLive live = WXGameLive.sharedInstance();
            JSONObject result = new JSONObject();
            try {
                // A null or empty params becomes "{}", so APIs without arguments such as
                // stopPublish work. Malformed JSON throws here and is answered as errcode -1.
                JSONObject p = new JSONObject(params == null || params.isEmpty() ? "{}" : params);
                switch (api) {
                    case "startPublish":
                        live.startPublish(p.getString("rtmpUrl"), p.optInt("resolution", 720), p.optInt("bitrate", 3000),
                                p.optInt("fps", 30), p.optInt("gop", 2), p.optInt("type", 0));
                        break;
                    case "stopPublish":
                        live.stopPublish();
                        break;
                    case "muteMic":
                        live.muteMic(p.getBoolean("mute"));
                        break;
                    case "setMediaFormat":
                        // All four numbers are required; a missing one throws JSONException.
                        // gameMixFactor defaults to 0.25 and is narrowed from double to float.
                        live.setMediaFormat(p.getInt("resolution"), p.getInt("bitrate"), p.getInt("fps"), p.getInt("gop"),
                                (float) p.optDouble("gameMixFactor", 0.25));
                        break;
                    case "setExtraSetting":
                        live.setExtraSetting(p.getString("param"));
                        break;
                    case "setWebViewFocusable":
                        live.setWebViewFocusable(p.getBoolean("focusable"));
                        break;
                    case "setWebViewSize":
                        live.setWebViewSize(p.getInt("width"), p.getInt("height"));
                        break;
                    case "lockWebView":
                        live.lockWebView(rect(p));
                        break;
                    case "unlockWebView":
                        live.unlockWebView();
                        break;
                    case "setWebViewScrollRange":
                        live.setWebViewScrollRange(p.getBoolean("lock"), rect(p));
                        break;
                    case "callGame":
                        live.invokeGame(p.getString("msg"));
                        break;
                    case "audioRecordGranted":
                        // The only API whose answer carries data, giving for example
                        // {"granted":true,"errcode":0}.
                        result.put("granted", live.audioRecordGranted());
                        break;
                    default:
                        // An unknown name lands in the catch, so the page gets errcode -1 with
                        // errmsg "unknown api X". A null api throws NullPointerException from the
                        // switch and is answered the same way.
                        throw new IllegalArgumentException("unknown api " + api);
                }
                result.put("errcode", 0);
            } catch (Exception e) {
                // A fresh object drops anything put before the failure, so an error answer holds
                // only errcode and errmsg.
                result = new JSONObject();
                try {
                    // String.valueOf turns a null exception message into "null". A failure of put
                    // is swallowed, leaving the empty object to be sent.
                    result.put("errcode", -1).put("errmsg", String.valueOf(e.getMessage()));
                } catch (Exception ignored) {
                }
            }
            live.callbackToJs(result.toString(), callbackId);
        }

        /**
         * optInt gives 0 for a missing edge, so {} yields Rect(0, 0, 0, 0).
         */
        private static Rect rect(JSONObject p) {
            return new Rect(p.optInt("left"), p.optInt("top"), p.optInt("right"), p.optInt("bottom"));
        }
    }
}
