// Stand-in for the video player SDK's player (a device): takes the stream, reports prepared, first
// frame (info 105), stopped, and runs a clock in place of decoding; draws nothing.
package com.tencent.superplayer.api;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;

import com.tencent.superplayer.view.ISPlayerVideoView;

class PlainPlayer implements ISuperPlayer {
    private static final int INFO_FIRST_FRAME = 105;
    private final Handler handler = new Handler(Looper.getMainLooper());
    private SuperPlayerVideoInfo info;
    private int state = STATE_IDLE;
    private long startedAt;
    private long position;
    private float speed = 1f;
    private boolean mute;
    private OnVideoPreparedListener prepared;
    private OnInfoListener infoListener;
    private OnErrorListener error;
    private OnCompletionListener completion;
    private OnSeekCompleteListener seek;
    private OnTVideoNetInfoListener netInfo;

    PlainPlayer(ISPlayerVideoView view) {
    }

    @Override
    public void openMediaPlayer(Context context, final SuperPlayerVideoInfo info, long startMs) {
        this.info = info;
        position = startMs;
        if (info == null || (isEmpty(info.url) && isEmpty(info.vid))) {
            handler.post(() -> { if (error != null) error.onError(this, 122, 204, -1, "no stream"); });
            return;
        }
        handler.post(() -> {
            if (this.info != info) return;
            state = STATE_PREPARED;
            if (prepared != null) prepared.onVideoPrepared(this);
        });
    }

    private static boolean isEmpty(String s) { return s == null || s.isEmpty(); }

    @Override public void updatePlayerVideoView(ISPlayerVideoView view) { }
    @Override public void setXYaxis(int type) { }

    @Override
    public void start() {
        if (info == null || state == STATE_PLAYING) return;
        state = STATE_PLAYING;
        startedAt = SystemClock.uptimeMillis();
        handler.post(() -> { if (infoListener != null) infoListener.onInfo(this, INFO_FIRST_FRAME, 0, 0, null); });
    }

    @Override
    public void pause() {
        if (state != STATE_PLAYING) return;
        position = getCurrentPositionMs();
        state = STATE_PAUSED;
    }

    @Override
    public void stop() {
        if (state == STATE_PLAYING) position = getCurrentPositionMs();
        if (state != STATE_IDLE) state = STATE_STOPPED;
    }

    @Override
    public void reset() {
        info = null;
        position = 0;
        state = STATE_IDLE;
    }

    @Override public void release() { reset(); }

    @Override
    public void seekTo(int positionMs) {
        position = positionMs;
        startedAt = SystemClock.uptimeMillis();
        handler.post(() -> { if (seek != null) seek.onSeekComplete(this); });
    }

    @Override public void seekForLive(long p) { seekTo((int) p); }
    @Override public void switchDefinition(String definition, int mode) { }
    @Override public void setLoopback(boolean loop) { }
    @Override public void setOutputMute(boolean mute) { this.mute = mute; }

    /** The clock runs at the new rate from now on. */
    @Override
    public void setPlaySpeedRatio(float ratio) {
        position = getCurrentPositionMs();
        startedAt = SystemClock.uptimeMillis();
        speed = ratio;
    }
    @Override public boolean isPlaying() { return state == STATE_PLAYING; }
    @Override public boolean isPausing() { return state == STATE_PAUSED; }
    @Override public boolean isBuffering() { return false; }
    @Override public int getCurrentPlayerState() { return state; }

    @Override
    public long getCurrentPositionMs() {
        return state == STATE_PLAYING ? position + (long) ((SystemClock.uptimeMillis() - startedAt) * speed) : position;
    }

    @Override public long getDurationMs() { return 0; }
    @Override public int getBufferPercent() { return 0; }
    @Override public SuperPlayerVideoInfo getVideoInfo() { return info; }

    @Override public void setOnVideoPreparedListener(OnVideoPreparedListener l) { prepared = l; }
    @Override public void setOnInfoListener(OnInfoListener l) { infoListener = l; }
    @Override public void setOnErrorListener(OnErrorListener l) { error = l; }
    @Override public void setOnCompletionListener(OnCompletionListener l) { completion = l; }
    @Override public void setOnSeekCompleteListener(OnSeekCompleteListener l) { seek = l; }
    @Override public void setOnTVideoNetInfoUpdateListener(OnTVideoNetInfoListener l) { netInfo = l; }
}
