// Stand-in for the video player SDK's player (a device): takes the stream, reports prepared, first
// frame (info 105), stopped, and runs a clock in place of decoding; draws nothing. A video id is
// offered in four definitions (the requested one, else "hd", is current); an on-demand video lasts
// a minute and then ends (or starts again when looped); a live stream or an address has no end.
package com.tencent.superplayer.api;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;

import com.tencent.superplayer.view.ISPlayerVideoView;

class PlainPlayer implements ISuperPlayer {
    private static final int INFO_FIRST_FRAME = 105;
    private static final String[][] DEFINITIONS = {{"sd", "标清"}, {"hd", "高清"}, {"shd", "超清"}, {"fhd", "蓝光"}};
    private static final long ON_DEMAND_MS = 60_000;
    private final Handler handler = new Handler(Looper.getMainLooper());
    private SuperPlayerVideoInfo info;
    private int state = STATE_IDLE;
    private long startedAt;
    private long position;
    private float speed = 1f;
    private boolean mute;
    private boolean loop;
    private String definition;
    private final Runnable end = this::end;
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
        definition = offered(info.getRequestDefinition()) ? info.getRequestDefinition() : "hd";
        handler.post(() -> {
            if (this.info != info) return;
            reportDefinitions();
            state = STATE_PREPARED;
            if (prepared != null) prepared.onVideoPrepared(this);
        });
    }

    private static boolean isEmpty(String s) { return s == null || s.isEmpty(); }

    private static boolean offered(String defn) {
        for (String[] d : DEFINITIONS) if (d[0].equals(defn)) return true;
        return false;
    }

    /** A video id's definitions (an address is one stream at one definition: nothing to report). */
    private void reportDefinitions() {
        if (netInfo == null || info == null || info.vid == null) return;
        TVideoNetInfo net = new TVideoNetInfo();
        for (String[] d : DEFINITIONS) {
            TVideoNetInfo.DefinitionInfo defn = new TVideoNetInfo.DefinitionInfo(d[0], d[1], 0);
            net.getDefinitionList().add(defn);
            if (d[0].equals(definition)) net.setCurrentDefinition(defn);
        }
        netInfo.onTVideoNetInfoUpdate(this, net);
    }

    /** Plans the end of an on-demand video by the clock. */
    private void scheduleEnd() {
        handler.removeCallbacks(end);
        if (state == STATE_PLAYING && getDurationMs() > 0) {
            handler.postDelayed(end, (long) ((getDurationMs() - getCurrentPositionMs()) / speed));
        }
    }

    private void end() {
        if (loop) {
            position = 0;
            startedAt = SystemClock.uptimeMillis();
            scheduleEnd();
            return;
        }
        position = getDurationMs();
        state = STATE_STOPPED;
        if (completion != null) completion.onCompletion(this);
    }

    @Override public void updatePlayerVideoView(ISPlayerVideoView view) { }
    @Override public void setXYaxis(int type) { }

    @Override
    public void start() {
        if (info == null || state == STATE_PLAYING) return;
        state = STATE_PLAYING;
        startedAt = SystemClock.uptimeMillis();
        scheduleEnd();
        handler.post(() -> { if (infoListener != null) infoListener.onInfo(this, INFO_FIRST_FRAME, 0, 0, null); });
    }

    @Override
    public void pause() {
        if (state != STATE_PLAYING) return;
        position = getCurrentPositionMs();
        state = STATE_PAUSED;
        scheduleEnd();
    }

    @Override
    public void stop() {
        if (state == STATE_PLAYING) position = getCurrentPositionMs();
        if (state != STATE_IDLE) state = STATE_STOPPED;
        scheduleEnd();
    }

    @Override
    public void reset() {
        info = null;
        position = 0;
        state = STATE_IDLE;
        scheduleEnd();
    }

    @Override public void release() { reset(); }

    @Override
    public void seekTo(int positionMs) {
        position = positionMs;
        startedAt = SystemClock.uptimeMillis();
        scheduleEnd();
        handler.post(() -> { if (seek != null) seek.onSeekComplete(this); });
    }

    @Override public void seekForLive(long p) { seekTo((int) p); }
    @Override
    public void switchDefinition(String definition, int mode) {
        if (!offered(definition)) return;
        this.definition = definition;
        handler.post(this::reportDefinitions);
    }

    @Override public void setLoopback(boolean loop) { this.loop = loop; }
    @Override public void setOutputMute(boolean mute) { this.mute = mute; }

    /** The clock runs at the new rate from now on. */
    @Override
    public void setPlaySpeedRatio(float ratio) {
        position = getCurrentPositionMs();
        startedAt = SystemClock.uptimeMillis();
        speed = ratio;
        scheduleEnd();
    }
    @Override public boolean isPlaying() { return state == STATE_PLAYING; }
    @Override public boolean isPausing() { return state == STATE_PAUSED; }
    @Override public boolean isBuffering() { return false; }
    @Override public int getCurrentPlayerState() { return state; }

    @Override
    public long getCurrentPositionMs() {
        long at = state == STATE_PLAYING ? position + (long) ((SystemClock.uptimeMillis() - startedAt) * speed) : position;
        return getDurationMs() > 0 ? Math.min(at, getDurationMs()) : at;
    }

    @Override public long getDurationMs() { return info != null && info.vid != null && !info.live ? ON_DEMAND_MS : 0; }
    @Override public int getBufferPercent() { return 0; }
    @Override public SuperPlayerVideoInfo getVideoInfo() { return info; }

    @Override public void setOnVideoPreparedListener(OnVideoPreparedListener l) { prepared = l; }
    @Override public void setOnInfoListener(OnInfoListener l) { infoListener = l; }
    @Override public void setOnErrorListener(OnErrorListener l) { error = l; }
    @Override public void setOnCompletionListener(OnCompletionListener l) { completion = l; }
    @Override public void setOnSeekCompleteListener(OnSeekCompleteListener l) { seek = l; }
    @Override public void setOnTVideoNetInfoUpdateListener(OnTVideoNetInfoListener l) { netInfo = l; }
}
