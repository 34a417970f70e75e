package com.tencent.grobot.voice;

import android.content.Context;

import com.tencent.grobot.core.IService;
import com.tencent.grobot.core.VoiceCallback;

import stub.grobot.SpeechRecorder;

/**
 * Records a spoken question and turns it into text. The text is handed over by pollVoice, which
 * the record button calls while it waits; a cancelled recording gives nothing.
 */
public class VoiceService implements IService {
    private SpeechRecorder recorder;
    private VoiceCallback callback;
    private boolean recording;
    private boolean resultReady;
    private String result;

    public synchronized void initVoice(Context context, String openId) {
        if (recorder == null) {
            recorder = new SpeechRecorder();
        }
    }

    public synchronized boolean startRecode(VoiceCallback voiceCallback) {
        if (recorder == null || recording) {
            return false;
        }
        callback = voiceCallback;
        recording = recorder.start();
        resultReady = false;
        return recording;
    }

    /** cancel 1 drops the recording; 0 turns it into text. */
    public synchronized void stopRecode(int cancel) {
        if (!recording) {
            return;
        }
        recording = false;
        String text = recorder.stop();
        if (cancel != 1) {
            result = text;
            resultReady = true;
        }
    }

    public void pollVoice() {
        VoiceCallback target;
        String text;
        synchronized (this) {
            if (!resultReady || callback == null) {
                return;
            }
            resultReady = false;
            target = callback;
            text = result;
        }
        target.onSpeechToText(text == null ? -1 : 0, text);
    }
}
