package com.tencent.qqmusic.mediaplayer;

/** Stand-in for the music player SDK's player base type (outside code, not rebuilt). */
public abstract class BaseMediaPlayer {
    public abstract int getPlayerState();

    public abstract long getCurrentPosition();
}
