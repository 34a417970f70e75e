/*
 * Hosts one GameCenterWebView inside the live view's tab page container and forwards calls to it.
 * launchGameCenter attaches the view on first use and makes it visible. It then expands the URL on
 * a ThreadPoolManager worker, posts onCreate back to the main looper, and hides the play view. The
 * other methods forward to the view once it exists.
 */
package com.tencent.tmes.webview;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.tencent.tme.log.TMELog;
import com.tencent.tmes.biz.liveView.LiveView;
import com.tencent.tmes.biz.liveView.event.LiveViewEvent;
import com.tencent.tmes.plugin.R;
import com.tencent.tmes.thread.ThreadPoolManager;
import com.tencent.tmes.uitl.URLUitl;

public class WebViewLauncher {
    private static final String TAG = "WebViewLauncher";
    private GameCenterWebView mGameCenterWebView;
    private Handler handler;

    public void launchGameCenter(final Context context, final String url) {
        try {
            if (mGameCenterWebView == null) {
                // Inflated only once. If the live view or its container is missing, the view is
                // kept but never attached, and later launches do not retry the attach.
                mGameCenterWebView = (GameCenterWebView) LayoutInflater.from(context)
                                                                .inflate(R.layout.tmes_webview_layout, null);
                LiveView liveView = LiveViewEvent.Companion.getLiveView();
                if (liveView != null){
                    ViewGroup container = liveView.findViewById(R.id.tab_page_container);
                    if (container != null) {
                        container.addView(mGameCenterWebView, new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT));
                    }
                }
            }

            if (mGameCenterWebView.getVisibility() != View.VISIBLE){
                mGameCenterWebView.setVisibility(View.VISIBLE);
            }

            // URL expansion runs off the caller's thread, and onCreate is posted back to the main
            // thread. So the page is created after launchGameCenter returns.
            ThreadPoolManager.getInstance().executeRunnable(new Runnable() {
                @Override
                public void run() {
                    // 补齐公参
                    final String des_url = URLUitl.createUrlWithAllParams(context,url);

                    getHandler().post(new Runnable() {
                        @Override
                        public void run() {
                            mGameCenterWebView.onCreate(context, des_url);
                        }
                    });
                }
            });

            // Runs immediately, before the posted onCreate has loaded the page.
            LiveViewEvent.Companion.updatePlayViewVisibility(false);
        }catch (Exception e){
            TMELog.e(TAG, "launchGameCenter exception " + e.getMessage());
        }
    }

    /**
     * Requires launchGameCenter to have created the view first. It finishes the view only while it
     * is visible.
     */
    public void dismiss(){
        if (mGameCenterWebView.getVisibility() == View.VISIBLE)
        mGameCenterWebView.finish();
    }

    /**
     * Created lazily on the main looper, so posted work runs on the UI thread whatever thread
     * calls this; here the first call comes from the worker.
     */
    private Handler getHandler() {
        if (handler == null) {
            handler = new Handler(Looper.getMainLooper());
        }
        return handler;
    }

    /**
     * Returns false when no view has been created, leaving the key unhandled.
     */
    public boolean handleKeyEvent(KeyEvent event) {
        if (mGameCenterWebView != null) {
            return mGameCenterWebView.handleKeyEvent(event);
        }
        return false;
    }

    public void notifyWebViewPlayStatus(){
        if (mGameCenterWebView != null) {
            mGameCenterWebView.notifyWebViewPlayStatus();
        }
    }

    public void refreshTitle(String tile){
        if (mGameCenterWebView != null) {
            mGameCenterWebView.refreshTitle(tile);
        }
    }

    /**
     * Unlike dismiss, this checks for null and finishes the view whatever its visibility.
     */
    public void finish(){
        if (mGameCenterWebView != null) {
            mGameCenterWebView.finish();
        }
    }

    /**
     * True only when the view has been created and is currently visible.
     */
    public boolean isGameCenterViewVisiable(){
        return mGameCenterWebView != null && mGameCenterWebView.getVisibility() == View.VISIBLE;
    }
}
