package com.tencent.wx.gamelive.render;

import android.util.Log;

/**
 * Stand-in for the native frame-capture renderer (library "videoEncoder", a GPU device part, not
 * in the tree): counts the frames it would copy into the encoder. Keeps the GPU renderer name.
 */
public class TextureRender {
    private static String sRenderer = "";

    private boolean mRunning;
    private boolean mPaused;
    private int mBitrate;
    private long mFrames;

    public static void setRenderer(String renderer) {
        sRenderer = renderer;
    }

    public static String getRenderer() {
        return sRenderer;
    }

    public void start(int resolution, int fps, int bitrate, int gop, String libraryPath, String h264File) {
        mBitrate = bitrate * 1000;
        mRunning = libraryPath != null;
        Log.i("TextureRender", "start " + resolution + "p " + fps + "fps gop " + gop + " lib " + libraryPath + " dump " + h264File);
    }

    public void onDraw() {
        if (mRunning && !mPaused) {
            mFrames++;
        }
    }

    public void pause() {
        mPaused = true;
    }

    public void resume() {
        mPaused = false;
    }

    public void changeBitrate(int bitrate) {
        mBitrate = bitrate;
    }

    public void forceKeyframe() {
        Log.i("TextureRender", "keyframe at frame " + mFrames);
    }

    public void stop() {
        mRunning = false;
        Log.i("TextureRender", "stop after " + mFrames + " frames at " + mBitrate + " bps");
    }

    public void release() {
        mFrames = 0;
    }
}
