/*
 * Receives raw PCM bytes together with their channel and bit-depth values.
 */
package com.tencent.wx.gamelive.audio;

public interface IPcmDataSink
{
    void onPcmData(byte[] pcmData, int channel, int bitNum);
}
