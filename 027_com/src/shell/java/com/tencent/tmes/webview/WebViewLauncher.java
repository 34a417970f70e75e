// Shell until the room panels issue lands: the web panels.
package com.tencent.tmes.webview;

import android.content.Context;
import android.view.KeyEvent;

public class WebViewLauncher {
    public void launchGameCenter(Context context, String url) {
    }

    public void dismiss() {
    }

    public void refreshTitle(String title) {
    }

    public void finish() {
    }

    public void notifyWebViewPlayStatus() {
    }

    public boolean isGameCenterViewVisiable() {
        return false;
    }

    public boolean handleKeyEvent(KeyEvent event) {
        return false;
    }
}
