// Shell until the room panels issue lands: the web panels.
package com.tencent.tmes.webview;

import android.app.Activity;
import android.app.Dialog;

public class WebPanelManager {
    public boolean needStopPlayer;
    public Dialog mNativeWebDialog;

    public static WebPanelManager getInstance(Activity activity) {
        return null;
    }

    public static WebPanelManager getInstance(android.content.Context context) {
        return null;
    }

    public void showPanel(String url) {
    }
}
