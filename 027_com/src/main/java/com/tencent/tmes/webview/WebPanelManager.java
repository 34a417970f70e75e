/*
 * Shows web pages in a NativeWebDialog over the live view and pauses and resumes the player around
 * it. Every public show method first expands the URL through URLUitl.createUrlWithAllParams and
 * stores a new dialog in mNativeWebDialog. It then hands off to showDialog, which wires the
 * dismiss handling, shows the dialog and publishes PlayerStop when asked. On dismiss, the stored
 * listener runs, the dialog reference is cleared, PlayerResume is published if the player was
 * stopped, and the operative slot is refreshed. One lazily created instance is held statically
 * until unInit clears it.
 */
package com.tencent.tmes.webview;

import android.content.Context;
import android.content.DialogInterface;

import com.tencent.tme.log.TMELog;
import com.tencent.tme.notification.NotificationCenter;
import com.tencent.tmes.biz.common.broadcast.LiveEvent;
import com.tencent.tmes.biz.liveView.event.LiveViewEvent;
import com.tencent.tmes.uitl.URLUitl;

public class WebPanelManager {
    private final Context mContext;
    public NativeWebDialog mNativeWebDialog;
    /**
     * Each showDialog call overwrites this, but the dismiss handler reads the captured parameter,
     * not this field.
     */
    public boolean needStopPlayer = true;
    /**
     * Runs before the internal dismiss handling. It stays set across panels until replaced, so
     * showPanel(String) and a null listener in showPanelWithoutTitleBar leave an earlier listener
     * in place.
     */
    private DialogInterface.OnDismissListener onDismissListener;
    private static final String TAG = "WebPanelManager";

    private static WebPanelManager webPanelManager;

    public WebPanelManager(Context mContext) {
        this.mContext = mContext;
    }

    /**
     * The context is used only when the instance is first built; later calls ignore their
     * argument.
     */
    public static WebPanelManager getInstance(Context context) {
        if (webPanelManager == null) {
            synchronized (WebPanelManager.class) {
                if (webPanelManager == null) {
                    webPanelManager = new WebPanelManager(context);
                }
            }
        }

        return webPanelManager;
    }

    /**
     * Drops the dialog reference without dismissing it; the next getInstance builds a new manager
     * around whatever context it is given.
     */
    public static void unInit() {
        try {
            if (webPanelManager != null)
                webPanelManager.mNativeWebDialog = null;
            webPanelManager = null;
        } catch (Exception e) {
        }
    }

    public void showPanel(String url) {
        url = URLUitl.createUrlWithAllParams(mContext, url);

        TMELog.d(TAG, "showPanel:" + url);
        mNativeWebDialog = new NativeWebDialog(mContext, url);
        // This variant always stops the player.
        showDialog(true, url);
    }

    /**
     * The listener is stored even when null, which clears any earlier one. The dialog gets
     * setNotTitleBar only when isShowTitle is true.
     */
    public void showPanel(String url, boolean transparentIfFinish, boolean stopPlayer, boolean isShowTitle, int width, int high, DialogInterface.OnDismissListener listenr) {
        String destUrl = URLUitl.createUrlWithAllParams(mContext, url);

        TMELog.d(TAG, "showPanel, 无标题栏的webView弹窗，jump_url=" + url + " transparentIfFinish:" + transparentIfFinish);
        mNativeWebDialog = new NativeWebDialog(mContext, destUrl, width, high);
        setOnDismissListener(listenr);

        if (isShowTitle) {
            mNativeWebDialog.setNotTitleBar();
        }
        mNativeWebDialog.setTransparentIfFinish(transparentIfFinish);
        showDialog(stopPlayer, destUrl);
    }

    /**
     * Same flow as the previous overload, but orientation is also passed to the dialog
     * constructor.
     */
    public void showPanel(String url, boolean transparentIfFinish, boolean stopPlayer, boolean isShowTitle, int width, int high, int orientation, DialogInterface.OnDismissListener listener) {
        String destUrl = URLUitl.createUrlWithAllParams(mContext, url);

        TMELog.d(TAG, "showPanel, 支持横竖屏的webView弹窗，jump_url=" + url + " transparentIfFinish:" + transparentIfFinish + " ，orientation:" + orientation);
        mNativeWebDialog = new NativeWebDialog(mContext, destUrl, width, high, orientation);
        setOnDismissListener(listener);

        if (isShowTitle) {
            mNativeWebDialog.setNotTitleBar();
        }
        mNativeWebDialog.setTransparentIfFinish(transparentIfFinish);
        showDialog(stopPlayer, destUrl);
    }

    /**
     * Width and height are passed as 0, the title bar is always removed, and the player is never
     * stopped.
     */
    public void showPanelWithoutTitleBar(String url, boolean transparentIfFinish, DialogInterface.OnDismissListener listener) {
        url = URLUitl.createUrlWithAllParams(mContext, url);

        TMELog.d(TAG, "showPanelWithoutTitleBar:" + url);
        mNativeWebDialog = new NativeWebDialog(mContext, url, 0, 0);
        mNativeWebDialog.setNotTitleBar();
        mNativeWebDialog.setTransparentIfFinish(transparentIfFinish);
        if (listener != null) {
            setOnDismissListener(listener);
        }
        showDialog(false, url);
    }

    private void showDialog(final boolean needStopPlayer, String destUrl) {
        try {
            this.needStopPlayer = needStopPlayer;

            if (mNativeWebDialog == null) {
                TMELog.e(TAG, "dest_url :" + destUrl);
                mNativeWebDialog = new NativeWebDialog(mContext, destUrl);
            }
            if (mNativeWebDialog.isShowing()) {
                return;
            }
            mNativeWebDialog.setOnDismissListener(new DialogInterface.OnDismissListener() {

                @Override
                public void onDismiss(DialogInterface dialog) {
                    if (onDismissListener != null) {
                        onDismissListener.onDismiss(dialog);
                    }
                    // Cleared after the caller's listener runs, so during that callback the
                    // manager still points at the closing dialog.
                    mNativeWebDialog = null;

                    // Uses the captured parameter, so the resume matches the stop made for this
                    // dialog even if a later showDialog changed the field.
                    if (needStopPlayer) {//恢复播放器
                        NotificationCenter.defaultCenter().publish(new LiveEvent.PlayerResume());
                    }

                    LiveViewEvent.Companion.updateOperativeSlot();
                }
            });
            // The dialog is shown before PlayerStop is published. Any exception is only logged, so
            // callers get no failure signal.
            mNativeWebDialog.show();
            if (needStopPlayer) {//停止播放器
                NotificationCenter.defaultCenter().publish(new LiveEvent.PlayerStop(false));
            }
        } catch (Exception e) {
            TMELog.e(TAG, "showDialog error : " + e.getMessage());
            e.printStackTrace();
        }
    }

    public void setOnDismissListener(DialogInterface.OnDismissListener onDismissListener) {
        this.onDismissListener = onDismissListener;
    }

}
