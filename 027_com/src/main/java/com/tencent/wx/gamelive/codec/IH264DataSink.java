package com.tencent.wx.gamelive.codec;

import java.nio.ByteBuffer;

/** Receives the encoder's output: the stream headers once, then each frame (array-backed buffers). */
public interface IH264DataSink {
    void onSpsPpsData(ByteBuffer sps, ByteBuffer pps);

    void onH264Data(ByteBuffer buffer, int size, long timestamp, boolean isKeyFrame);
}
