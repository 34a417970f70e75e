// Stand-in for the browser SDK's WebView (outside code): a frame around Android's WebView, to which
// it hands every call; the SDK's own core is never there (getX5WebViewExtension is null).
package com.tencent.smtt.sdk;

import android.content.Context;
import android.graphics.Bitmap;
import android.net.Uri;
import android.util.AttributeSet;
import android.webkit.WebResourceRequest;
import android.widget.FrameLayout;

import com.tencent.smtt.export.external.interfaces.JsResult;
import com.tencent.smtt.export.external.interfaces.WebResourceError;

public class WebView extends FrameLayout {
    private final android.webkit.WebView web;
    private final WebSettings settings;

    public WebView(Context context) {
        this(context, null);
    }

    public WebView(Context context, AttributeSet attrs) {
        super(context, attrs);
        web = new android.webkit.WebView(context);
        addView(web, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        settings = new WebSettings(web.getSettings());
    }

    /** Android's WebView this one hands on to. */
    public android.webkit.WebView getView() {
        return web;
    }

    public void loadUrl(String url) { web.loadUrl(url); }
    public void reload() { web.reload(); }
    public String getUrl() { return web.getUrl(); }
    public String getTitle() { return web.getTitle(); }
    public boolean canGoBack() { return web.canGoBack(); }
    public void goBack() { web.goBack(); }
    public void evaluateJavascript(String script, ValueCallback<String> callback) { web.evaluateJavascript(script, callback); }
    public void addJavascriptInterface(Object object, String name) { web.addJavascriptInterface(object, name); }
    public void removeJavascriptInterface(String name) { web.removeJavascriptInterface(name); }
    public WebSettings getSettings() { return settings; }
    public Object getX5WebViewExtension() { return null; }
    public void onResume() { web.onResume(); }
    public void onPause() { web.onPause(); }

    public void destroy() {
        removeView(web);
        web.destroy();
    }

    @Override
    public void setBackgroundColor(int color) {
        super.setBackgroundColor(color);
        web.setBackgroundColor(color);
    }

    /**
     * Both versions are always 0 in this stub, whatever browser core the SDK would have loaded.
     */
    public static int getTbsCoreVersion(Context context) { return 0; }
    public static int getTbsSDKVersion(Context context) { return 0; }

    public void setDownloadListener(DownloadListener listener) { web.setDownloadListener(listener); }

    /**
     * Only these five page events reach the given client in this stub; every other event takes
     * Android's default handling instead of the browser SDK's callbacks.
     */
    public void setWebViewClient(final WebViewClient client) {
        web.setWebViewClient(client == null ? null : new android.webkit.WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(android.webkit.WebView view, String url) {
                return client.shouldOverrideUrlLoading(WebView.this, url);
            }

            @Override
            public void onPageStarted(android.webkit.WebView view, String url, Bitmap favicon) {
                client.onPageStarted(WebView.this, url, favicon);
            }

            @Override
            public void onPageFinished(android.webkit.WebView view, String url) {
                client.onPageFinished(WebView.this, url);
            }

            @Override
            public void onReceivedError(android.webkit.WebView view, int code, String description, String url) {
                client.onReceivedError(WebView.this, code, description, url);
            }

            @Override
            public void onReceivedError(android.webkit.WebView view, WebResourceRequest request,
                                        android.webkit.WebResourceError error) {
                client.onReceivedError(WebView.this, new com.tencent.smtt.export.external.interfaces.WebResourceRequest(request),
                        new WebResourceError(error));
            }
        });
    }

    public void setWebChromeClient(final WebChromeClient client) {
        web.setWebChromeClient(client == null ? null : new android.webkit.WebChromeClient() {
            @Override
            public void onReceivedTitle(android.webkit.WebView view, String title) {
                client.onReceivedTitle(WebView.this, title);
            }

            @Override
            public void onProgressChanged(android.webkit.WebView view, int newProgress) {
                client.onProgressChanged(WebView.this, newProgress);
            }

            @Override
            public boolean onJsAlert(android.webkit.WebView view, String url, String message, android.webkit.JsResult result) {
                return client.onJsAlert(WebView.this, url, message, new JsResult(result));
            }

            @Override
            public Bitmap getDefaultVideoPoster() {
                return client.getDefaultVideoPoster();
            }

            @Override
            public boolean onShowFileChooser(android.webkit.WebView view, android.webkit.ValueCallback<Uri[]> callback,
                                             FileChooserParams params) {
                client.openFileChooser(uri -> callback.onReceiveValue(uri == null ? null : new Uri[]{uri}), "*/*", "");
                return true;
            }
        });
    }
}
