package com.tencent.qqmusic.mediaplayer;

/** Stand-in for the music player SDK's listener (outside code, not rebuilt). */
public interface PlayerListenerCallback {
    void onBufferingUpdate(BaseMediaPlayer player, int percentage);

    void onStarted(BaseMediaPlayer player);

    void onSeekComplete(BaseMediaPlayer player, int position);

    void onCompletion(BaseMediaPlayer player);

    void onPrepared(BaseMediaPlayer player);

    void onError(BaseMediaPlayer player, int what, int extra, int errorCode);

    void onStateChanged(BaseMediaPlayer player, int state);
}
