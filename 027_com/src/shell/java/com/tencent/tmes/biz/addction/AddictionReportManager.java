// Shell until the room panels issue builds addction/AddictionReportManager.kt: only what the popup TV calls.
package com.tencent.tmes.biz.addction;

import android.content.Context;

public class AddictionReportManager {
    public interface OnActivityfinishCallback {
        void onFinish();
    }

    public void init(Context context, boolean hopeSwitch) {
    }

    public void setFinishCallback(OnActivityfinishCallback callback) {
    }

    public void release(Context context) {
    }

    public void onStop() {
    }

    public void onRestart(Context context) {
    }
}
