package com.tencent.qqmusic.mediaplayer;

/** Stand-in for the music player SDK's global settings (outside code, not rebuilt): its logger. */
public class AudioPlayerConfigure {
    static ILog log;

    public static void setLog(ILog logger) {
        log = logger;
    }
}
