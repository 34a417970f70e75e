/*
 * Sends each level of the wrapper's log to android.util.Log under one tag: verbose to v, trace to
 * i, warning to w, error to e.
 */
package com.tencent.tmgp.speedmobile.qqmusic4nss_androidlibrary;

import android.util.Log;

/** Writes the music player's log lines to Android's log. */
public class QQMusicWrapperLogger implements IQQMusicWrapperLogger {
    private static final String TAG = "QQMusicPlayer";

    @Override
    public void LogVerbose(String msg) {
        Log.v(TAG, msg);
    }

    @Override
    public void LogTrace(String msg) {
        Log.i(TAG, msg);
    }

    @Override
    public void LogWarning(String msg) {
        Log.w(TAG, msg);
    }

    @Override
    public void LogError(String msg) {
        Log.e(TAG, msg);
    }
}
