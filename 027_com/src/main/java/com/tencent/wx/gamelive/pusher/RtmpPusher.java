/*
 * Keeps the push settings from init, and on startPublish opens a TCP connection on a new thread,
 * reporting through the listener, which must be set first. mGeneration ties each connect attempt
 * to its session: uninit bumps it and closes the socket, and a connect finishing later sees the
 * mismatch and discards its socket. The send methods only add to a byte total.
 */
package com.tencent.wx.gamelive.pusher;

import android.net.Uri;
import android.util.Log;

import java.io.IOException;
import java.net.InetSocketAddress;
import java.net.Socket;
import java.nio.ByteBuffer;

/**
 * Stand-in for the RTMP streaming pusher library (a native streaming service, not rebuilt): it
 * opens a TCP connection to the push address and reports it (1 connecting, 2 connected, 3 failed
 * or closed); frames are counted, not sent.
 */
public class RtmpPusher {
    private String mUrl;
    private int mBitrate;
    private String mExtraSetting;
    private OnRtmpPushEvent mListener;
    private volatile Socket mSocket;
    /**
     * Bumped only under the object lock in uninit; the connect thread compares it under the same
     * lock.
     */
    private volatile int mGeneration;
    private long mBytesSent;

    public void init(String url, String rootDir, int bitrate) {
        mUrl = url;
        mBitrate = bitrate;
    }

    public void setOnRtmpPushEvent(OnRtmpPushEvent listener) {
        mListener = listener;
    }

    public void setExtraSetting(String extraSetting) {
        mExtraSetting = extraSetting;
    }

    public void startPublish() {
        // Event 1 fires on the caller's thread; 2 and 3 fire later on the connect thread.
        mListener.onConnectEvent(1);
        final int generation = mGeneration;
        new Thread(new Runnable() {
            @Override
            public void run() {
                Uri uri = Uri.parse(mUrl);
                Socket socket = new Socket();
                try {
                    // Port 1935 is used when the URL gives none; the connect gives up after 5000
                    // ms.
                    socket.connect(new InetSocketAddress(uri.getHost(), uri.getPort() > 0 ? uri.getPort() : 1935), 5000);
                    synchronized (RtmpPusher.this) {
                        if (generation != mGeneration) {
                            socket.close();
                            return;
                        }
                        mSocket = socket;
                    }
                    Log.i("RtmpPusher", "connected " + mUrl + " bitrate " + mBitrate + " extra " + mExtraSetting);
                    mListener.onConnectEvent(2);
                } catch (IOException | IllegalArgumentException e) {
                    Log.w("RtmpPusher", "connect failed: " + e);
                    mListener.onConnectEvent(3);
                }
            }
        }).start();
    }

    public void sendSpsPps(ByteBuffer sps, ByteBuffer pps) {
        mBytesSent += sps.remaining() + pps.remaining();
    }

    public void sendH264VideoData(ByteBuffer buffer, int size, long timestamp, boolean isKeyFrame) {
        mBytesSent += size;
    }

    public void uninit() {
        Log.i("RtmpPusher", "uninit after " + mBytesSent + " bytes");
        synchronized (this) {
            mGeneration++;
            try {
                if (mSocket != null) mSocket.close();
            } catch (IOException ignored) {
            }
            mSocket = null;
        }
    }
}
