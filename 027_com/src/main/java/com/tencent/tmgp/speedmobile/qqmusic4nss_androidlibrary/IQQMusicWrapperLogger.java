package com.tencent.tmgp.speedmobile.qqmusic4nss_androidlibrary;

/** Log sink of the music player wrapper, one method a level. */
public interface IQQMusicWrapperLogger {
    void LogVerbose(String msg);

    void LogTrace(String msg);

    void LogWarning(String msg);

    void LogError(String msg);
}
