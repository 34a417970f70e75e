package com.tencent.wx.gamelive.codec;

import android.media.MediaCodec;
import android.os.Bundle;

/** Drives a VideoEncoderCore: drains after each frame, changes bitrate (bps) and asks for keyframes. */
public class TextureEncoder {
    private final VideoEncoderCore mCore;

    public TextureEncoder(VideoEncoderCore core) {
        mCore = core;
    }

    public void frameAvailableSoon() {
        mCore.drain(false);
    }

    public void changeBitrate(int bitrate) {
        Bundle params = new Bundle();
        params.putInt(MediaCodec.PARAMETER_KEY_VIDEO_BITRATE, bitrate);
        mCore.setParameters(params);
    }

    /** immediate: drain what is pending first, so the keyframe follows the frames already sent. */
    public void requestKeyframe(boolean immediate) {
        if (immediate) {
            mCore.drain(false);
        }
        Bundle params = new Bundle();
        params.putInt(MediaCodec.PARAMETER_KEY_REQUEST_SYNC_FRAME, 0);
        mCore.setParameters(params);
    }

    public void stopRecording() {
        mCore.drain(true);
        mCore.release();
    }
}
