/*
 * Wraps one MediaCodec AVC encoder fed by drawing into its input Surface. The constructor starts
 * it, drain() is the only path by which output reaches the sink, and release() ends it.
 */
package com.tencent.wx.gamelive.codec;

import android.media.MediaCodec;
import android.media.MediaCodecInfo;
import android.media.MediaFormat;
import android.os.Bundle;
import android.view.Surface;

import java.io.IOException;
import java.nio.ByteBuffer;

/**
 * H.264 hardware encoder fed through an input Surface; drain() hands the headers and frames to the
 * sink. Bitrate in kbps, gop in seconds.
 */
public class VideoEncoderCore {
    private final MediaCodec mEncoder;
    private final Surface mInputSurface;
    private final IH264DataSink mSink;
    private final MediaCodec.BufferInfo mInfo = new MediaCodec.BufferInfo();

    public VideoEncoderCore(int width, int height, int bitrate, int fps, int gop, IH264DataSink sink) throws IOException {
        mSink = sink;
        MediaFormat format = MediaFormat.createVideoFormat(MediaFormat.MIMETYPE_VIDEO_AVC, width, height);
        format.setInteger(MediaFormat.KEY_COLOR_FORMAT, MediaCodecInfo.CodecCapabilities.COLOR_FormatSurface);
        // kbps to bps: 2000 becomes 2,000,000.
        format.setInteger(MediaFormat.KEY_BIT_RATE, bitrate * 1000);
        format.setInteger(MediaFormat.KEY_FRAME_RATE, fps);
        format.setInteger(MediaFormat.KEY_I_FRAME_INTERVAL, gop);
        mEncoder = MediaCodec.createEncoderByType(MediaFormat.MIMETYPE_VIDEO_AVC);
        try {
            mEncoder.configure(format, null, null, MediaCodec.CONFIGURE_FLAG_ENCODE);
            mInputSurface = mEncoder.createInputSurface();
            mEncoder.start();
        } catch (RuntimeException e) {
            mEncoder.release();
            throw e;
        }
    }

    public Surface getInputSurface() {
        return mInputSurface;
    }

    void setParameters(Bundle params) {
        mEncoder.setParameters(params);
    }

    /** Hands on all output ready now; with endOfStream, signals the end first. */
    void drain(boolean endOfStream) {
        if (endOfStream) {
            mEncoder.signalEndOfInputStream();
        }
        int index;
        // Without end of stream the zero timeout returns at once when nothing is ready; at the end
        // it waits with no limit until the end-of-stream buffer arrives.
        while ((index = mEncoder.dequeueOutputBuffer(mInfo, endOfStream ? -1 : 0)) != MediaCodec.INFO_TRY_AGAIN_LATER) {
            if (index == MediaCodec.INFO_OUTPUT_FORMAT_CHANGED) {
                MediaFormat format = mEncoder.getOutputFormat();
                // For AVC the new output format carries the stream headers as csd-0 and csd-1.
                mSink.onSpsPpsData(copy(format.getByteBuffer("csd-0")), copy(format.getByteBuffer("csd-1")));
            } else if (index >= 0) {
                ByteBuffer data = mEncoder.getOutputBuffer(index);
                // Config buffers are skipped because their headers were already sent from the
                // output format; other negative indices are ignored.
                if ((mInfo.flags & MediaCodec.BUFFER_FLAG_CODEC_CONFIG) == 0 && mInfo.size > 0 && data != null) {
                    data.position(mInfo.offset).limit(mInfo.offset + mInfo.size);
                    // Microseconds to milliseconds: 33,366 µs gives 33.
                    mSink.onH264Data(copy(data), mInfo.size, mInfo.presentationTimeUs / 1000,
                            (mInfo.flags & MediaCodec.BUFFER_FLAG_KEY_FRAME) != 0);
                }
                // The copy above lets the codec buffer go back at once; the sink keeps its own
                // array-backed bytes.
                mEncoder.releaseOutputBuffer(index, false);
                if ((mInfo.flags & MediaCodec.BUFFER_FLAG_END_OF_STREAM) != 0) {
                    return;
                }
            }
        }
    }

    private static ByteBuffer copy(ByteBuffer source) {
        ByteBuffer copy = ByteBuffer.allocate(source.remaining());
        // put advances the source to its limit; flip sets the copy to position 0 and its limit to
        // the copied length.
        copy.put(source).flip();
        return copy;
    }

    void release() {
        mEncoder.stop();
        mEncoder.release();
        mInputSurface.release();
    }
}
