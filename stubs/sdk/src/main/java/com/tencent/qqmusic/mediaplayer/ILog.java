package com.tencent.qqmusic.mediaplayer;

/** Stand-in for the music player SDK's logger interface (outside code, not rebuilt). */
public interface ILog {
    void d(String tag, String msg);

    void w(String tag, String msg);

    void e(String tag, String msg);

    void i(String tag, String msg);

    void i(String tag, String msg, Throwable throwable);

    void e(String tag, Throwable throwable);

    void e(String tag, String msg, Throwable throwable);

    void e(String tag, String format, Object... args);
}
