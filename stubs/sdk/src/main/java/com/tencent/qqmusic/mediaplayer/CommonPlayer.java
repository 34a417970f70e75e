package com.tencent.qqmusic.mediaplayer;

import android.content.Context;
import android.net.Uri;
import android.os.SystemClock;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.URL;
import java.net.URLConnection;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;

/**
 * Small working replacement for the music player SDK's player (outside code, not rebuilt). It
 * loads the source (file, content or http), reads a PCM WAV header for the duration and plays by
 * the app's clock (SystemClock) without sound output. States: 0 idle, 1 initialized, 2 preparing, 3 prepared,
 * 4 started, 5 paused, 6 stopped, 7 completed, 8 end, 9 error.
 */
public class CommonPlayer extends BaseMediaPlayer {
    private static final int IDLE = 0, INITIALIZED = 1, PREPARING = 2, PREPARED = 3, STARTED = 4,
            PAUSED = 5, STOPPED = 6, COMPLETED = 7, END = 8, ERROR = 9;

    private final PlayerListenerCallback listener;
    private Context context;
    private Uri source;
    private int state = IDLE;
    private long durationMs;
    private long playedMs;
    private long startedAt;
    private float volume = 1.0f;

    public CommonPlayer(PlayerListenerCallback listener) {
        this.listener = listener;
    }

    private void setState(int newState) {
        state = newState;
        listener.onStateChanged(this, newState);
    }

    private void require(String call, int... allowed) {
        for (int s : allowed) {
            if (state == s) return;
        }
        throw new IllegalStateException(call + " called in state " + state);
    }

    public void setDataSource(Context context, Uri uri) {
        require("setDataSource", IDLE);
        this.context = context;
        this.source = uri;
        setState(INITIALIZED);
    }

    public void prepare() throws IOException {
        require("prepare", INITIALIZED, STOPPED);
        setState(PREPARING);
        try {
            durationMs = wavDuration(load());
        } catch (IOException e) {
            setState(ERROR);
            listener.onError(this, 1, -1, -1);
            throw e;
        }
        playedMs = 0;
        setState(PREPARED);
        listener.onPrepared(this);
    }

    private byte[] load() throws IOException {
        String scheme = source.getScheme();
        InputStream in;
        long total;
        if ("http".equals(scheme) || "https".equals(scheme)) {
            URLConnection connection = new URL(source.toString()).openConnection();
            total = connection.getContentLengthLong();
            in = connection.getInputStream();
        } else {
            in = context.getContentResolver().openInputStream(source);
            total = in.available();
        }
        ByteArrayOutputStream data = new ByteArrayOutputStream();
        try (InputStream stream = in) {
            byte[] buffer = new byte[8192];
            int n;
            while ((n = stream.read(buffer)) > 0) {
                data.write(buffer, 0, n);
                if (total > 0) {
                    listener.onBufferingUpdate(this, (int) Math.min(100, data.size() * 100 / total));
                }
            }
        }
        listener.onBufferingUpdate(this, 100);
        return data.toByteArray();
    }

    /** Duration of a PCM WAV file in milliseconds. */
    private static long wavDuration(byte[] wav) throws IOException {
        ByteBuffer b = ByteBuffer.wrap(wav).order(ByteOrder.LITTLE_ENDIAN);
        // Unlike the music SDK's player, this stub accepts no other audio format: anything but the
        // WAV layout read here throws, so prepare moves to state 9 and reports onError.
        if (wav.length < 12 || b.getInt(0) != 0x46464952 || b.getInt(8) != 0x45564157) {
            throw new IOException("unsupported format");
        }
        int byteRate = 0;
        for (int pos = 12; pos + 8 <= wav.length; ) {
            int id = b.getInt(pos), size = b.getInt(pos + 4);
            if (id == 0x20746d66) {
                byteRate = b.getInt(pos + 16);
            } else if (id == 0x61746164 && byteRate > 0) {
                return Math.min(size, wav.length - pos - 8) * 1000L / byteRate;
            }
            pos += 8 + size + (size & 1);
        }
        throw new IOException("no audio data");
    }

    public void start() {
        require("start", PREPARED, STARTED, PAUSED, COMPLETED);
        if (state == COMPLETED) playedMs = 0;
        if (state != STARTED) {
            startedAt = SystemClock.uptimeMillis();
            setState(STARTED);
            listener.onStarted(this);
        }
    }

    public void pause() {
        require("pause", STARTED, PAUSED);
        if (state == STARTED) {
            playedMs = getCurrentPosition();
            setState(PAUSED);
        }
    }

    public void stop() {
        require("stop", PREPARED, STARTED, PAUSED, COMPLETED, STOPPED);
        playedMs = 0;
        setState(STOPPED);
    }

    public void reset() {
        source = null;
        playedMs = 0;
        setState(IDLE);
    }

    public void release() {
        setState(END);
    }

    public void setVolume(float left, float right) {
        volume = Math.max(0f, Math.min(1f, Math.max(left, right)));
    }

    @Override
    public long getCurrentPosition() {
        if (state != STARTED) {
            return playedMs;
        }
        // In this stub the end of playback is found only when getCurrentPosition or getPlayerState
        // is called: here state 7 is set and onCompletion fires, rather than on a playback thread
        // of its own.
        long position = playedMs + SystemClock.uptimeMillis() - startedAt;
        if (position >= durationMs) {
            playedMs = durationMs;
            setState(COMPLETED);
            listener.onCompletion(this);
            return durationMs;
        }
        return position;
    }

    @Override
    public int getPlayerState() {
        if (state == STARTED) getCurrentPosition();
        return state;
    }
}
