package com.tencent.grobot.core;

/**
 * Result of a recording: ret 0 with the recognised text, or an error code.
 */
public interface VoiceCallback extends IServiceCallback {
    void onSpeechToText(int ret, String result);
}
