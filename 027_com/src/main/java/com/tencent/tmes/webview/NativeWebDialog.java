/*
 * Shows a web page in a dialog. Each constructor stores the URL and optional background and
 * orientation values, then builds the layout, wires the back and close buttons and creates a
 * WebView that loads the URL when the network is up. The WebView callbacks share loadError and
 * mCurrentUrl: page start resets them, errors set the flag, and page finish reads it to choose the
 * window dim. onCreate sets the live activity's orientation from mOrientation, dismiss puts it
 * back to sensor landscape, and onStop destroys the WebView.
 */
package com.tencent.tmes.webview;

import android.annotation.SuppressLint;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.tencent.midas.api.APMidasPayAPI;
import com.tencent.smtt.export.external.interfaces.JsResult;
import com.tencent.smtt.export.external.interfaces.WebResourceError;
import com.tencent.smtt.export.external.interfaces.WebResourceRequest;
import com.tencent.smtt.sdk.CookieSyncManager;
import com.tencent.smtt.sdk.DownloadListener;
import com.tencent.smtt.sdk.ValueCallback;
import com.tencent.smtt.sdk.WebChromeClient;
import com.tencent.smtt.sdk.WebSettings;
import com.tencent.smtt.sdk.WebView;
import com.tencent.smtt.sdk.WebViewClient;
import com.tencent.tme.log.TMELog;
import com.tencent.tmes.biz.common.bean.GameBean;
import com.tencent.tmes.biz.liveView.event.LiveViewEvent;
import com.tencent.tmes.biz.room.Globals;
import com.tencent.tmes.biz.room.LiveConfig;
import com.tencent.tmes.biz.room.LivePlayerEvent;
import com.tencent.tmes.plugin.R;
import com.tencent.tmes.uitl.NetUtils;
import com.tencent.tmes.uitl.ToastUtil;
import com.tencent.tmes.widget.view.BaseDialog;

public class NativeWebDialog extends BaseDialog {
    private static final String TAG = "NativeH5Dialog";
    private ImageView mCloseView;
    private RelativeLayout mRoot;
    private RelativeLayout mTitleLayout;
    private WebView mWebView;
    private FrameLayout mWvRankContent;
    private TextView mTvRankTitle;
    private ImageView mIvRankBack;
    private Context mContext;

    public String mCurrentUrl;
    private int mOrientation = 0;

    //默认背景色与透明度，透明度小于0时不设置
    private int mDefBgColor = 0xff4461d6;
    private int mDefBgAlpha = 0xffffffff;

    /**
     * Read in onPageFinished; when true and the page loaded without error, the window dim drops to
     * zero so the dialog backdrop shows through.
     */
    private boolean transparentIfFinish = false;
    /**
     * Shared by the WebView callbacks: set on any reported error or a blank start, cleared on each
     * real page start, and read when a page finishes.
     */
    private boolean loadError = false;

    private final String jump_url;

    public NativeWebDialog(Context context, String url) {
        super(context, R.style.tmes_Dialog);
        this.jump_url = url;
        init();
    }

    public NativeWebDialog(Context context, String url, int color, int alpha) {
        super(context, R.style.tmes_Dialog);
        jump_url = url;
        // Colour and alpha must be set before init(), because init runs initWebView, which reads
        // them at once.
        mDefBgColor = color;
        mDefBgAlpha = alpha;
        init();
    }

    public NativeWebDialog(Context context, String url, int color, int alpha, int orientation) {
        super(context, R.style.tmes_Dialog);
        jump_url = url;
        mDefBgColor = color;
        mDefBgAlpha = alpha;
        // Unlike colour and alpha, the orientation is only read later, in onCreate via
        // getOrientation.
        mOrientation = orientation;
        init();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (LivePlayerEvent.Companion.getLiveActivity() != null) {
            // Turns the live activity's screen while the dialog is up; if there is no live
            // activity, the orientation is left as it is.
            LivePlayerEvent.Companion.getLiveActivity().setRequestedOrientation(getOrientation());
        }
    }

    @Override
    public void dismiss() {
        super.dismiss();
        if (LivePlayerEvent.Companion.getLiveActivity() != null) {
            // Restores sensor landscape whatever the orientation was before the dialog opened.
            LivePlayerEvent.Companion.getLiveActivity().setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_SENSOR_LANDSCAPE);
        }
    }

    /**
     * Maps mOrientation: 2 gives portrait, 3 gives sensor, and any other value, including the
     * default 0, gives sensor landscape.
     */
    private Integer getOrientation() {
        if (mOrientation == 2) {
            return  ActivityInfo.SCREEN_ORIENTATION_PORTRAIT;
        } else if (mOrientation == 3) {
            return  ActivityInfo.SCREEN_ORIENTATION_SENSOR;
        } else {
            return  ActivityInfo.SCREEN_ORIENTATION_SENSOR_LANDSCAPE;
        }
    }

    public void setBackgroundDimAmount(float amount) {
        try {
            // A dim of 0 clears the backdrop and 0.5 half-darkens it; onPageFinished chooses
            // between these two values.
            getWindow().setDimAmount(amount);
            TMELog.d(TAG, "setBackgroundDimAmount:" + amount);
        } catch (IllegalArgumentException e) {
            e.printStackTrace();
        }
    }

    public void setTransparentIfFinish(boolean transparentIfFinish) {
        this.transparentIfFinish = transparentIfFinish;
    }

    private void init() {
        // The order matters: the layout must exist before initView looks up its views, the
        // listeners need those views, and initData adds the WebView into mWvRankContent.
        setLayout(R.layout.tmes_dialog_schdulerank, null);
        if (this.getWindow() != null) {
            this.getWindow().setBackgroundDrawable(new ColorDrawable(0));
        }
        // Set before initData because the network check, the toasts and the storage directories in
        // initWebView all use mContext.
        mContext = context;
        initView();
        setListener();
        initData();
    }

    private void initView() {
        mCloseView = findViewById(R.id.close_img);
        mTvRankTitle = findViewById(R.id.mTvRankTitle);
        mIvRankBack = findViewById(R.id.mIvRankBack);
        mWvRankContent = findViewById(R.id.mWvRankContent);
        mTitleLayout = findViewById(R.id.mRlyRankTitle);

        mRoot = findViewById(R.id.mRlyRootRank);

        if (Globals.mFont != null) {
            mTvRankTitle.setTypeface(Globals.mFont);
        }
        // The empty listener makes the root clickable, so taps on it are consumed there instead of
        // being passed through.
        mRoot.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
            }
        });
    }

    private void setListener() {
        mIvRankBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dismiss();
            }
        });

        mCloseView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dismiss();
            }
        });
    }

    private void initData() {
        try {
            // Any exception while building or loading the WebView is only logged, leaving the
            // dialog with its title bar and an empty content area.
            doH5Handle();
        } catch (Exception e) {
            TMELog.e(TAG, "initData error :" + e.getMessage());
        }
    }

    /**
     * Shows the close icon in place of the title bar; both the close and back controls just
     * dismiss the dialog.
     */
    public void setNotTitleBar() {
        mCloseView.setVisibility(View.VISIBLE);
        mTitleLayout.setVisibility(View.GONE);
    }

    private void doH5Handle() {
        // Built with LiveConfig.mWebViewContext rather than the dialog context and sized to fill
        // its container.
        mWebView = new WebView(LiveConfig.mWebViewContext);

        FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT,
                FrameLayout.LayoutParams.MATCH_PARENT);
        mWebView.setLayoutParams(layoutParams);
        mWvRankContent.addView(mWebView);
        initWebView(mWebView);

        if (NetUtils.isNetworkAvailable(mContext)) {
            TMELog.d(TAG, "doH5Handle url=" + jump_url);
            mWebView.loadUrl(jump_url);
        } else {
            // With no network, nothing is loaded and the WebView stays blank; no retry is
            // scheduled.
            ToastUtil.show(mContext, "网络异常，请检查网络！");
        }
    }

    private void showErrorToast() {
        if (mWebView != null) {
            // Hidden here, and made visible again by onPageStarted when the next page begins.
            mWebView.setVisibility(View.INVISIBLE);
        }
        ToastUtil.show(mContext, "页面加载失败！");
    }

    @SuppressLint("SetJavaScriptEnabled")
    private void initWebView(final WebView mWebView) {
        if (mWebView == null) {
            return;
        }
        mWebView.setBackgroundColor(mDefBgColor);
        if (mDefBgAlpha >= 0) {
            mWebView.getBackground().setAlpha(mDefBgAlpha);
        }
        mWebView.setWebChromeClient(new WebChromeClient() {
            @Override
            public void onReceivedTitle(WebView view, String title) {
                super.onReceivedTitle(view, title);
                TMELog.d(TAG, "TITLE= " + title);
                // Empty titles are ignored, so the title text keeps whatever it last showed.
                if (!TextUtils.isEmpty(title)) {
                    mTvRankTitle.setText(title);
                    mTvRankTitle.setVisibility(View.VISIBLE);
                }
            }

            @Override
            public void openFileChooser(ValueCallback<Uri> uploadFile, String acceptType, String capture) {
                Intent intent = new Intent(Intent.ACTION_GET_CONTENT);
                intent.addCategory(Intent.CATEGORY_OPENABLE);
                intent.setType("*/*");
                try {
                    if (LivePlayerEvent.Companion.getLiveActivity() != null) {
                        // Opens a chooser on the live activity with request code 0; when there is
                        // no live activity nothing is started.
                        LivePlayerEvent.Companion.getLiveActivity().startActivityForResult(Intent.createChooser(intent, "上传文件"), 0);
                    }
                } catch (ActivityNotFoundException ex) {
                    ex.printStackTrace();
                }
            }

            //视频默认封面
            @Override
            public Bitmap getDefaultVideoPoster() {
               return  BitmapFactory.decodeResource(getContext().getResources(), R.drawable.tmes_tga_ic_media_video_poster);
            }

            @Override
            public boolean onJsAlert(WebView webView, String url, String message, JsResult jsResult) {
                try {
                    // The alert is first passed to the pay hook. A result of 0 means it handled
                    // the alert, so the JS result is cancelled and the default dialog is
                    // suppressed; any other result or a throw falls back to the default handling.
                    int result = APMidasPayAPI.h5PayHookX5(LiveConfig.mWebViewContext, mWebView, url, message, jsResult);
                    if (result == 0) {
                        jsResult.cancel();
                        return true;
                    }
                } catch (Throwable e) {
                    e.printStackTrace();
                }
                return super.onJsAlert(webView, url, message, jsResult);
            }
        });

        mWebView.setWebViewClient(new WebViewClient() {
            @SuppressLint("NewApi")
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                TMELog.d(TAG, "loading url:" + url);
                // For these two app schemes the URL is parsed as an intent URI and handed to
                // another app, and true is returned whether or not the start succeeds.
                if (url.startsWith("weixin:") || url.startsWith("mqqapi:")) {
                    try {
                        Intent scanIntent = Intent.parseUri(url, Intent.URI_INTENT_SCHEME);
                        scanIntent.addCategory(Intent.CATEGORY_BROWSABLE);
                        // The BROWSABLE category, together with clearing the component and
                        // selector, makes the intent resolve only through browsable intent filters
                        // and not through a class named in the URI.
                        scanIntent.setComponent(null);
                        scanIntent.setSelector(null);
                        mContext.startActivity(scanIntent);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    return true;
                } else {
                    // For example, a URL with "?open_in_current_page=true" returns false and the
                    // WebView loads it itself, while any other URL is loaded explicitly through
                    // view.loadUrl and true is returned.
                    if(!url.contains("open_in_current_page=true")) {
                        view.loadUrl(url);
                        return true;
                    } else
                        return false;
                }

            }

            @Override
            public void onReceivedError(WebView webView, int errorCode, String description, String failingUrl) {
                super.onReceivedError(webView, errorCode, description, failingUrl);
                TMELog.d(TAG, "onReceivedError " + description + " url is " + failingUrl);
                loadError = true;
                Globals.getGameBeanSafe();
                // On SDK 23 and up this overload only records the error and shows no toast; there
                // the toast comes from the request-based overload, and only for main-frame
                // failures.
                if (GameBean.SDK_INT >= 23) {
                    return;
                }
                showErrorToast();
            }

            @Override
            public void onReceivedError(WebView webView, WebResourceRequest webResourceRequest, WebResourceError webResourceError) {
                super.onReceivedError(webView, webResourceRequest, webResourceError);
                TMELog.d(TAG, "onReceivedError " + webResourceRequest.getUrl() + " " + webResourceError.getDescription());
                loadError = true;
                // Failed sub-resources such as images still set loadError, which keeps the dim at
                // 0.5, but they do not hide the page.
                if (webResourceRequest.isForMainFrame()) {
                    showErrorToast();
                }
            }

            @Override
            public void onPageFinished(WebView view, String url) {
                try {
                    //缺省页
                    if (TextUtils.isEmpty(url)) {
                        // An empty URL returns before the dim step, so the window dim is left
                        // unchanged.
                        return;
                    }
                    TMELog.d(TAG, "onPageFinished title:" + view.getTitle() + " url=" + url);
                    try {
                        // Re-initialises the pay bridge on each finished page; a failure there
                        // does not stop the rest of the method.
                        APMidasPayAPI.h5PayInitX5(LiveConfig.mWebViewContext, mWebView);
                    } catch (Throwable e) {
                        e.printStackTrace();
                    }
                    mCurrentUrl = url;
                    if (url.contains("open_in_current_page=true")) {
                        // Pages opened with the same-page flag also skip the dim change; if an
                        // exception is caught above, the method still goes on to set the dim.
                        return;
                    }
                } catch (Exception e) {
                    TMELog.e(TAG, "onPageFinished exception");
                }

                // For example, when transparentIfFinish is true and no error arrived since the
                // page started, the dim becomes 0; otherwise it is 0.5.
                if (!loadError && transparentIfFinish) {
                    setBackgroundDimAmount(0.0f);
                } else {
                    setBackgroundDimAmount(0.5f);
                }
            }

            @Override
            public void onPageStarted(WebView view, String url, Bitmap favicon) {
                try {
                    mWebView.setVisibility(View.VISIBLE);

                    //缺省页
                    if (TextUtils.isEmpty(url)||"about:blank".equals(url)) {
                        // Empty or about:blank starts count as errors, so a finish that follows
                        // for them cannot clear the dim.
                        loadError = true;
                        return;
                    }
                    // Reset on each real page start so that an error from the previous page does
                    // not affect this one.
                    loadError = false;

                    TMELog.d(TAG, "onPageStarted，title:" + view.getTitle() + " url=" + url);
                   mCurrentUrl = url;

                    // Each real page start also ends any video in the live view.
                    dismissVideoPlayView();

                } catch (Exception e) {
                    e.printStackTrace();
                    TMELog.e(TAG, "show title exception");
                }
            }
        });

        mWebView.setDownloadListener(new DownloadListener() {

            @Override
            public void onDownloadStart(String url, String userAgent,
                                        String contentDisposition, String mimetype,
                                        long contentLength) {
                try {
                    // Downloads are not handled in place; the URL is handed to whatever app takes
                    // ACTION_VIEW, and if none exists the failure is only logged.
                    Uri uri = Uri.parse(url);
                    Intent intent = new Intent(Intent.ACTION_VIEW, uri);
                    mContext.startActivity(intent);

                } catch (android.content.ActivityNotFoundException ex) {
                    TMELog.e("default browser is uninstalled!");
                }
            }
        });

        //loadUrl前
        Globals.getGameBeanSafe();
        if (GameBean.SDK_INT >= 11) {
            // These three interface names are removed before the page is loaded, as the comment
            // above this block notes.
            mWebView.removeJavascriptInterface("searchBoxJavaBridge_");
            mWebView.removeJavascriptInterface("accessibility");
            mWebView.removeJavascriptInterface("accessibilityTraversal");
        }

        //加入interface，android4.2以上必须加@JavascriptInterface才可以使用JS端调用Java
        mWebView.addJavascriptInterface(new TGAJSReceiver(null), "TMESJSReceiver");

        WebSettings webSetting = mWebView.getSettings();
        // A text zoom of 100 keeps page text at its own size regardless of the system font scale.
        webSetting.setTextZoom(100);
        webSetting.setDefaultTextEncodingName("utf-8");
        webSetting.setJavaScriptEnabled(true);
        webSetting.setAllowFileAccess(true);
        webSetting.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.NARROW_COLUMNS);
        webSetting.setSupportZoom(true);
        webSetting.setBuiltInZoomControls(true);
        webSetting.setUseWideViewPort(true);
        webSetting.setSupportMultipleWindows(false);
        Globals.getGameBeanSafe();
        if (GameBean.SDK_INT >= 11) {
            // 隐藏缩放控件
            webSetting.setDisplayZoomControls(false);
        }
        webSetting.setLoadWithOverviewMode(true);

        webSetting.setAppCacheEnabled(true);
        webSetting.setDatabaseEnabled(true);
        webSetting.setDomStorageEnabled(true);
        webSetting.setGeolocationEnabled(true);
        // The app cache is given no size limit; the cache, database and geolocation stores live in
        // private app directories, since getDir mode 0 is MODE_PRIVATE.
        webSetting.setAppCacheMaxSize(Long.MAX_VALUE);
        webSetting.setAppCachePath(mContext.getDir("appcache", 0).getPath());
        webSetting.setDatabasePath(mContext.getDir("databases", 0).getPath());
        webSetting.setGeolocationDatabasePath(mContext.getDir("geolocation", 0)
                .getPath());

        webSetting.setPluginState(WebSettings.PluginState.ON_DEMAND);
        webSetting.setRenderPriority(WebSettings.RenderPriority.HIGH);

        // The existing user agent is kept, and the SDK tag is appended to it.
        String ua = webSetting.getUserAgentString() + " MSDK/5.11.000.2960";
        webSetting.setUserAgentString(ua);

        // createInstance must run before getInstance, or there is no manager to sync.
        CookieSyncManager.createInstance(mContext);
        CookieSyncManager.getInstance().sync();

        //x5内核
        if (mWebView.getX5WebViewExtension() != null) {
            TMELog.d(TAG, "Using Tbs webview core");
            TMELog.d(TAG, "Tbs core version : " + WebView.getTbsCoreVersion(mContext));
            TMELog.d(TAG, "Tbs sdk version : " + WebView.getTbsSDKVersion(mContext));
        } else {
            TMELog.d(TAG, "Using System webview core");
        }
        TMELog.d(TAG, "Tbs useragent : " + webSetting.getUserAgentString());

        try {
            // Failures here are logged and do not stop the WebView setup.
            WebViewResourceHelper.addChromeResourceIfNeeded(mContext);
        } catch (Exception e) {
            TMELog.d(TAG, "addChromeResourceIfNeeded : " + e.getMessage());
            e.printStackTrace();
        }
    }

    @Override
    protected void onStop() {
        super.onStop();
        try {
            if (mWebView != null) {
                // The WebView is created only from the constructors, so after this destroy the
                // page is not rebuilt for this instance; errors are only logged.
                mWebView.destroy();
            }
        } catch (Exception e) {
            TMELog.e(TAG, "onStop error : " + e.getMessage());
        }
    }

    private void dismissVideoPlayView() {
        // Delegates to LiveViewEvent's companion so the live view can stop its video player.
        LiveViewEvent.Companion.videoFinish();
    }
}
