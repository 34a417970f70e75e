/*
 * Gives one shared instance that tells whether the caller is on the main thread and posts or
 * withdraws runnables on the main looper.
 */
package com.tencent.tmes.tkuikly.utils;

import android.os.Handler;
import android.os.Looper;

/** The page container's main-thread helper. */
public class KMainTools {
    private static final KMainTools INSTANCE = new KMainTools();
    private final Handler handler = new Handler(Looper.getMainLooper());

    public static KMainTools getInstance() {
        return INSTANCE;
    }

    public boolean isMainThread() {
        return Looper.myLooper() == Looper.getMainLooper();
    }

    public void post(Runnable runnable) {
        handler.post(runnable);
    }

    public void removeCallbacks(Runnable runnable) {
        // Removes only pending posts of this same Runnable object.
        handler.removeCallbacks(runnable);
    }
}
