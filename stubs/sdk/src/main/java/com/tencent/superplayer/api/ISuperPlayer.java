// Stand-in for the video player SDK's player interface (a device).
package com.tencent.superplayer.api;

import android.content.Context;

import com.tencent.superplayer.view.ISPlayerVideoView;

public interface ISuperPlayer {
    int STATE_IDLE = 0;
    int STATE_PREPARED = 2;
    int STATE_PLAYING = 3;
    int STATE_PAUSED = 4;
    int STATE_STOPPED = 5;

    void openMediaPlayer(Context context, SuperPlayerVideoInfo info, long startMs);
    void updatePlayerVideoView(ISPlayerVideoView view);
    void setXYaxis(int type);
    void start();
    void pause();
    void stop();
    void reset();
    void release();
    void seekTo(int positionMs);
    void seekForLive(long position);
    void switchDefinition(String definition, int mode);
    void setLoopback(boolean loop);
    void setOutputMute(boolean mute);
    void setPlaySpeedRatio(float ratio);
    boolean isPlaying();
    boolean isPausing();
    boolean isBuffering();
    int getCurrentPlayerState();
    long getCurrentPositionMs();
    long getDurationMs();
    int getBufferPercent();
    /** The stream this player was opened with (the stand-in's own accessor). */
    SuperPlayerVideoInfo getVideoInfo();

    void setOnVideoPreparedListener(OnVideoPreparedListener l);
    void setOnInfoListener(OnInfoListener l);
    void setOnErrorListener(OnErrorListener l);
    void setOnCompletionListener(OnCompletionListener l);
    void setOnSeekCompleteListener(OnSeekCompleteListener l);
    void setOnTVideoNetInfoUpdateListener(OnTVideoNetInfoListener l);

    interface OnVideoPreparedListener { void onVideoPrepared(ISuperPlayer player); }
    interface OnInfoListener { boolean onInfo(ISuperPlayer player, int what, long extra, long extra2, Object obj); }
    interface OnErrorListener { boolean onError(ISuperPlayer player, int what, int extra, int errcode, String errmsg); }
    interface OnCompletionListener { void onCompletion(ISuperPlayer player); }
    interface OnSeekCompleteListener { void onSeekComplete(ISuperPlayer player); }
    interface OnTVideoNetInfoListener { void onTVideoNetInfoUpdate(ISuperPlayer player, TVideoNetInfo info); }
}
