/*
 * Drives a live broadcast of the running game. It checks whether the device and the installed host
 * app qualify, opens a widget WebView backed by IlinkLiveImpl, and streams encoded video and mixed
 * audio to an RTMP endpoint. checkSupport or startPublish must run first because they set mContext
 * and open the log; the widget or startPublish then creates an RtmpPusher, whose connect event 2
 * runs startLive to start capture and set LIVING. Encoded frames arrive through onSpsPpsData and
 * onH264Data and are dropped unless mState is LIVING. Page messages go through invokeJs, and game
 * messages go through invokeGame.
 */
package com.tencent.wx.gamelive;

import android.Manifest;
import android.app.Activity;
import android.app.ActivityManager;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.Rect;
import android.os.Build;
import android.util.DisplayMetrics;
import android.view.Surface;
import android.view.WindowManager;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;
import android.widget.Toast;

import androidx.core.content.ContextCompat;

import com.tencent.ilinklive.IlinkLiveCallback;
import com.tencent.ilinklive.IlinkLiveImpl;
import com.tencent.mars.xlog.Log;
import com.tencent.mars.xlog.Xlog;
import com.tencent.wx.gamelive.audio.AudioCapture;
import com.tencent.wx.gamelive.codec.IH264DataSink;
import com.tencent.wx.gamelive.codec.TextureEncoder;
import com.tencent.wx.gamelive.codec.VideoEncoderCore;
import com.tencent.wx.gamelive.pusher.OnRtmpPushEvent;
import com.tencent.wx.gamelive.pusher.RtmpPusher;
import com.tencent.wx.gamelive.render.TextureRender;
import com.tencent.wx.gamelive.util.DeviceInfo;
import com.tencent.wx.gamelive.util.GameEngineUtils;
import com.tencent.wx.gamelive.util.NetworkUtil;
import com.tencent.wx.gamelive.util.PackageMgrHelper;
import com.tencent.wx.gamelive.view.LiveControllerView;
import com.tencent.wx.gamelive.view.WxGameJsBridge;

import dalvik.system.BaseDexClassLoader;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.nio.ByteBuffer;
import java.util.Locale;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Singleton that connects the game, the widget WebView and the RTMP pusher. It receives encoded
 * H.264 through IH264DataSink and connection events through OnRtmpPushEvent. State changes mostly
 * happen on the UI thread; the frame callbacks check mState and hand data to the pusher under the
 * instance lock, which onPublishStop holds while it releases the pusher.
 */
public class WXGameLive implements IH264DataSink, OnRtmpPushEvent {
    /**
     * Engine ids handed to GameEngineUtils.getActivity to find the host Activity. The UNITY value
     * is what the short checkSupport overload and startPublish use.
     */
    public final static int GMAE_ENGINE_TYPE_UNITY = 0;
    public final static int GMAE_ENGINE_TYPE_COCOS = 1;
    public final static int GMAE_ENGINE_TYPE_UE = 2;

    /**
     * Codes placed in the "result" field of the isSupport event. checkSupport also emits -6, -7
     * and -8 as literals that have no constant here.
     */
    public final static int LIVE_SUPPORT = 0;
    public final static int LIVE_UNSUPPORT_SDK_VERSION = -1;
    public final static int LIVE_UNSUPPORT_GL_VERSION = -2;
    public final static int LIVE_UNSUPPORT_WX_NOTFOUND = -3;
    public final static int LIVE_UNSUPPORT_WX_VERSION = -4;
    public final static int LIVE_UNSUPPORT_NOT_WHITELIST = -5;

    /**
     * Sent as the "content" of the applicationPause message: onResume sends 0 and onPause sends 1.
     */
    private final static int GAME_STATE_FOREGROUD = 0;
    private final static int GAME_STATE_BACKGROUD = 1;
    /**
     * Length of the statistics window in milliseconds, and also the divisor of the averages. A
     * window that actually ran slightly longer is still averaged as if it lasted exactly 5000 ms.
     */
    private final static int DATA_REPORT_INTERVAL = 5000;

    /**
     * Upper caps applied with Math.min in startPublish and setMediaFormat. There is no lower
     * bound, so zero or negative inputs pass through unchanged. Bitrates are in kbps and are
     * multiplied by 1000 wherever they are handed to the pusher or encoder.
     */
    private final static int MAX_VIDEO_RESOLUTION = 1080;
    private final static int MAX_VIDEO_BITRATE = 20000;
    private final static int MAX_VIDEO_FPS = 60;
    private final static int MAX_GOP = 20;
    private final static float MAX_GAME_MIX_FACTOR = 1.0f;

    private String mGameName;
    private String mGameAppId;
    private String mIlinkAppId;
    private String mOpenId;
    private String mAccessToken;
    /**
     * Raw response body of the support check, later injected into the page as
     * WxGameJsCoreEnv.supportInfo.
     */
    private String mCheckSupportInfo;
    /**
     * Replaced only by strings longer than 8 characters. loadLiveWebView fills in a built-in
     * default if it is still null.
     */
    private String mLiveUrl;
    private WxGameJsBridge mGameJsBridge;
    private IWxGameDelegate mGameDelegate;
    private ILiveEventDelegate mLiveEventdelegate;
    /**
     * Stored as 0 or 1 because it is written into the injected script with %d.
     */
    private int mSupportStartChannelLive = 0;
    private TextureRender mTextureRender;
    private AudioCapture mAudioCapture;
    private TextureEncoder mVideoEncoder;
    private VideoEncoderCore mEncoderCore;
    private OutputStream mPcmFile;
    /**
     * Opened only by startLive when the debug marker file exists. The frame callbacks append raw
     * SPS/PPS and H.264 to it, and stopLive closes it and sets it back to null.
     */
    private OutputStream mH264File;

    /**
     * volatile so the double-checked locking in sharedInstance never publishes a partly
     * constructed object.
     */
    private static volatile WXGameLive mInstance = null;
    private LiveControllerView mLiveControllerView;
    private boolean mIsIlinkInited;
    private boolean mIsAudioRecordGranted;
    private boolean mIsMute;
    private int mVideoResolution;
    private int mVideoBitrate;
    /**
     * Last bitrate in kbps requested by pusher event 1, and 0 when none has arrived since
     * startLive. When it is below 80% of mVideoBitrate, push_status 5 is reported instead of the
     * normal status.
     */
    private int mTargetVideoBitrate;
    private int mVideoFps;
    private int mGop;
    private float mGameMixFactor;
    private boolean mSaveFrame;
    private String mRtmpUrl;
    private RtmpPusher mRtmpPusher;
    /**
     * Null until the first transition. A null state matches no constant, so the frame callbacks
     * drop data and stopLive refuses to run.
     */
    private LiveState mState;

    private int mEncodeType;
    /**
     * Set to -1 by startLive, incremented by onRtmpStateNotifyEvent, and reset to 0 after each
     * data report.
     */
    private int mReconnectCount;
    /**
     * Working counters for the current statistics window; onH264Data copies them into the *Report
     * fields when a window closes.
     */
    private int mJitterCount;
    private int mJitterCountReport;
    private long mMaxFrameInterval;
    private long mMaxFrameIntervalReport;
    /**
     * Wall-clock time of the previous frame, where 0 means there is no previous frame. The first
     * interval after start or resume is therefore not counted, and onResume clears it so the
     * paused gap does not count as jitter.
     */
    private long mCurTimeStamp;
    private int mVideoWidth;
    private int mVideoHeight;
    private String mMsgFromWeChat;
    /**
     * Whether the WxGameJsCoreEnv script has been injected into the current page. It is reset when
     * a page starts loading and when the widget closes.
     */
    private boolean mIsInjected;
    /**
     * A focus request from setWebViewFocusable that is waiting until the Activity window has
     * focus; onWindowFocusChanged completes it.
     */
    private boolean mWebViewRequestFocus;

    /**
     * Kept so that pushers created later by prepareRtmpPush receive it too. stopLive clears it.
     */
    private String mExtraSettingParam;

    private Context mContext;
    private long mTaskId;

    static {
        // Both native libraries load on first use of the class, before sharedInstance can return.
        // A missing library throws UnsatisfiedLinkError and leaves the class unusable.
        System.loadLibrary("c++_shared");
        System.loadLibrary("marsxlog");
    }

    /**
     * The constructor is public, so instances made directly do not share state with
     * sharedInstance(). init later overrides the bitrate set here with 3000.
     */
    public WXGameLive() {
        mIsIlinkInited = false;
        mIsAudioRecordGranted = false;
        mIsMute = false;
        mVideoResolution = 720;
        mVideoBitrate = 2000;
        mTargetVideoBitrate = 0;
        mVideoFps = 30;
        mGop = 2;
        mGameMixFactor = 0.25f;
        mCheckSupportInfo = null;
        mVideoEncoder = null;
        mEncoderCore = null;
        mEncodeType = 0;
        mSaveFrame = false;
        mLiveUrl = null;
        mReconnectCount = -1;
        mMaxFrameInterval = 0;
        mMaxFrameIntervalReport = 0;
        mCurTimeStamp = 0;
        mExtraSettingParam = null;
    }

    /**
     * Double-checked locking: the unsynchronised read keeps later calls lock-free, and the second
     * check inside the lock stops two threads from both creating an instance.
     */
    public static WXGameLive sharedInstance() {
        if (mInstance == null) {
            synchronized (WXGameLive.class) {
                if (mInstance == null) {
                    mInstance = new WXGameLive();
                }
            }
        }

        return mInstance;
    }

    /**
     * Resets the format to 720, 3000 kbps, 30 fps and GOP 2. Calling it after setMediaFormat
     * discards those settings, so it belongs before any format changes.
     */
    public void init(String gameName, String gameAppId, String ilinkAppId) {
        Log.d("WXGameLive", "gameName: " + gameName + "  gameAppId: " + gameAppId + " sdk Version: 1.2.3.202302141713");

        mGameName = gameName;
        mGameAppId = gameAppId;
        mIlinkAppId = ilinkAppId;
        mVideoResolution = 720;
        mVideoBitrate = 3000;
        mVideoFps = 30;
        mGop = 2;
    }

    public void setGameDelegate(IWxGameDelegate delegate) {
        mGameDelegate = delegate;
    }

    public void checkSupport(String userInfo, boolean isTestEnv, final ILiveEventDelegate delegate) {
        checkSupport(userInfo, GMAE_ENGINE_TYPE_UNITY, isTestEnv, delegate);
    }

    public void checkSupport(String userInfo, int gameEngine, boolean isTestEnv, final ILiveEventDelegate delegate) {
        checkSupport(userInfo, GameEngineUtils.getActivity(gameEngine), isTestEnv, delegate);
    }

    /**
     * Local failures (-1, -3, -4) are reported synchronously. Otherwise the result arrives later
     * from the network callback (0, -5, -6, -7, -8). It also stores mContext and
     * mLiveEventdelegate, which loadLiveWebView, invokeGame and the UI-thread posts depend on, so
     * one of the checkSupport overloads or startPublish must run before those.
     */
    public void checkSupport(String userInfo, Context context, boolean isTestEnv, final ILiveEventDelegate delegate) {
        mContext = context;
        mLiveEventdelegate = delegate;

        // 初始化日志
        String path = mContext.getExternalFilesDir(null).getAbsolutePath() + "/wxgamelive/log" ;
        String prefix = "WXGameLive";
        String pubKeyPath = mContext.getExternalFilesDir(null).getAbsolutePath() + "/wxgamelive/xlog";

        // Opens an xlog appender writing under wxgamelive/log in the app's external files
        // directory. The test environment also turns on console output and debug level; release
        // keeps the default level.
        Xlog xlog = new Xlog();
        if (isTestEnv) {
            Xlog.setConsoleLogOpen(true);
            Xlog.setLogLevel(com.tencent.mars.xlog.Log.LEVEL_DEBUG);
            Xlog.appenderOpen(1, 0, pubKeyPath, path, prefix, 3, "");
        } else {
            Xlog.setConsoleLogOpen(false);
            Xlog.appenderOpen(1, 0, pubKeyPath, path, prefix, 3, "");
        }

        com.tencent.mars.xlog.Log.setLogImp(xlog);
        com.tencent.mars.xlog.Log.d("WXGameLive", "userInfo: " + userInfo);

        int supportCode = LIVE_SUPPORT;

        // Android 7.0 (API 24) is the minimum; older devices get -1 without the host app being
        // examined.
        if (Build.VERSION.SDK_INT < 24) {
            supportCode = LIVE_UNSUPPORT_SDK_VERSION;
        } else {
            String minWeChatVerison = "7.0.15";
            String packageName = "com.tencent.mm";

            // Compares major, minor and patch numerically and expects at least three dot-separated
            // numeric parts; anything else throws out of checkSupport. For example, 7.0.16 passes
            // on patch, 7.1.0 passes because the minor differs from the required 0, 7.0.15 fails,
            // and 6.9.9 fails on major. A null version means the package is not installed and
            // gives -3.
            String weChatVersion = PackageMgrHelper.getAppVersion(mContext, packageName);
            if (weChatVersion != null) {
                String[] s1 = weChatVersion.split("\\.");
                String[] s2 = minWeChatVerison.split("\\.");
                int weChatMajor = Integer.parseInt(s1[0]);
                int weChatMin = Integer.parseInt(s1[1]);
                int weChatPatch = Integer.parseInt(s1[2]);
                int necessaryWeChatMajor = Integer.parseInt(s2[0]);
                int necessaryWeChatMin = Integer.parseInt(s2[1]);
                int necessaryWeChatPatch = Integer.parseInt(s2[2]);
                if (weChatMajor > necessaryWeChatMajor) {
                    supportCode = LIVE_SUPPORT;
                } else if (weChatMajor == necessaryWeChatMajor) {
                    // 7.0.15 itself is not supported
                    if (weChatMin != necessaryWeChatMin || weChatPatch > necessaryWeChatPatch) {
                        supportCode = LIVE_SUPPORT;
                    } else {
                        supportCode = LIVE_UNSUPPORT_WX_VERSION;
                    }
                } else {
                    supportCode = LIVE_UNSUPPORT_WX_VERSION;
                }
            } else {
                supportCode = LIVE_UNSUPPORT_WX_NOTFOUND;
            }

        }

        if (supportCode != LIVE_SUPPORT) {
            delegate.onLiveEvent(String.format("WXGameLive_{\"type\":\"isSupport\", \"result\":%d}", supportCode));
            return;
        }

        ActivityManager activityManager = (ActivityManager) mContext.getSystemService(Context.ACTIVITY_SERVICE);
        ActivityManager.MemoryInfo memoryInfo = new ActivityManager.MemoryInfo();
        activityManager.getMemoryInfo(memoryInfo);
        // Converts bytes to MiB with a 20-bit shift; for example, 4294967296 becomes 4096.
        long total_memory = memoryInfo.totalMem >>20;

        try
        {
            // Moves "renderer" out of userInfo into TextureRender before userInfo is sent. If the
            // key is missing or userInfo is not JSON, the exception is swallowed, userInfo goes
            // out unchanged and the renderer keeps its previous value.
            JSONObject jsonObject = new JSONObject(userInfo);
            String renderer = jsonObject.getString("renderer");
            jsonObject.remove("renderer");
            userInfo = jsonObject.toString();
            TextureRender.setRenderer(renderer);
        } catch (JSONException e) {
            e.printStackTrace();
        }

        // Built by hand with String.format; mem is the MiB figure above and renderer is read back
        // from TextureRender.
        String deviceInfo = String.format("{\"device_name\":\"%s\",\"sdk_int\":\"%d\",\"hardware\":\"%s\",\"mem\":%d,\"renderer\":\"%s\"}",
                DeviceInfo.getDeviceModel(), Build.VERSION.SDK_INT, Build.HARDWARE, total_memory, TextureRender.getRenderer());
        com.tencent.mars.xlog.Log.d("WXGameLive", "deviceInfo: " + deviceInfo);

        // Both callbacks always report through the delegate captured here, so an isSupport result
        // reaches the caller even when mLiveEventdelegate has since changed.
        NetworkUtil.checkUserLiveStatus(new NetworkUtil.NetworkCallback() {
            @Override
            public void onFailure() {
                com.tencent.mars.xlog.Log.d("WXGameLive", "onFailure");
                delegate.onLiveEvent("WXGameLive_{\"type\":\"isSupport\", \"result\":-8}");
            }

            @Override
            public void onResponse(final String resp) {
                com.tencent.mars.xlog.Log.d("WXGameLive", "onResponse resp: " + resp);
                mCheckSupportInfo = resp;

                try {
                    JSONObject jsonObject = new JSONObject(resp);
                    int errorCode = jsonObject.getInt("errcode");
                    // errcode 0 is success; any other errcode gives -6, a parse error gives -7,
                    // and a network failure gives -8.
                    if (errorCode == 0) { // success
                        boolean isWhiteListed = jsonObject.getJSONObject("data").getBoolean("is_whitelist");
                        com.tencent.mars.xlog.Log.i("WXGameLive", "testEnv: " + isTestEnv);
                        String liveURL;
                        if (isTestEnv) {
                            liveURL = jsonObject.getJSONObject("data").optString("widget_test_version_url");
                        } else {
                            liveURL = jsonObject.getJSONObject("data").optString("widget_url");
                        }

                        // optString returns a string too short to pass when the key is missing, so
                        // an earlier URL from setLiveUrl or a previous check is kept.
                        if (liveURL.length() > 8) {
                            mLiveUrl = liveURL;
                        }

                        if (isWhiteListed) {
                            delegate.onLiveEvent("WXGameLive_{\"type\":\"isSupport\", \"result\":0}");
                        } else {
                            delegate.onLiveEvent("WXGameLive_{\"type\":\"isSupport\", \"result\":-5}");
                        }
                    } else {
                        delegate.onLiveEvent("WXGameLive_{\"type\":\"isSupport\", \"result\":-6}");
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                    delegate.onLiveEvent("WXGameLive_{\"type\":\"isSupport\", \"result\":-7}");
                }

            }
        }, userInfo, deviceInfo, isTestEnv);
    }

    /**
     * Uses the same more-than-8-characters rule, and shorter values are silently ignored. A null
     * argument throws.
     */
    public void setLiveUrl(String liveUrl) {
        if (liveUrl.length() > 8) {
            mLiveUrl = liveUrl;
        }

        com.tencent.mars.xlog.Log.d("WXGameLive", "setLiveUrl: " + mLiveUrl);
    }

    public void supportStartChannelLive(boolean enable) {
        mSupportStartChannelLive = enable ? 1 : 0;
    }

    /**
     * Before the widget exists, only the latest message is kept and is later injected once as
     * msgFromWeChat. Afterwards it is forwarded immediately as a launchFromWeChat message.
     */
    public void onMessageFromWeChat(final String msg) {
        if (mLiveControllerView == null) {
            mMsgFromWeChat = msg;
        } else {
            JSONObject jsonObject = new JSONObject();
            try {
                jsonObject.put("type", "launchFromWeChat");
                jsonObject.put("msg", msg);
            } catch (JSONException e) {
                e.printStackTrace();
            }

            invokeJs(jsonObject.toString());
        }
    }

    public boolean isWidgetExisted() {
        return mLiveControllerView != null;
    }

    /**
     * Refuses only when the widget exists and ilink is initialised. Otherwise it re-initialises
     * ilink and builds a new widget on the UI thread. mContext must already be an Activity set by
     * checkSupport or startPublish.
     */
    public void loadLiveWebView(String openId, String accessToken) {
        if (mLiveControllerView != null && mIsIlinkInited) {
            invokeGame("{\"type\":\"toast\",\"message\":\"直播挂件已经存在！\"}");
            return;
        }

        mOpenId = openId;
        mAccessToken = accessToken;

        String sdkDir = mContext.getExternalFilesDir(null).getAbsolutePath() + "/wxgamelive/ilink";
        com.tencent.mars.xlog.Log.d("WXGameLive", "loadLiveWebView  mOpenId: " + mOpenId);
        ((Activity) mContext).runOnUiThread(new Runnable() {
            @Override
            public void run() {
                String debugMode = mContext.getExternalFilesDir(null).getAbsolutePath() + "/testEnv";
                // A file named testEnv in the external files directory switches to the debug init
                // and shows a toast.
                final boolean testEnv = (new File(debugMode)).exists();
                if (testEnv) {
                    com.tencent.mars.xlog.Log.w("WXGameLive", "Enter Test Env");
                    IlinkLiveImpl.getInstance().initLiveWithDebug(mContext, sdkDir, mIlinkAppId, 1, mOpenId);
                    Toast.makeText(mContext, "Test Env", Toast.LENGTH_LONG).show();
                } else {
                    com.tencent.mars.xlog.Log.w("WXGameLive", "Enter Release Env");
                    IlinkLiveImpl.getInstance().initLive(mContext, sdkDir, mIlinkAppId, 1, mOpenId);
                }

                // The callback is set before the page loads so that page and live events reach
                // LiveCallback from the start.
                IlinkLiveImpl.getInstance().setCallback(new LiveCallback());
                mIsIlinkInited = true;
                mGameJsBridge = new WxGameJsBridge(mContext.getApplicationContext());
                mLiveControllerView = new LiveControllerView(mContext);
                // The built-in widget address is used only when neither the support check nor
                // setLiveUrl provided one.
                if (mLiveUrl == null) {
                    mLiveUrl = "https://game.weixin.qq.com/cgi-bin/h5/static/ilink_live_widget/web/shipinhao/index.html";
                }

                com.tencent.mars.xlog.Log.d("WXGameLive", "LiveUrl: " + mLiveUrl);
                IlinkLiveImpl.getInstance().loadLiveWebView(mLiveControllerView.getWebView(), mLiveUrl);
                mLiveControllerView.getWebView().addJavascriptInterface(mGameJsBridge.getJsBridge(), "WxGameJsBridge");
                mLiveControllerView.show();
            }
        });
    }

    public WebView getWebView() {
        if (mLiveControllerView != null) {
            return mLiveControllerView.getWebView();
        }
        return null;
    }

    /**
     * Brings ilink to the foreground state before passing the authorisation result on.
     * tdi_auth_buffer must not be null because its length is logged first.
     */
    public void authorizeFinish(long taskId, int errcode, byte[] tdi_auth_buffer) {
        com.tencent.mars.xlog.Log.d("WXGameLive", "authorizeFinish  taskId: " + taskId + "  errcode: " + errcode + "  tdi_auth_buffer len: " + tdi_auth_buffer.length);
        IlinkLiveImpl.getInstance().appWillEnterForeground();
        IlinkLiveImpl.getInstance().authorizeFinish(taskId, errcode, tdi_auth_buffer);
        mTaskId = taskId;
    }

    /**
     * These PCM forwarders do nothing until startLive creates mAudioCapture. stopLive does not
     * clear it, so later calls still reach the stopped capture.
     */
    public void sendGamePcm(ByteBuffer buffer, int size, int channels, int samplerate) {
        if (mAudioCapture != null) {
            mAudioCapture.sendGamePcm(buffer, size, channels, samplerate);
        }
    }

    public void sendRecordPcm(ByteBuffer buffer, int size, int channels, int samplerate) {
        if (mAudioCapture != null) {
            mAudioCapture.sendRecordPcm(buffer, size, channels, samplerate);
        }
    }

    public void sendRemotePcm(ByteBuffer buffer, int size, int channels, int samplerate) {
        if (mAudioCapture != null) {
            mAudioCapture.sendRemotePcm(buffer, size, channels, samplerate);
        }
    }

    /**
     * A direct publish path that bypasses the widget. It uses the Unity Activity and reopens the
     * log appender on the caller's thread, then validates, caps, creates the pusher and enters
     * STARTING on the UI thread. startLive runs later, when the pusher reports connect event 2.
     */
    public void startPublish(String rtmpUrl, int resolution, int bitrate, int fps, int gop, int type) {
        mContext = GameEngineUtils.getActivity(GMAE_ENGINE_TYPE_UNITY);

        // 初始化日志
        String path = mContext.getExternalFilesDir(null).getAbsolutePath() + "/wxgamelive/log" ;
        String prefix = "WXGameLive";
        String pubKeyPath = mContext.getExternalFilesDir(null).getAbsolutePath() + "/wxgamelive/xlog";
        Xlog xlog = new Xlog();
        Xlog.setConsoleLogOpen(false);
        Xlog.appenderOpen(1, 0, pubKeyPath, path, prefix, 3, "");
        com.tencent.mars.xlog.Log.setLogImp(xlog);

        ((Activity) mContext).runOnUiThread(new Runnable() {
            @Override
            public void run() {
                // A null URL or one of 8 characters or fewer shows a toast and leaves every
                // setting and state unchanged.
                if (rtmpUrl == null || rtmpUrl.length() <= 8) {
                    Toast.makeText(mContext, "请先设置正确的推流地址", Toast.LENGTH_SHORT).show();
                    return;
                }

                mVideoResolution = Math.min(resolution, MAX_VIDEO_RESOLUTION);
                mVideoBitrate = Math.min(bitrate, MAX_VIDEO_BITRATE);
                mVideoFps = Math.min(fps, MAX_VIDEO_FPS);
                mGop = Math.min(gop, MAX_GOP);
                mEncodeType = type;
                // The pusher is created after the new limits above are stored. It is initialised
                // with the capped bitrate of this call, e.g. 3000 kbps gives 3000000.
                prepareRtmpPush(rtmpUrl);
                // The state becomes STARTING only after startPublish has been called, so connect
                // event 2 finds it when its UI-thread post runs.
                mRtmpPusher.startPublish();
                mState = LiveState.LIVE_STATE_STARTING;
                com.tencent.mars.xlog.Log.i("WXGameLive", "startPublish  mVideoResolution: " + mVideoResolution + "  mVideoBitrate: " + mVideoBitrate + "  fps: " + fps + "  gop: " + gop);
            }
        });
    }

    /**
     * Closes the log appender after stopping. Later log calls are not written to file until
     * checkSupport or startPublish reopens the appender.
     */
    public void stopPublish() {
        ((Activity) mContext).runOnUiThread(new Runnable() {
            @Override
            public void run() {
                stopLive();
                com.tencent.mars.xlog.Log.appenderFlush(true);
                com.tencent.mars.xlog.Log.appenderClose();
            }
        });
    }

    /**
     * Resolves libnativeCapture through the class loader, which must be a BaseDexClassLoader or
     * the cast throws. findLibrary returns null when the library is not packaged.
     */
    public String getNativeCaptureLibPath() {
        ClassLoader classLoader = mContext.getClassLoader();
        String libraryName = "nativeCapture";
        String librarySearchPath = ((BaseDexClassLoader) classLoader).findLibrary(libraryName);
        return librarySearchPath;
    }

    /**
     * Releases any existing pusher first so only one is alive. For example, 3000 kbps is passed as
     * 3000000. A stored extra setting is re-applied, and the result is always 0.
     */
    private int prepareRtmpPush(String rtmpPushUrl) {
        String rootDir = mContext.getExternalFilesDir(null).getAbsolutePath();
        if (mRtmpPusher != null) {
            mRtmpPusher.uninit();
        }
        mRtmpPusher = new RtmpPusher();
        mRtmpPusher.init(rtmpPushUrl, rootDir, mVideoBitrate * 1000);
        mRtmpPusher.setOnRtmpPushEvent(this);
        if (mExtraSettingParam != null) {
            mRtmpPusher.setExtraSetting(mExtraSettingParam);
        }

        return 0;
    }

    /**
     * Rejects only an already LIVING state; connect event 2 calls it while STARTING. mState
     * becomes LIVING last, so frame callbacks accept data only once rendering and audio capture
     * are running.
     */
    private int startLive() {
        if (mState == LiveState.LIVE_STATE_LIVING) {
            com.tencent.mars.xlog.Log.e("WXGameLive", "startLive failed: invalid state. mState: " + mState);
            return -1;
        }

        if (mLiveControllerView != null) {
            // Makes the widget non-focusable and non-modal so that key input and touches outside
            // it go to the game while streaming.
            mLiveControllerView.updateViewLayoutFlags(WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE | WindowManager.LayoutParams.FLAG_NOT_TOUCH_MODAL);
        }

        if (mContext == null) {
            mContext = GameEngineUtils.getActivity(GMAE_ENGINE_TYPE_UNITY);
        }
        String h264Filename = null;
        String pcmFileName = null;
        try {
            String rootDir = mContext.getExternalFilesDir(null).getAbsolutePath();
            String debugMode = rootDir + "/debug";
            // A file named debug in the external files directory turns on dumping to debug.h264
            // and debug.pcm. The PCM name is handed to AudioCapture and the H.264 name to
            // TextureRender.
            boolean debugEnabled = (new File(debugMode)).exists();
            if (debugEnabled) {
                mSaveFrame = true;
                com.tencent.mars.xlog.Log.w("WXGameLive", "save A/V frames to files");
            } else {
                mSaveFrame = false;
                com.tencent.mars.xlog.Log.w("WXGameLive", "do not save A/V frames to files");
            }

            if (mSaveFrame) {
                h264Filename = rootDir + "/debug.h264";
                pcmFileName = rootDir + "/debug.pcm";
                mH264File = new FileOutputStream(h264Filename);
                com.tencent.mars.xlog.Log.d("WXGameLive", "create video debug file path: " + h264Filename);
            }
        } catch (FileNotFoundException e) {
            e.printStackTrace();
        }

        // The game is told about startLive before rendering starts.
        invokeGame("{\"type\":\"startLive\"}");

        mTargetVideoBitrate = 0;
        // Devices reporting hardware hi3650 are forced to 540. The value stays in mVideoResolution
        // for later sessions until startPublish or setMediaFormat changes it.
        if (Build.HARDWARE.contentEquals("hi3650")) {
            mVideoResolution = 540;
        }

        ClassLoader classLoader = mContext.getClassLoader();
        String libraryName = "videoEncoder";
        // The encoder library path is handed to TextureRender, which encodes from it; it is null
        // if the library is not packaged.
        String librarySearchPath = ((BaseDexClassLoader) classLoader).findLibrary(libraryName);

        mTextureRender = new TextureRender();
        mTextureRender.start(mVideoResolution, mVideoFps, mVideoBitrate, mGop, librarySearchPath, h264Filename);


        com.tencent.mars.xlog.Log.d("WXGameLive", "startAudioCapture");
        mAudioCapture = new AudioCapture();
        // The permission check only ever sets the flag to true; nothing here clears it on denial.
        if (ContextCompat.checkSelfPermission(mContext, Manifest.permission.RECORD_AUDIO) == PackageManager.PERMISSION_GRANTED) {
            com.tencent.mars.xlog.Log.d("WXGameLive", "android.permission.RECORD_AUDIO is granted");
            mIsAudioRecordGranted = true;
        }

        // Voice is enabled only when permission is held and the user has not muted. The mix factor
        // is applied before capture starts.
        if (mIsAudioRecordGranted && !mIsMute) {
            mAudioCapture.enableVoiceAudio();
        }
        mAudioCapture.setGameMixFactor(mGameMixFactor);
        mAudioCapture.startCapture(pcmFileName);

        mState = LiveState.LIVE_STATE_LIVING;
        // Starts the first statistics window at the moment the stream goes live.
        mLastFpsTime = System.currentTimeMillis();
        mReconnectCount = -1;

        return 0;
    }

    /**
     * Maps pusher connect events 1 to 4 to push_status messages for the page; other events are
     * ignored and send nothing. For events 2 and 4, status 5 replaces the normal value when an
     * adjusted target is below 80% of the configured bitrate. For example, 3000 kbps configured
     * makes 2400 the threshold, so a target of 2000 reports 5.
     */
    @Override
    public void onConnectEvent(int event) {
        com.tencent.mars.xlog.Log.d("WXGameLive", "onConnectEvent  event: " + event);

        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("type", "push_status");
        } catch (JSONException e) {
            e.printStackTrace();
        }

        switch (event) {
            case 1:
                try {
                    jsonObject.put("status", 1);
                    com.tencent.mars.xlog.Log.d("WXGameLive", "onConnectEvent: " + jsonObject.toString());
                    invokeJs(jsonObject.toString());
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                break;
            // startLive is posted to the UI thread and re-checks STARTING there. A duplicate event
            // 2 after going LIVING therefore does not restart capture.
            case 2:
                ((Activity) mContext).runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        if (mState == LiveState.LIVE_STATE_STARTING) {
                            startLive();
                        }
                    }
                });

                try {
                    // The > 0 test skips the comparison when no adjustment has arrived since
                    // startLive.
                    if (mTargetVideoBitrate > 0 && mTargetVideoBitrate < mVideoBitrate * 0.8) {
                        jsonObject.put("status", 5);
                    } else {
                        jsonObject.put("status", 2);
                    }
                    com.tencent.mars.xlog.Log.d("WXGameLive", "onConnectEvent: " + jsonObject.toString());
                    invokeJs(jsonObject.toString());
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                break;
            // The pusher is released on the UI thread while status 3 goes to the page straight
            // away.
            case 3:
                ((Activity) mContext).runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        if (mRtmpPusher != null) {
                            mRtmpPusher.uninit();
                            mRtmpPusher = null;
                        }
                    }
                });

                try {
                    jsonObject.put("status", 3);
                    com.tencent.mars.xlog.Log.d("WXGameLive", "onConnectEvent: " + jsonObject.toString());
                    invokeJs(jsonObject.toString());
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                break;
            // A keyframe is requested from both the render path and the texture encoder, whichever
            // exists, so the stream can be decoded from this point.
            case 4:
                if (mTextureRender != null) {
                    mTextureRender.forceKeyframe();
                }

                if (mVideoEncoder != null) {
                    mVideoEncoder.requestKeyframe(true);
                }

                try {
                    if (mTargetVideoBitrate > 0 && mTargetVideoBitrate < mVideoBitrate * 0.8) {
                        jsonObject.put("status", 5);
                    } else {
                        jsonObject.put("status", 4);
                    }
                    com.tencent.mars.xlog.Log.d("WXGameLive", "onConnectEvent: " + jsonObject.toString());
                    invokeJs(jsonObject.toString());
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                break;
            default:
                break;
        }
    }

    /**
     * Event 1 carries a new bitrate in bps. It is stored in kbps and passed unchanged in bps to
     * the encoders. For example, 1800000 becomes 1800; with 3000 configured, 1800 < 2400 reports
     * status 5. No > 0 guard applies here, so 0 also reports 5.
     */
    @Override
    public void onStreamPushEvent(int event, int value) {
        com.tencent.mars.xlog.Log.d("WXGameLive", "onStreamPushEvent  event: " + event + " value: " + value);

        switch (event) {
            case 1:
                mTargetVideoBitrate = value / 1000;
                if (mTextureRender != null) {
                    mTextureRender.changeBitrate(value);
                }

                if (mVideoEncoder != null) {
                    mVideoEncoder.changeBitrate(value);
                }

                JSONObject jsonObject = new JSONObject();
                try {
                    jsonObject.put("type", "push_status");
                    if (mTargetVideoBitrate < mVideoBitrate * 0.8) {
                        jsonObject.put("status", 5);
                    } else {
                        jsonObject.put("status", 2);
                    }
                    com.tencent.mars.xlog.Log.d("WXGameLive", "onStreamPushEvent: " + jsonObject.toString());
                    invokeJs(jsonObject.toString());
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                break;
            default:
                break;
        }
    }

    /**
     * Merges the pusher's JSON with local statistics only while LIVING. mReconnectCount is reset
     * to 0 after each report is sent.
     */
    @Override
    public void onRtmpDataReportEvent(String data) {
        if (mState != LiveState.LIVE_STATE_LIVING) {
            return;
        }
        try {
            JSONObject jsonObject = new JSONObject(data);
            jsonObject.put("type", "data_report");
            // Local statistics are added only once a completed window has a positive average fps.
            if (mAvgFps > 0 && mAvgFps > 0) {
                jsonObject.put("avg_bitrate", mAvgBitrate);
                jsonObject.put("avg_fps", mAvgFps);
                jsonObject.put("jitter_count", mJitterCountReport);
                jsonObject.put("max_frame_interval", mMaxFrameIntervalReport);
                jsonObject.put("reconnect_count", mReconnectCount);
            }
            com.tencent.mars.xlog.Log.d("WXGameLive", "onRtmpDataReportEvent: " + jsonObject.toString());
            invokeJs(jsonObject.toString());
            mReconnectCount = 0;
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * Uses the buffers' backing arrays, so the encoder must supply array-backed ByteBuffers,
     * otherwise array() throws. The send shares the instance lock with onPublishStop, which
     * releases the pusher under that lock.
     */
    @Override
    public void onSpsPpsData(ByteBuffer sps, ByteBuffer pps) {
        if (mState != LiveState.LIVE_STATE_LIVING) {
            return;
        }

        if (mH264File != null) {
            try {
                mH264File.write(sps.array());
                mH264File.write(pps.array());
            } catch (IOException e) {
                e.printStackTrace();
            }
        }

        synchronized (this) {
            if (mRtmpPusher != null) {
                mRtmpPusher.sendSpsPps(sps, pps);
            }
        }
    }

    /**
     * Collects per-window statistics before sending. For example, 150 frames and 1875000 bytes in
     * a window give avg_bitrate 1875000*8/5000 = 3000 kbps and avg_fps 150*1000/5000 = 30. A gap
     * over 100 ms between frames counts as one jitter.
     */
    @Override
    public void onH264Data(ByteBuffer buffer, int size, long timestamp, boolean isKeyFrame) {
        if (mState != LiveState.LIVE_STATE_LIVING) {
            return;
        }

        if (mH264File != null) {
            try {
                mH264File.write(buffer.array(), 0, size);
            } catch (IOException e) {
                e.printStackTrace();
            }
        }

        mFrameCount++;
        mByteSize += size;
        long timeNow = System.currentTimeMillis();
        long timeDelta = timeNow - mCurTimeStamp;

        // The mCurTimeStamp > 0 test skips the first frame after start or resume, which has no
        // previous frame to measure against.
        if (timeDelta > 100 && mCurTimeStamp > 0) {
            mJitterCount++;
        }
        if (timeDelta > mMaxFrameInterval && mCurTimeStamp > 0) {
            mMaxFrameInterval = timeDelta;
        }
        mCurTimeStamp = timeNow;

        // The window closes on the first frame arriving more than 5000 ms after it opened. The
        // snapshot is published and the counters restart from that frame's time.
        if (timeNow - mLastFpsTime > DATA_REPORT_INTERVAL) {
            int avg_bitrate = mByteSize * 8 / DATA_REPORT_INTERVAL;
            int avg_fps = mFrameCount * 1000 / DATA_REPORT_INTERVAL;
            mAvgBitrate = avg_bitrate;
            mAvgFps = avg_fps;
            mJitterCountReport = mJitterCount;
            mMaxFrameIntervalReport = mMaxFrameInterval;

            mLastFpsTime = timeNow;
            mFrameCount = 0;
            mByteSize = 0;
            mJitterCount = 0;
            mMaxFrameInterval = 0;
        }

        // Holding the lock keeps onPublishStop from releasing the pusher in the middle of a send.
        synchronized (this) {
            if (mRtmpPusher != null) {
                mRtmpPusher.sendH264VideoData(buffer, size, timestamp, isKeyFrame);
            }
        }
    }

    /**
     * Runs only from LIVING, PAUSE or STARTING; any other state, including null, just logs.
     * Teardown goes renderer, audio, game notice, debug files, texture encoder, then pusher.
     * mTextureRender and mAudioCapture stay referenced after being stopped.
     */
    private void stopLive() {
        if (mState != LiveState.LIVE_STATE_LIVING && mState != LiveState.LIVE_STATE_PAUSE && mState != LiveState.LIVE_STATE_STARTING) {
            com.tencent.mars.xlog.Log.e("WXGameLive", "stopLive failed: invalid state. mState: " + mState);
            return;
        }

        // STOPPING makes the frame callbacks drop data at once while the parts below are being
        // shut down.
        mState = LiveState.LIVE_STATE_STOPPING;

        if (mTextureRender != null) {
            mTextureRender.stop();
            mTextureRender.release();
        }

        if (mAudioCapture != null) {
            mAudioCapture.disableVoiceAudio();
            mAudioCapture.stopCapture();
        }

        mMsgFromWeChat = null;
        invokeGame("{\"type\":\"stopLive\"}");

        if (mPcmFile != null) {
            try {
                mPcmFile.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
            mPcmFile = null;
        }

        if (mH264File != null) {
            try {
                com.tencent.mars.xlog.Log.d("WXGameLive", "Finish video record ");
                mH264File.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
            mH264File = null;
        }


        // Clearing mEncoderCore makes the next prepareEncoderInputSurface build a fresh encoder
        // instead of returning the stopped one's surface.
        if (mVideoEncoder != null) {
            mVideoEncoder.stopRecording();
            mVideoEncoder = null;
            mEncoderCore = null;
        }

        if (mRtmpPusher != null) {
            mRtmpPusher.uninit();
            mRtmpPusher = null;
        }

        // The extra setting is cleared, so the next session needs setExtraSetting again.
        mExtraSettingParam = null;
        mEncoderCore = null;
        mState = LiveState.LIVE_STATE_IDLE;
        com.tencent.mars.xlog.Log.appenderFlush(true);
    }

    /**
     * The mute flag is kept so that startLive and onRequestPermissionsResult respect it later.
     * Voice is toggled now only when capture exists and permission is held.
     */
    public void muteMic(boolean isMute) {
        mIsMute = isMute;
        if (mAudioCapture != null && mIsAudioRecordGranted) {
            if (isMute) {
                mAudioCapture.disableVoiceAudio();
            } else {
                mAudioCapture.enableVoiceAudio();
            }
        }
    }

    /**
     * Caps every value. The bitrate and mix factor reach running components immediately; for
     * example, 2500 becomes 2500000 bps. Resolution, fps and GOP take effect only when startLive
     * or prepareEncoderInputSurface next builds its component, and a running pusher keeps its
     * initial bitrate.
     */
    public void setMediaFormat(int videoResolution, int videoBitrate, int videoFps, int gop, float gameMixFactor) {
        mVideoResolution = Math.min(videoResolution, MAX_VIDEO_RESOLUTION);
        mVideoBitrate = Math.min(videoBitrate, MAX_VIDEO_BITRATE);
        mVideoFps = Math.min(videoFps, MAX_VIDEO_FPS);
        mGop = Math.min(gop, MAX_GOP);
        mGameMixFactor = Math.min(gameMixFactor, MAX_GAME_MIX_FACTOR);

        if (mTextureRender != null) {
            mTextureRender.changeBitrate(mVideoBitrate * 1000);
        }

        if (mVideoEncoder != null) {
            mVideoEncoder.changeBitrate(mVideoBitrate * 1000);
        }

        if (mAudioCapture != null) {
            mAudioCapture.setGameMixFactor(mGameMixFactor);
        }
    }

    /**
     * Applied now if a pusher exists and re-applied by prepareRtmpPush to every later pusher until
     * stopLive clears it.
     */
    public void setExtraSetting(String extraParam) {
        mExtraSettingParam = extraParam;
        if (mRtmpPusher != null) {
            mRtmpPusher.setExtraSetting(mExtraSettingParam);
        }
    }

    /**
     * Does nothing and records nothing without a widget. With focus requested and window focus
     * present, only NOT_TOUCH_MODAL is kept so the WebView can take key input. Without window
     * focus, the widget stays non-focusable and the request waits for onWindowFocusChanged.
     */
    public void setWebViewFocusable(boolean focusable) {
        if (mLiveControllerView == null) {
            return;
        }

        mWebViewRequestFocus = focusable;
        if (mWebViewRequestFocus) {
            com.tencent.mars.xlog.Log.d("WXGameLive", "setWebViewFocusable: " + focusable + "  hasWindowFocus: " + ((Activity) mContext).hasWindowFocus());
            if (((Activity) mContext).hasWindowFocus()) {
                mLiveControllerView.updateViewLayoutFlags(WindowManager.LayoutParams.FLAG_NOT_TOUCH_MODAL);
                mWebViewRequestFocus = false;
            } else {
                mLiveControllerView.updateViewLayoutFlags(WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE | WindowManager.LayoutParams.FLAG_NOT_TOUCH_MODAL);
            }
        } else {
            mLiveControllerView.updateViewLayoutFlags(WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE | WindowManager.LayoutParams.FLAG_NOT_TOUCH_MODAL);
        }
    }

    public void setWebViewSize(int width, int height) {
        if (mLiveControllerView != null) {
            mLiveControllerView.setSize(width, height);
        }
    }

    public void lockWebView(Rect rect) {
        if (mLiveControllerView != null) {
            mLiveControllerView.lock(rect);
        }
    }

    public void unlockWebView() {
        if (mLiveControllerView != null) {
            mLiveControllerView.unlock();
        }
    }

    /**
     * lock=true pushes the given rectangle; lock=false pops the last one and ignores rect.
     */
    public void setWebViewScrollRange(boolean lock, Rect rect) {
        if (mLiveControllerView != null) {
            if (lock) {
                mLiveControllerView.pushScrollRect(rect);
            } else {
                mLiveControllerView.popScrollRect();
            }
        }
    }

    /**
     * Leaves PAUSE for LIVING only when it was PAUSE, clearing the frame timestamp first. Capture
     * and render resume, and a keyframe is requested so the stream restarts on a decodable frame.
     */
    public void onResume() {
        com.tencent.mars.xlog.Log.i("WXGameLive", "onResume");
        if (mLiveControllerView == null) {
            return;
        }

        if (mState == LiveState.LIVE_STATE_PAUSE) {
            mCurTimeStamp = 0;
            mState  = LiveState.LIVE_STATE_LIVING;
        }

        if (mAudioCapture != null) {
            mAudioCapture.resumeCapture();
        }
        if (mTextureRender != null) {
            mTextureRender.resume();
        }

        sendGameStatusToH5(GAME_STATE_FOREGROUD);

        if (mVideoEncoder != null) {
            mVideoEncoder.requestKeyframe(true);
        }
    }

    /**
     * Forces the widget non-focusable and turns LIVING into PAUSE, which makes the frame callbacks
     * drop data. Capture and render are then paused and the page is told the game went to the
     * background.
     */
    public void onPause() {
        com.tencent.mars.xlog.Log.i("WXGameLive", "onPause");
        if (mLiveControllerView == null) {
            return;
        }

        mLiveControllerView.updateViewLayoutFlags(WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE | WindowManager.LayoutParams.FLAG_NOT_TOUCH_MODAL);
        if (mState == LiveState.LIVE_STATE_LIVING) {
            mState = LiveState.LIVE_STATE_PAUSE;
        }

        if (mAudioCapture != null) {
            mAudioCapture.pauseCapture();
        }
        if (mTextureRender != null) {
            mTextureRender.pause();
        }

        sendGameStatusToH5(GAME_STATE_BACKGROUD);
    }

    public boolean audioRecordGranted() {
        return mIsAudioRecordGranted;
    }

    /**
     * The content is the state as a decimal string, "0" or "1".
     */
    private void sendGameStatusToH5(int type) {
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("type", "applicationPause");
            jsonObject.put("content", String.format(Locale.getDefault(), "%d", type));
        } catch (JSONException e) {
            e.printStackTrace();
        }
        invokeJs(jsonObject.toString());
    }

    /**
     * arg is inserted as a raw JavaScript expression, so it must be valid script such as JSON
     * text; callbackId is written with %d. The typeof guard avoids a script error before the
     * bridge is defined, and the view is re-checked on the UI thread because the widget can be
     * dismissed in between.
     */
    public void callbackToJs(final String arg, final long callbackId) {
        if (mLiveControllerView == null) {
            return;
        }
        ((Activity) mContext).runOnUiThread(new Runnable() {
            @Override
            public void run() {
                String javascriptCommand = String.format("typeof WxGameJsCoreBridge !== 'undefined' && WxGameJsCoreBridge.invokeCallbackHandler(%d, %s)", callbackId, arg);
                com.tencent.mars.xlog.Log.i("WXGameLive", "callbackToJs: " + arg);
                if (mLiveControllerView != null && mLiveControllerView.getWebView() != null) {
                    mLiveControllerView.getWebView().evaluateJavascript(javascriptCommand, null);
                }
            }
        });
    }

    /**
     * Messages sent while no widget exists are dropped, not queued. Callers pass JSONObject text,
     * which is inserted as a script literal.
     */
    public void invokeJs(final String arg) {
        if (mLiveControllerView == null) {
            return;
        }
        ((Activity) mContext).runOnUiThread(new Runnable() {
            @Override
            public void run() {
                String javascriptCommand = String.format("typeof WxGameJsCoreBridge !== 'undefined' && WxGameJsCoreBridge.messageHandler(%s)", arg);
                com.tencent.mars.xlog.Log.i("WXGameLive", "invokeJs: " + arg);
                if (mLiveControllerView != null && mLiveControllerView.getWebView() != null) {
                    mLiveControllerView.getWebView().evaluateJavascript(javascriptCommand, null);
                }
            }
        });
    }

    /**
     * Produces a quoted JavaScript string literal. U+2028 and U+2029 are escaped because JSON
     * allows them raw but they end a line in older JavaScript source. String.valueOf turns a null
     * field into the literal "null", not null.
     */
    private static String jsString(String value) {
        return JSONObject.quote(String.valueOf(value))
                .replace("\u2028", "\\u2028")
                .replace("\u2029", "\\u2029");
    }

    /**
     * Passes along the delegate stored by checkSupport, which may be null if checkSupport never
     * ran. Without a game delegate the message is discarded.
     */
    public void invokeGame(String arg) {
        if (mGameDelegate != null) {
            mGameDelegate.callGame(mLiveEventdelegate, arg);
        }
    }

    /**
     * stopLive only logs when nothing is live. The widget itself is not dismissed here.
     */
    public void onDestroy() {
        stopLive();

        IlinkLiveImpl.getInstance().uninitLive();

        com.tencent.mars.xlog.Log.appenderFlush(true);
        com.tencent.mars.xlog.Log.appenderClose();

        mIsIlinkInited = false;
    }

    /**
     * Completes a deferred focus request from setWebViewFocusable once the Activity window regains
     * focus; losing focus changes nothing.
     */
    public void onWindowFocusChanged(boolean hasFocus) {
        if (!mIsIlinkInited) {
            return;
        }

        com.tencent.mars.xlog.Log.d("WXGameLive", "onWindowFocusChanged: " + hasFocus);

        if (!hasFocus || mLiveControllerView ==  null) {
            return;
        }

        com.tencent.mars.xlog.Log.d("WXGameLive", "onWindowFocusChanged: " + hasFocus + "  hasWindowFocus: " + ((Activity) mContext).hasWindowFocus());
        if (mWebViewRequestFocus) {
            mLiveControllerView.updateViewLayoutFlags(WindowManager.LayoutParams.FLAG_NOT_TOUCH_MODAL);
            mWebViewRequestFocus = false;
        }
    }

    /**
     * Results are forwarded to ilink only after it has been initialised.
     */
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        com.tencent.mars.xlog.Log.d("WXGameLive", "===onActivityResult requestCode: " + requestCode);
        if (!mIsIlinkInited) {
            return;
        }
        IlinkLiveImpl.getInstance().onReceiveActivityResult(requestCode, resultCode, data);
    }

    /**
     * Relays the results to ilink, then scans the parallel arrays by index. A RECORD_AUDIO grant
     * enables voice unless muted. A WRITE_EXTERNAL_STORAGE denial under request code 7 sends a
     * toast to the game. Results arriving before startLive are not recorded here; startLive checks
     * the permission again.
     */
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        if (!mIsIlinkInited) {
            return;
        }

        IlinkLiveImpl.getInstance().onReceiveRequestPermissionsResult(requestCode, permissions, grantResults);

        if (mAudioCapture == null) {
            return;
        }

        int index = 0;
        for (String permission: permissions) {
            if (permission.equals(Manifest.permission.RECORD_AUDIO)) {
                if (grantResults[index] == PackageManager.PERMISSION_GRANTED) {
                    mIsAudioRecordGranted = true;
                    if (!mIsMute) {
                        mAudioCapture.enableVoiceAudio();
                    }
                }
            } else if (permission.equals(Manifest.permission.WRITE_EXTERNAL_STORAGE) && requestCode == 7) {
                if (grantResults[index] == PackageManager.PERMISSION_DENIED) {
                    invokeGame("{\"type\":\"toast\",\"message\":\"没有获得存储权限哦～\\n请到系统设置修改游戏的存储权限吧～\"}");
                }
            }

            index++;
        }
    }

    /**
     * Static, so they are shared across instances. startLive resets mLastFpsTime, and the other
     * two reset at each window close.
     */
    private static int mFrameCount = 0;
    private static long mLastFpsTime = 0;
    private static int mByteSize = 0;
    /**
     * Averages from the last completed window, in kbps and frames per second, reported in the
     * data_report messages.
     */
    private int mAvgBitrate;
    private int mAvgFps;

    /**
     * Returns whether a frame was wanted, so the caller can skip work when not LIVING.
     */
    public boolean onDraw() {
        if (mState != LiveState.LIVE_STATE_LIVING) {
            return false;
        }

        if (mTextureRender != null) {
            mTextureRender.onDraw();
        }
        return true;
    }

    /**
     * Records the size for data reports. An existing encoder core is reused even when width or
     * height differ. A new core takes the current bitrate, fps and GOP and this object as its
     * H.264 sink; creation failures return null.
     */
    public Surface prepareEncoderInputSurface(int width, int height) {
        mVideoWidth = width;
        mVideoHeight = height;

        if (mEncoderCore != null) {
            return mEncoderCore.getInputSurface();
        }

        Surface surface = null;
        try {
            mEncoderCore = new VideoEncoderCore(width, height, mVideoBitrate, mVideoFps, mGop, this);
            mVideoEncoder = new TextureEncoder(mEncoderCore);
            surface = mEncoderCore.getInputSurface();
        } catch (Exception e) {
            e.printStackTrace();
        }
        return surface;
    }

    /**
     * Wakes the texture encoder only while LIVING.
     */
    public void onFrameAvailableSoon() {
        if (mState != LiveState.LIVE_STATE_LIVING) {
            return;
        }

        if (mVideoEncoder != null) {
            mVideoEncoder.frameAvailableSoon();
        }
    }

    /**
     * Receives ilink events. Handlers that change the widget or the pusher lifecycle mostly post
     * to the UI thread; the others act on the calling thread.
     */
    private class LiveCallback implements IlinkLiveCallback {
        /**
         * A successful login sets LOGINED and a failure sets LOGIN_FAILED; both show a toast.
         */
        @Override
        public void onLoginComplete(int errCode, int status, String msg) {
            com.tencent.mars.xlog.Log.d("WXGameLive", "onLoginComplete: " + errCode);
            if (errCode == 0) {
                Toast.makeText(mContext, "视频号登录成功！", Toast.LENGTH_LONG).show();
                mState = LiveState.LIVE_STATE_LOGINED;
            } else {
                Toast.makeText(mContext, "视频号登录失败" + errCode, Toast.LENGTH_LONG).show();
                mState = LiveState.LIVE_STATE_LOGIN_FAILED;
            }
        }

        /**
         * Ignored while STARTING or LIVING so the active pusher is not replaced. Otherwise the UI
         * thread builds a new pusher with the current bitrate.
         */
        @Override
        public void onLiveRtmpUrlUpdate(final String rtmpUrl) {
            com.tencent.mars.xlog.Log.d("WXGameLive", "IlinkLiveCallback: onLiveRtmpUrlUpdate: rtmpurl: " + rtmpUrl);
            if (mState == LiveState.LIVE_STATE_STARTING || mState == LiveState.LIVE_STATE_LIVING) {
                return;
            }

            ((Activity) mContext).runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    prepareRtmpPush(rtmpUrl);
                }
            });
        }

        /**
         * The state is checked on the calling thread. The UI post starts publishing only if a
         * pusher exists, and capture begins later through connect event 2.
         */
        @Override
        public void onLiveStart() {
            com.tencent.mars.xlog.Log.d("WXGameLive", "IlinkLiveCallback: onLiveStart");

            if (mState == LiveState.LIVE_STATE_STARTING || mState == LiveState.LIVE_STATE_LIVING) {
                return;
            }

            ((Activity) mContext).runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    if (mRtmpPusher != null) {
                        mRtmpPusher.startPublish();
                        mState = LiveState.LIVE_STATE_STARTING;
                    }
                }
            });
        }

        /**
         * PAUSE is set before anything else so the frame callbacks stop forwarding. The pusher is
         * released under the instance lock that the send paths hold.
         */
        @Override
        public void onPublishStop() {
            com.tencent.mars.xlog.Log.d("WXGameLive", "IlinkLiveCallback: onPublishStop");
            mState = LiveState.LIVE_STATE_PAUSE;

            if (mAudioCapture != null) {
                mAudioCapture.pauseCapture();
            }

            if (mTextureRender != null) {
                mTextureRender.pause();
            }

            synchronized (WXGameLive.this) {
                if (mRtmpPusher != null) {
                    mRtmpPusher.uninit();
                    mRtmpPusher = null;
                }
            }
        }

        @Override
        public void onLiveStop() {
            com.tencent.mars.xlog.Log.d("WXGameLive", "IlinkLiveCallback: onLiveStop");
            ((Activity) mContext).runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    stopLive();
                }
            });
        }

        /**
         * Only hides the widget; unlike close, it keeps the view and ilink.
         */
        @Override
        public void onRequestHideWebView() {
            com.tencent.mars.xlog.Log.d("WXGameLive", "IlinkLiveCallback: onRequestHideWebView");
            if (mLiveControllerView != null) {
                mLiveControllerView.hide(true);
            }
        }

        /**
         * The widget is dismissed on the calling thread before the posted teardown runs. That
         * teardown fully stops a LIVING stream, but while STARTING it only releases the pusher and
         * leaves the state as it was. ilink is then shut down.
         */
        @Override
        public void onRequestCloseWebView() {
            com.tencent.mars.xlog.Log.d("WXGameLive", "IlinkLiveCallback: onRequestCloseWebView");
            ((Activity) mContext).runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    if (mState == LiveState.LIVE_STATE_LIVING) {
                        stopLive();
                    } else if (mState == LiveState.LIVE_STATE_STARTING && mRtmpPusher != null) {
                        mRtmpPusher.uninit();
                        mRtmpPusher = null;
                    }

                    com.tencent.mars.xlog.Log.d("WXGameLive", "IlinkLiveCallback: uninitLive");
                    IlinkLiveImpl.getInstance().uninitLive();
                    com.tencent.mars.xlog.Log.d("WXGameLive", "IlinkLiveCallback: uninitLive ok");
                    mIsIlinkInited = false;
                    com.tencent.mars.xlog.Log.appenderFlush(true);
                }
            });

            if (mLiveControllerView != null) {
                mLiveControllerView.dismiss();
                mLiveControllerView = null;
            }
            mIsInjected = false;
        }

        /**
         * The result comes back through onActivityResult, which forwards it to ilink.
         */
        @Override
        public void onStartActivityForResult(Intent intent, int requestCode) {
            com.tencent.mars.xlog.Log.i("WXGameLive", "IlinkLiveCallback: onStartActivityForResult");
            ((Activity) mContext).startActivityForResult(intent, requestCode);
        }

        /**
         * Asks the game to request the permissions by sending a requestPermissions message. The
         * answers return through onRequestPermissionsResult, which relays them to ilink.
         */
        @Override
        public void onRequestPermission(String[] permissions, int requestCode) {
            com.tencent.mars.xlog.Log.d("WXGameLive", "IlinkLiveCallback: onRequestPermission");

            JSONObject jsonObject = new JSONObject();
            try {
                jsonObject.put("type", "requestPermissions");
                JSONArray jsonArray = new JSONArray();
                for (String permission: permissions) {
                    jsonArray.put(permission);
                }
                jsonObject.put("permissions", jsonArray);
                jsonObject.put("requestCode", requestCode);

                com.tencent.mars.xlog.Log.d("WXGameLive", "onRequestPermission: " + jsonObject.toString());
                invokeGame(jsonObject.toString());
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }

        /**
         * Re-injects the bridge script after every page load, since a new page loses earlier
         * script state.
         */
        @Override
        public void onWebViewPageFinished() {
            if (mLiveControllerView == null) {
                return;
            }
            ((Activity) mContext).runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    String jsScript = mGameJsBridge.getJsbridgeScript("wxgame_bridge.js");

                    if (mLiveControllerView.getWebView() != null) {
                        com.tencent.mars.xlog.Log.i("WXGameLive", "onWebViewPageFinished");
                        mLiveControllerView.getWebView().evaluateJavascript(jsScript, null);
                    }
                }
            });
        }

        @Override
        public void onWebViewPageStarted(WebView view, String url, Bitmap favicon) {
            mIsInjected = false;
        }

        /**
         * The first request for a URL ending in "js" triggers injection of WxGameJsCoreEnv on the
         * UI thread before page scripts use it. Values are quoted with jsString, and the window
         * size comes from the display's real metrics.
         */
        @Override
        public void onShouldInterceptRequest(final WebView view, final WebResourceRequest request) {
            if (view == null || mIsInjected) {
                return;
            }

            if (request.getUrl().toString().endsWith("js")) {
                ((Activity) mContext).runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        DisplayMetrics outMetrics = new DisplayMetrics();
                        WindowManager wm = (WindowManager) mContext.getSystemService(Context.WINDOW_SERVICE);
                        wm.getDefaultDisplay().getRealMetrics(outMetrics);
                        // An absent message becomes an empty string so the page sees "" rather
                        // than "null".
                        if (mMsgFromWeChat == null) {
                            mMsgFromWeChat = "";
                        }

                        String content = String.format("const WxGameJsCoreEnv={};WxGameJsCoreEnv.gameAppID=%s;WxGameJsCoreEnv.gameAppName=%s;WxGameJsCoreEnv.openId=%s;" +
                                        "WxGameJsCoreEnv.accessToken=%s;WxGameJsCoreEnv.windowWidth=%d;WxGameJsCoreEnv.windowHeight=%d;" +
                                        "WxGameJsCoreEnv.supportInfo=%s;WxGameJsCoreEnv.msgFromWeChat=%s;WxGameJsCoreEnv.sdkVersion='%s';" +
                                        "WxGameJsCoreEnv.supportStartChannelLive=%d",
                                jsString(mGameAppId), jsString(mGameName), jsString(mOpenId), jsString(mAccessToken), outMetrics.widthPixels, outMetrics.heightPixels,
                                jsString(mCheckSupportInfo), jsString(mMsgFromWeChat), "1.2.3.202302141713", mSupportStartChannelLive);
                        // the script carries the access token, so it is not written to the log
                        com.tencent.mars.xlog.Log.i("WXGameLive", "evaluateJavascript: WxGameJsCoreEnv");
                        view.evaluateJavascript(content, null);
                        // The flag and the cleared message ensure a buffered host message is
                        // delivered to only one page.
                        mIsInjected = true;
                        mMsgFromWeChat = null;
                    }
                });
            }
        }

        /**
         * Upload completion is ignored.
         */
        @Override
        public void onUploadLogComplete(int finish) {
        }

        /**
         * Stops the live session directly on the calling thread.
         */
        @Override
        public void onAuthorizationExpiredEvent() {
            stopLive();
        }

        /**
         * The game is asked to authorise. authorizeFinish is the entry point that hands the result
         * to ilink with the same taskId.
         */
        @Override
        public void requireAuthorize(long taskId) {
            if (mGameDelegate != null) {
                mGameDelegate.requireAuthorize(mLiveEventdelegate, taskId);
            }
        }

        /**
         * Only the texture encoder is adjusted; mTargetVideoBitrate and the page status are left
         * as they are.
         */
        @Override
        public void onVideoBitrateAdjustEvent(int bitrate) {
            if (mVideoEncoder != null) {
                mVideoEncoder.changeBitrate(bitrate);
            }
        }

        /**
         * Event id 0 requests a keyframe and counts one reconnect; all other ids are ignored.
         */
        @Override
        public void onRtmpStateNotifyEvent(int eventId) {
            if (mVideoEncoder == null) {
                return;
            }
            if (eventId == 0) {
                if (mVideoEncoder != null) {
                    mVideoEncoder.requestKeyframe(true);
                    mReconnectCount++;
                }
            }
        }

        /**
         * force_keyframe true requests a keyframe with false. A missing key throws a
         * JSONException, which is only logged.
         */
        @Override
        public void onVideoEncodeAdjustEvent(String strJson) {
            com.tencent.mars.xlog.Log.d("WXGameLive", "==onVideoEncodeAdjustEvent: " +  strJson);
            JSONObject jsonObject = null;
            try {
                jsonObject = new JSONObject(strJson);
                boolean isForceKeyframe = jsonObject.getBoolean("force_keyframe");
                if (isForceKeyframe) {
                    if (mVideoEncoder != null) {
                        mVideoEncoder.requestKeyframe(false);
                    }
                }
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }

        /**
         * Unlike onRtmpDataReportEvent, it always adds the statistics, plus GOP and encoder size.
         * A negative reconnect count is reported as 0.
         */
        @Override
        public void onRtmpReportDataEvent(String strJson) {
            if (mState != LiveState.LIVE_STATE_LIVING) {
                return;
            }
            try {
                JSONObject jsonObject = new JSONObject(strJson);
                jsonObject.put("type", "data_report");
                jsonObject.put("avg_bitrate", mAvgBitrate);
                jsonObject.put("avg_fps", mAvgFps);
                jsonObject.put("jitter_count", mJitterCountReport);
                jsonObject.put("max_frame_interval", mMaxFrameIntervalReport);
                jsonObject.put("reconnect_count", mReconnectCount < 0 ? 0 : mReconnectCount);
                jsonObject.put("gop", mGop);
                jsonObject.put("video_width", mVideoWidth);
                jsonObject.put("video_height", mVideoHeight);

                com.tencent.mars.xlog.Log.d("WXGameLive", "onRtmpReportDataEvent: " + jsonObject.toString());
                invokeJs(jsonObject.toString());
                mReconnectCount = 0;
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Transitions made here: startPublish and onLiveStart set STARTING, startLive sets LIVING,
     * onPause and onPublishStop set PAUSE, onResume sets LIVING, stopLive sets STOPPING then IDLE,
     * and login sets LOGINED or LOGIN_FAILED.
     */
    enum LiveState {
        LIVE_STATE_IDLE,
        LIVE_STATE_INITED,
        LIVE_STATE_LOGINED,
        LIVE_STATE_LOGIN_FAILED,
        LIVE_STATE_STARTING,
        LIVE_STATE_LIVING,
        LIVE_STATE_PAUSE,
        LIVE_STATE_STOPPING,
        LIVE_STATE_STOPPED,
    }

    /**
     * Implemented by the game. callGame receives JSON text such as startLive, stopLive, toast or
     * requestPermissions, together with the delegate given to checkSupport.
     */
    public interface IWxGameDelegate {
        void callGame(ILiveEventDelegate delegate, String param);
        void requireAuthorize(ILiveEventDelegate delegate, long taskId);
    }

}
