// Shell until the web panel's issue lands: the web panel, only what the schema dispatchers and the room call.
package com.tencent.tmes.webview;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;

public class WebPanelManager {
    public boolean needStopPlayer;
    public Dialog mNativeWebDialog;

    public static WebPanelManager getInstance(Context context) {
        return new WebPanelManager();
    }

    public void showPanel(String url) {
    }

    public void showPanel(String url, boolean transparentIfFinish, boolean stopPlayer, boolean isShowTitle, int width, int high, int orientation, DialogInterface.OnDismissListener listener) {
    }

    public void showPanelWithoutTitleBar(String url, boolean transparentIfFinish, DialogInterface.OnDismissListener listener) {
    }
}
