package com.tencent.tmes.webview;

import android.content.Context;
import android.util.AttributeSet;
import android.view.KeyEvent;
import android.widget.FrameLayout;

import com.tencent.smtt.sdk.WebView;
import com.tencent.tmes.biz.liveView.event.LiveViewEvent;

/** A web page over the room's tab area (layout tmes_webview_layout); finishing it brings the player back. */
public class GameCenterWebView extends FrameLayout {
    private WebView mWebView;
    private String mTitle;

    public GameCenterWebView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /** Loads the url into a fresh page. */
    public void onCreate(Context context, String url) {
        if (mWebView == null) {
            mWebView = new WebView(context);
            mWebView.getSettings().setJavaScriptEnabled(true);
            mWebView.addJavascriptInterface(new TGAJSReceiver(this), "TMESJSReceiver");
            addView(mWebView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        }
        mWebView.loadUrl(url);
    }

    public String getUrl() {
        return mWebView == null ? null : mWebView.getUrl();
    }

    public String getTitle() {
        return mTitle;
    }

    public void refreshTitle(String title) {
        mTitle = title;
    }

    /** Tells the page whether the room's player is playing. */
    public void notifyWebViewPlayStatus() {
        if (mWebView != null) {
            mWebView.getView().evaluateJavascript("window.onPlayStatus && window.onPlayStatus()", null);
        }
    }

    /** Back goes back in the page's history, and closes it at the first page. */
    public boolean handleKeyEvent(KeyEvent event) {
        if (getVisibility() != VISIBLE || event.getKeyCode() != KeyEvent.KEYCODE_BACK
                || event.getAction() != KeyEvent.ACTION_UP) {
            return false;
        }
        if (mWebView != null && mWebView.canGoBack()) {
            mWebView.goBack();
        } else {
            finish();
        }
        return true;
    }

    public void finish() {
        setVisibility(GONE);
        if (mWebView != null) {
            removeView(mWebView);
            mWebView.destroy();
            mWebView = null;
        }
        LiveViewEvent.Companion.updatePlayViewVisibility(true);
    }
}
