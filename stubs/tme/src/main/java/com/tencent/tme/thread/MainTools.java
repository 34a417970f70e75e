// Stand-in for the maker's base-library main-thread helper (outside code).
package com.tencent.tme.thread;

import android.os.Handler;
import android.os.Looper;

public class MainTools {
    private static final MainTools INSTANCE = new MainTools();
    private final Handler handler = new Handler(Looper.getMainLooper());

    public static MainTools getInstance() {
        return INSTANCE;
    }

    public boolean isMainThread() {
        return Looper.myLooper() == Looper.getMainLooper();
    }

    public void post(Runnable task) {
        handler.post(task);
    }

    public void removeCallbacks(Runnable task) {
        handler.removeCallbacks(task);
    }
}
