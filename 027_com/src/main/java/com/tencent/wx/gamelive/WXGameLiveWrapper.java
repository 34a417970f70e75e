/*
 * Exposes the live-streaming service to the game as static calls, each forwarding its arguments
 * unchanged to the WXGameLive object returned by sharedInstance(). The game checks support and
 * initialises first, then relays its activity lifecycle, permission and activity results, window
 * focus and audio PCM buffers through these methods. loadLiveWebView installs a private delegate
 * that turns authorization requests and messages for the game into strings prefixed "WXGameLive_".
 * It hands them to the ILiveEventDelegate it is given. The game answers with authorizeFinish and
 * sends its own messages back with postGameMessage.
 */
package com.tencent.wx.gamelive;

import android.content.Context;
import android.content.Intent;
import android.util.Log;
import android.webkit.WebView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.nio.ByteBuffer;

public class WXGameLiveWrapper {

    /**
     * 录屏服务可用性查询，结果通过 delegate 回调通知
     *
     * @see #init(String appid, String privatekey, String extra)
     */
    public static void checkSupport(@NonNull String appid, boolean isDebug, ILiveEventDelegate delegate) {
        // Always passes version 0; call the overload that takes a version to request another.
        WXGameLive.sharedInstance().checkSupport(appid, 0, isDebug, delegate);
    }

    /**
     * @see #checkSupport(String appid, boolean isDebug, ILiveEventDelegate delegate)
     * @see #init(String appid, String privatekey, String extra)
     */
    public static void checkSupport(@NonNull String appid, int version, boolean isDebug,
                                    ILiveEventDelegate delegate) {
        WXGameLive.sharedInstance().checkSupport(appid, version, isDebug, delegate);
    }

    /**
     * @see #checkSupport(String appid, boolean isDebug, ILiveEventDelegate delegate)
     * @see #init(String appid, String privatekey, String extra)
     */
    public static void checkSupport(@NonNull String appid, Context context, boolean isDebug, @NonNull ILiveEventDelegate delegate) {
        // Unlike the other two overloads, this one takes a Context, and its delegate is marked
        // non-null.
        WXGameLive.sharedInstance().checkSupport(appid, context, isDebug, delegate);
    }

    /**
     * 初始化录屏服务
     *
     * @param appid 游戏appid
     * @param privatekey 游戏密钥
     * @param extra 游戏自定义参数
     * @see #checkSupport(String appid, boolean isDebug, ILiveEventDelegate delegate)
     * @see #checkSupport(String appid, int version, boolean isDebug, ILiveEventDelegate delegate)
     */
    public static void init(String appid, String privatekey, String extra) {
        WXGameLive.sharedInstance().init(appid, privatekey, extra);
    }

    public static void onDraw() {
        WXGameLive.sharedInstance().onDraw();
    }

    public static void onResume() {
        WXGameLive.sharedInstance().onResume();
    }

    public static void onPause() {
        WXGameLive.sharedInstance().onPause();
    }

    public static void onDestroy() {
        WXGameLive.sharedInstance().onDestroy();
    }

    public static void onActivityResult(int requestCode, int resultCode, Intent data) {
        WXGameLive.sharedInstance().onActivityResult(requestCode, resultCode, data);
    }

    public static void onWindowFocusChanged(boolean hasWindowFocus) {
        WXGameLive.sharedInstance().onWindowFocusChanged(hasWindowFocus);
    }

    // 转发权限申请结果
    public static void onRequestPermissionsResult(int requestCode,
                                                  @NonNull String permissions[], @NonNull int[] grantResults) {
        WXGameLive.sharedInstance().onRequestPermissionsResult(requestCode, permissions, grantResults);
    }

    public static void loadLiveWebView(String title, String URL) {
        // Each call replaces any earlier delegate with a fresh WXGameDelegate, and does so before
        // the load starts.
        WXGameLive.sharedInstance().setGameDelegate(new WXGameDelegate());
        WXGameLive.sharedInstance().loadLiveWebView(title, URL);
    }

    /**
     * taskId matches the "taskid" number in the authorize event built by
     * WXGameDelegate.requireAuthorize.
     */
    public static void authorizeFinish(long taskId, int status, byte[] ssToken) {
        WXGameLive.sharedInstance().authorizeFinish(taskId, status, ssToken);
    }

    /**
     * sampleFmt takes one of the AV_SAMPLE_FMT_* constants declared at the end of this class; the
     * same holds for the two methods below.
     */
    public static void sendGamePcm(ByteBuffer buffer, int size, int sampleRate, int sampleFmt) {
        WXGameLive.sharedInstance().sendGamePcm(buffer, size, sampleRate, sampleFmt);
    }

    public static void sendRecordPcm(ByteBuffer buffer, int size, int sampleRate, int sampleFmt) {
        WXGameLive.sharedInstance().sendRecordPcm(buffer, size, sampleRate, sampleFmt);
    }

    public static void sendRemotePcm(ByteBuffer buffer, int size, int sampleRate, int sampleFmt) {
        WXGameLive.sharedInstance().sendRemotePcm(buffer, size, sampleRate, sampleFmt);
    }

    public static void postGameMessage(String message) {
        // The message is passed to invokeJs as is; nothing here parses or escapes it.
        WXGameLive.sharedInstance().invokeJs(message);
    }

    @Nullable
    public static WebView getWebView() {
        return WXGameLive.sharedInstance().getWebView();
    }

    public static void setLiveUrl(String url) {
        WXGameLive.sharedInstance().setLiveUrl(url);
    }

    public static void supportStartChannelLive(boolean support) {
        WXGameLive.sharedInstance().supportStartChannelLive(support);
    }

    /**
     * 确认悬浮窗是否已经存在
     */
    public static boolean isWidgetExisted() {
        return WXGameLive.sharedInstance().isWidgetExisted();
    }

    public static void onMessageFromWeChat(String extras) {
        WXGameLive.sharedInstance().onMessageFromWeChat(extras);
    }

    public static String getNativeCaptureLibraryPath() {
        return WXGameLive.sharedInstance().getNativeCaptureLibPath();
    }

    /**
     * Turns callbacks from the shared instance into prefixed event strings for the game's
     * ILiveEventDelegate.
     */
    private static class WXGameDelegate implements WXGameLive.IWxGameDelegate {
        @Override
        public void requireAuthorize(ILiveEventDelegate eventDelegate, long taskId) {
            // Example: taskId 42 yields WXGameLive_{"type":"authorize","taskid":42}.
            String extra = String.format("WXGameLive_{\"type\":\"authorize\",\"taskid\":%d}", taskId);
            Log.d("WXGameDelegate", "requireAuthorize msg:" + extra);
            // With a null delegate the event is only logged and then dropped.
            if (eventDelegate != null) {
                eventDelegate.onLiveEvent(extra);
            }
        }

        @Override
        public void callGame(ILiveEventDelegate eventDelegate, String msg) {
            // msg is inserted verbatim, so {"a":1} becomes WXGameLive_{"a":1}, and a null msg
            // becomes WXGameLive_null.
            String extra = String.format("WXGameLive_%s", msg);
            Log.d("WXGameDelegate", "callGame msg:" + extra);
            if (eventDelegate != null) {
                eventDelegate.onLiveEvent(extra);
            }
        }
    }

    /**
     * Sample-format codes for the sampleFmt argument of the PCM methods; they use the same
     * numbering listed in AudioCapture.sendRemotePcm's doc.
     */
    public static final int AV_SAMPLE_FMT_S16  = 1;
    public static final int AV_SAMPLE_FMT_S16P = 6;
    public static final int AV_SAMPLE_FMT_FLT  = 3;
    public static final int AV_SAMPLE_FMT_FLTP = 8;
}
