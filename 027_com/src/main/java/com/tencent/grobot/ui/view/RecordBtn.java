/*
 * Press-and-hold voice button. A long press checks the microphone permission and starts recording
 * through `VoiceService`, with this view as callback. A main-thread handler then shows the record
 * dialog, starts a one-second tick counter capped at 60 and polls the voice service every 500 ms.
 * Touch moves mark the recording as cancelled when the finger leaves the area. Release, timeout or
 * detach all stop recording through `dismissDialog`. `onSpeechToText` forwards recognized text to
 * `PresenterService`, or shows a failure toast.
 */
package com.tencent.grobot.ui.view;

import android.Manifest;
import android.annotation.SuppressLint;
import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.Toast;

import androidx.core.content.ContextCompat;

import com.tencent.grobot.GRobotApplication;
import com.tencent.grobot.R;
import com.tencent.grobot.common.ToastUtils;
import com.tencent.grobot.common.ViewUtils;
import com.tencent.grobot.core.GRobot;
import com.tencent.grobot.core.VoiceCallback;
import com.tencent.grobot.presenter.PresenterService;
import com.tencent.grobot.ui.LogBridge;
import com.tencent.grobot.ui.dialog.RecordDialog;
import com.tencent.grobot.ui.dialog.VoicePermissionHintDialog;
import com.tencent.grobot.voice.VoiceService;

import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;

/**
 * 语音录制按钮视图
 */

public class RecordBtn extends RelativeLayout implements VoiceCallback{

    private Context context;

    /**
     * `time` only grows in whole ticks and the first tick runs at once, so `time < 0.2` in
     * practice means the release came before the counter's first tick.
     */
    private static final float LEAST_RECORD_TIME = 0.2F;
    /**
     * Reached on the 60th tick; since the first tick fires immediately, that is about 59 seconds
     * after recording starts.
     */
    private static final int MAX_RECORD_TIME = 60;
    private static final int MSG_AUDIO_START = 8;
    private static final int MSG_VOICE_CHANGED = 16;
    private static final int MSG_AUDIO_TIMEOUT = 32;
    private static final int MSG_AUDIO_DONE = 64;
    /**
     * Pixels the finger may go above the top or below the bottom of the view before the move
     * counts as a wish to cancel.
     */
    private static final int DISTANCE_Y_CANCEL = 50;

    /**
     * States are only compared for equality, never combined as bits.
     */
    private static final int STATE_NORMAL = 1;
    private static final int STATE_TIME_OUT = 8;
    private int currState = STATE_NORMAL;
    private static final int STATE_RECORDING = 2;
    private static final int STATE_WANT_TO_CANCEL = 4;
    /**
     * Volatile because the timer thread increments it while the UI thread reads and resets it.
     */
    private volatile float time = 0;

    private RecordDialog recordDialog;

    private ScheduledExecutorService gvoicePollTimer = null;
    private ScheduledExecutorService recordTimeTimer = null;

    public RecordBtn(Context context) {
        this(context, null);
    }

    public RecordBtn(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public RecordBtn(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.context = context;
        initData();
        recordDialog = new RecordDialog(context);
    }

    private void initData() {
        // The service is looked up once here and initialized with the app's open id; the
        // long-click listener keeps this reference.
        final VoiceService voiceService = (VoiceService) GRobot.getInstance()
                .getServices(VoiceService.class.getSimpleName());
        if(voiceService != null) {
            voiceService.initVoice(context, GRobotApplication.getInstance().getOpenId());
        }

        setOnLongClickListener(new OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                // Without permission, a toast and a hint dialog are shown, and false leaves the
                // long click unconsumed.
                if (ContextCompat.checkSelfPermission(v.getContext(), Manifest.permission.RECORD_AUDIO) != PackageManager.PERMISSION_GRANTED) {
                    ToastUtils.getInstance().showTextToast(context, context.getString(R.string.need_open_voice_permission), Toast.LENGTH_SHORT);
                    new VoicePermissionHintDialog(getContext()).showCustomDialog();
                    return false;
                } else {
                    // `MSG_AUDIO_START` is posted only when `startRecode` reports success; true is
                    // returned either way, so the long press is consumed.
                    if(voiceService != null && voiceService.startRecode(RecordBtn.this)){
                        handler.sendEmptyMessage(MSG_AUDIO_START);
                    }
                    return true;
                }
            }
        });
    }

    @SuppressLint("HandlerLeak")
    private Handler handler = new Handler(){
        public void handleMessage(Message msg) {
            switch (msg.what){
                case MSG_AUDIO_START:
                    // The state is set before the timers start, so touch moves begin cancel
                    // tracking from the first tick.
                    currState = STATE_RECORDING;
                    recordDialog.showRecordingDialog();
                    LogBridge.report(29, 1, null);
                    startRecordTime();
                    poll();
                    break;

                case MSG_VOICE_CHANGED:
                    // Passes the elapsed-tick count held in `time` to the dialog.
                    recordDialog.updateVoiceLevel(time);
                    break;

                case MSG_AUDIO_TIMEOUT:
                    // `STATE_TIME_OUT` makes the later finger release return early, so recording
                    // is not stopped a second time.
                    currState = STATE_TIME_OUT;
                    dismissDialog(true);
                    break;

                case MSG_AUDIO_DONE:
                    dismissDialog(false);
                    ToastUtils.getInstance().showTextToast(context, context.getString(R.string.toast_translate_voice_fail), Toast.LENGTH_SHORT);
                    break;

                default:
                    dismissDialog(false);
            }
        }
    };

    /**
     * 定时轮询语音服务
     */
    private void poll(){
        // Reuses an existing executor, and each call adds another 500 ms fixed-rate task. Once
        // `shutdownGvoiceTimer` nulls the field, the next call builds a fresh one.
        if(gvoicePollTimer == null){
            gvoicePollTimer = Executors.newSingleThreadScheduledExecutor();
        }
        gvoicePollTimer.scheduleAtFixedRate(new Runnable() {
            @Override
            public void run() {
                VoiceService voiceService = (VoiceService) GRobot.getInstance()
                        .getServices(VoiceService.class.getSimpleName());
                if(voiceService != null) {
                    voiceService.pollVoice();
                }
            }
        }, 0, 500, TimeUnit.MILLISECONDS);
    }

    private void startRecordTime() {
        // The previous counter is shut down first, so only one executor increments `time`.
        shutdownTimer(recordTimeTimer);
        recordTimeTimer = Executors.newSingleThreadScheduledExecutor();
        recordTimeTimer.scheduleAtFixedRate(new Runnable() {
            @Override
            public void run() {
                time++;
                if(time >= MAX_RECORD_TIME) {
                    handler.sendEmptyMessage(MSG_AUDIO_TIMEOUT);
                    // Shut down from inside its own task; the current tick finishes, and no
                    // further ticks are scheduled.
                    shutdownTimer(recordTimeTimer);
                } else {
                    handler.sendEmptyMessage(MSG_VOICE_CHANGED);
                }
            }
        }, 0, 1, TimeUnit.SECONDS);
    }

    private void dismissDialog(boolean timeout) {
        shutdownTimer(recordTimeTimer);
        recordDialog.dismissRecordDialog();
        VoiceService voiceService = (VoiceService) GRobot.getInstance()
                .getServices(VoiceService.class.getSimpleName());
        if(voiceService != null) {
            // The cancel flag is read from `currState`, so callers must set the state before
            // calling, as `clear` does.
            voiceService.stopRecode(currState == STATE_WANT_TO_CANCEL ? 1 : 0);
        }

        // Report code 2 for a normal release (`true` while `STATE_RECORDING`) or a timeout
        // (`STATE_TIME_OUT`); code 3 for cancelled, short or aborted recordings.
        if(timeout && STATE_WANT_TO_CANCEL != currState) {
            LogBridge.report(29, 2, null);
        } else {
            LogBridge.report(29, 3, null);
        }
    }


    @Override
    public boolean onTouchEvent(MotionEvent event) {
        switch (event.getAction()){
            case MotionEvent.ACTION_DOWN:
                // Press-down only resets; recording starts later, when the long click fires.
                reset();
                break;

            case MotionEvent.ACTION_MOVE:
                // Only checked while `STATE_RECORDING`; once `STATE_WANT_TO_CANCEL` is set, moves
                // are not re-evaluated, so the cancel state stays until release.
                if(currState == STATE_RECORDING){
                    if(wantToCancel((int)event.getX(), (int)event.getY())){
                        currState = STATE_WANT_TO_CANCEL;
                        recordDialog.showWantToCancleView();
                    } else {
                        currState = STATE_RECORDING;
                        recordDialog.showRecordingDialog();
                    }
                }
                break;

            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                // The timeout path has already stopped recording. `reset` is skipped, and the
                // state stays `STATE_TIME_OUT` until the next press-down.
                if(currState == STATE_TIME_OUT) {
                    return super.onTouchEvent(event);
                }
                // Covers lifting before the long press fired (`STATE_NORMAL`) or before the first
                // tick. Any recording is stopped, and a toast asks the user to hold longer.
                if(currState == STATE_NORMAL || time < LEAST_RECORD_TIME){
                    dismissDialog(false);
                    ToastUtils.getInstance().showTextToast(context, context.getString(R.string.toast_need_long_press), Toast.LENGTH_SHORT);
                } else if(currState == STATE_WANT_TO_CANCEL || currState == STATE_RECORDING){
                    dismissDialog(currState == STATE_RECORDING);
                }
                reset();
                break;

            default:
                // Any other action stops and resets, including multi-finger pointer events, whose
                // `getAction` value carries pointer-index bits.
                dismissDialog(false);
                reset();
        }
        return super.onTouchEvent(event);
    }

    private boolean wantToCancel(int x, int y) {
        // Horizontal bounds use the screen width rather than the view width. With a view height of
        // 120, y = -60 cancels and y = 150 does not, because the limit is 170.
        return x < 0 || x >= ViewUtils.getScreenWithPixels(context) ||
                y < -DISTANCE_Y_CANCEL || y > getHeight() + DISTANCE_Y_CANCEL;
    }

    private void reset(){
        currState = STATE_NORMAL;
        time = 0;
    }

    private void sendRecordMessage(String record){
        if(TextUtils.isEmpty(record)) {
            handler.sendEmptyMessage(MSG_AUDIO_DONE);
            return;
        }
        // Drops one trailing full-width period, so "你好。" is sent as "你好"; other endings are kept.
        String lastWord = record.substring(record.length()-1, record.length());
        if(lastWord.equals("。")){
            record = record.substring(0,record.length()-1);
        }
        PresenterService presenterService = (PresenterService) GRobot.getInstance()
                .getServices(PresenterService.class.getSimpleName());
        if(presenterService != null) {
            presenterService.sendUnfilteredMessage(record, 9);
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        clear();
    }


    /**
     * Left empty; only `onSpeechToText` results drive this view.
     */
    @Override
    public void onResult(int arg1, String res, Object... params) {

    }

    @Override
    public void onSpeechToText(int ret, String result) {
        // Polling stops as soon as recognition answers, whether or not it succeeded.
        shutdownGvoiceTimer();
        // A return code of 0 is treated as success; any other value shows the failure toast.
        if(ret == 0) {
            sendRecordMessage(result);
        } else {
            handler.sendEmptyMessage(MSG_AUDIO_DONE);
        }
    }

    /**
     * Public teardown, also run on detach. It stops any live recording first, then resets state,
     * stops both timers and drops queued handler messages, so no late tick or timeout reaches the
     * dialog afterwards.
     */
    public void clear() {
        if(currState == STATE_RECORDING || currState == STATE_WANT_TO_CANCEL) {
            // A recording still in progress is cancelled and its dialog dismissed.
            currState = STATE_WANT_TO_CANCEL;
            dismissDialog(false);
        }
        reset();
        shutdownTimer(recordTimeTimer);
        shutdownGvoiceTimer();
        if(handler != null) {
            handler.removeCallbacksAndMessages(null);
        }
    }

    private void shutdownTimer(ScheduledExecutorService timer) {
        // `shutdown` lets a running tick finish but schedules no new ones; a null timer is
        // ignored.
        if(null != timer) {
            timer.shutdown();
        }
    }

    private void shutdownGvoiceTimer() {
        if(null != gvoicePollTimer) {
            gvoicePollTimer.shutdown();
            // Nulled because a shut-down executor rejects new tasks; this lets `poll` create a new
            // one for the next recording.
            gvoicePollTimer = null;
        }
    }
}
