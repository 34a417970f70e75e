package com.tencent.wx.gamelive.audio;

import java.nio.ByteBuffer;

/**
 * All methods are native; this class loads no library itself, so the library must be loaded first.
 */
public class AudioCapture {

    public native void startCapture(String appid);

    public native void stopCapture();

    public native void setGameMixFactor(float mixFactor);

    public native void resumeCapture();

    public native void pauseCapture();

    /**
     * sampleFmt uses the AV_SAMPLE_FMT_ codes from WXGameLiveWrapper.
     */
    public native void sendGamePcm(ByteBuffer buffer, int size, int sampleRate, int sampleFmt);

    public native void sendRecordPcm(ByteBuffer buffer, int size, int sampleRate, int sampleFmt);

    /**
     * 发送远端麦克风线路数据
     * @param buffer 语音数据
     * @param size 语音buffer 大小
     * @param sampleRate 采样率
     * @param sampleFmt 采样格式 AV_SAMPLE_FMT_S16  = 1;AV_SAMPLE_FMT_S16P = 6;AV_SAMPLE_FMT_FLT  = 3;AV_SAMPLE_FMT_FLTP = 8;
     */
    public native void sendRemotePcm(ByteBuffer buffer, int size, int sampleRate, int sampleFmt);

    /**
     * 开启语音留言线路
     */
    public native int enableVoiceAudio();

    public native void disableVoiceAudio();
}
