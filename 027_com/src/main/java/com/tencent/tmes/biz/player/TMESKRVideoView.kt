/*
 * Embeds a video player surface in a FrameLayout and drives it from string commands whose
 * parameters are JSON text, answering with JSON strings. Every call() first creates the player,
 * its video view, the audio manager and the brightness helper through createPlayer() if they do
 * not exist yet. It then routes the method name to one handler, which replies through the per-call
 * callback, usually in the shape built by buildCallResultData(). Player listeners wired in
 * initListeners() and a Timer-driven progress poll push events to eventListener, which setProp()
 * has to install first or those events are dropped. The release command, or detaching from the
 * window, tears the player down and clears playerCreated, so the next call() builds a fresh
 * instance.
 */
package com.tencent.tmes.biz.player

import android.content.Context
import android.media.AudioManager
import android.text.TextUtils
import android.util.Log
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.FrameLayout
import com.tencent.kuikly.core.nvi.serialization.json.JSONArray
import com.tencent.kuikly.core.nvi.serialization.json.JSONObject
import com.tencent.kuikly.core.render.android.export.IKuiklyRenderViewExport
import com.tencent.superplayer.api.ISuperPlayer
import com.tencent.superplayer.api.SuperPlayerFactory
import com.tencent.superplayer.api.TVideoNetInfo
import com.tencent.superplayer.view.ISPlayerVideoView
import com.tencent.tme.log.TMELog
import com.tencent.tmes.biz.room.LivePlayerEvent
import java.util.Timer
import java.util.TimerTask

/**
 * Jalderel render view that hosts an ISuperPlayer video surface. Commands arrive through call(),
 * settings through setProp(). Results go to the per-call callback and player events go to
 * eventListener, both as JSON strings tagged with "module" = "player".
 */
class TMESKRVideoView(context: Context) : FrameLayout(context), IKuiklyRenderViewExport {

    /**
     * Names shared with the script side: the method strings must match what call() receives, the
     * callback event names are what the listeners emit, and the CODE_ values fill the "result"
     * field of replies.
     */
    companion object {
        const val VIEW_NAME = "TMESKRVideoView"

        const val MODULE_PLAYER = "player"

        const val MODULE = "module"
        const val EVENT = "event"
        const val METHOD = "method"
        const val RESULT = "result"
        const val MSG = "msg"

        /**
         * The value is a JSON array string of info ids; onInfo forwards only those ids whose
         * decimal text is in this set, as videoInfoChanged events.
         */
        const val PROPKEY_VIDEOINFO_IDSET = "videoInfoIDSet" // 注册事件
        const val PROPKEY_EVENT_LISTENER = "eventListener" // 注册事件
        /**
         * Read as a Long in setProp and used as the Timer period; a new value takes effect only at
         * the next startProgressUpdate(), because a running schedule keeps the period it was
         * created with.
         */
        const val PROGRESS_UPDATE_INTERVAL = "progressUpdateIntervalMS" // 事件更新周期

        // 方法名
        const val EVENT_PLAYER_INIT = "initPlayer"
        const val EVENT_PLAYER_START = "startPlay"
        const val EVENT_PAUSE = "pausePlay"
        const val EVENT_RESUME = "resumePlay"
        const val EVENT_STOP = "stopPlay"
        const val EVENT_RELEASE = "release"
        const val EVENT_SEEKTO = "seekTo"
        const val EVENT_SET_AUDIO_VOLUME = "setSystemAudioVolume" // 设置音量
        const val EVENT_GET_AUDIO_VOLUME_INFO = "getSystemAudioVolume" // 获取系统音量信息，包括当前音量，最大音量
        const val EVENT_GET_BRIGHTNESS_INFO = "getSystemBrightness" // 获取屏幕亮度信息，包括currentBrightness，maxBrightness
        const val EVENT_SET_BRIGHTNESS_INFO = "setSystemBrightness" // 设置屏幕亮度信息
        const val EVENT_SET_PLAY_SPEED_RATIO = "setPlaySpeedRatio" // 设置播放倍数
        const val EVENT_SWITCH_DEFINITION = "switchDefinition"
        const val EVENT_REFRESH_PLAYER_WITH_REOPEN = "refreshPlayerWithReopen"
        const val EVENT_SEEK_FOR_LIVE = "seekForLive"
        const val EVENT_SWITCH_DEFINITION_WITH_REOPEN = "switchDefinitionWithReopen"

        // 回调事件名
        const val EVENT_PLAYER_ERROR = "videoErrorCallback"
        /**
         * Names placed in the "event" field of listener payloads, whereas call replies name the
         * command in the "method" field.
         */
        const val EVENT_PROGRESS_UPDATE = "progressUpdate"
        const val EVENT_VIDEO_INFO_CHANGED = "videoInfoChanged"
        const val EVENT_PLAYER_PREPARED = "videoPreparedCallback"
        const val EVENT_VIDEO_COMPLETE = "videoCompletionCallback" // 播放完成
        const val EVENT_DEFINITION_LIST_UPDATE = "definitionListUpdate"

        const val TAG = "TMESKRVideoView"

        /**
         * CODE_PARAM_ERROR marks missing or invalid params; CODE_STATE_ERROR marks a missing
         * player or, for resume, a player that is not pausing.
         */
        const val CODE_SUC = 0
        const val CODE_PARAM_ERROR = -1
        const val CODE_STATE_ERROR = -2
    }

    /**
     * Receives event JSON strings from the player listeners and the progress timer; it is null
     * until setProp installs it, and events raised before that are not delivered.
     */
    private var eventListener: ((Any) -> Unit)? = null

    /**
     * Ids are stored as strings, so onInfo compares infoId.toString(); registering an id twice has
     * no effect, and ids are only ever added, never removed.
     */
    private val mInfoIDSet: MutableSet<String> = HashSet()
    private var progressUpdateIntervalMS: Long = 500L

    /**
     * Makes createPlayer return early so each call() reuses the existing player; release and
     * detach set it back to false so the next call rebuilds everything.
     */
    var playerCreated = false // 播放器实例是否已创建
    var mVideoPlayer: ISuperPlayer? = null
    private var mVideoView: ISPlayerVideoView? = null
    /**
     * The same object as mVideoView, seen as a View, kept so it can be added to this layout and
     * later removed from it.
     */
    var mVideoViewCasted: View? = null

    /**
     * Replaced on every startProgressUpdate and cancelled by stopProgressUpdate; the timer and its
     * task always change together.
     */
    private var timer: Timer? = null
    private var mTimerTask: TimerTask? = null

    /**
     * Maximum STREAM_MUSIC index read once in createPlayer; it stays 0 until a player is created
     * and keeps its last value after release.
     */
    var maxVolume = 0
    private var mAudioManager: AudioManager? = null
    /**
     * Window attributes of the live activity, captured at creation; brightness writes change this
     * object and then assign it back to the window.
     */
    private var mWindowLayoutParams: WindowManager.LayoutParams? = null
    private var mBrightnessHelper: BrightnessHelper? = null

    /**
     * Set by the init, start, pause, resume, stop and release paths and by detach to the state the
     * caller last asked for.
     */
    private var mExpectPlayerState = ExpectPlayerState.STATE_NONE

    /**
     * Detaching tears down the same resources as the release command, in the same stop, reset,
     * release order, but sends no callback and logs any Throwable instead of letting it escape
     * view removal.
     */
    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        try {
            mVideoPlayer?.also {
                mExpectPlayerState = ExpectPlayerState.STATE_RELEASE
                it.stop()
                it.reset()
                it.release()
                mVideoPlayer = null
                playerCreated = false
            }
            mVideoViewCasted?.also { v -> removeView(v) }
            mVideoViewCasted = null
            mAudioManager = null
            mBrightnessHelper = null
            // The timer task reads mVideoPlayer with ?., so a tick that runs after the null
            // assignment above sends no progress event.
            stopProgressUpdate()
        } catch (e: Throwable) {
            TMELog.e(TAG, e)
        }
    }

    /**
     * Three keys are handled here and return true; any other key goes to the interface default.
     * The casts are unchecked, so a value of the wrong type, such as an Int interval instead of a
     * Long, throws ClassCastException out of setProp.
     */
    override fun setProp(propKey: String, propValue: Any): Boolean {
        Log.d(TAG, "TMESKRVideoView setProp propKey: $propKey, propValue: $propValue")
        return when (propKey) {
            PROPKEY_EVENT_LISTENER -> {
                eventListener = propValue as (Any) -> Unit
                true
            }
            PROPKEY_VIDEOINFO_IDSET -> {
                registerVideoInfoIdSet(propValue as String)
                true
            }
            PROGRESS_UPDATE_INTERVAL -> {
                progressUpdateIntervalMS = propValue as Long
                true
            }
            else -> {
                super.setProp(propKey, propValue)
            }
        }
    }

    /**
     * JSONArray parses the whole string before the loop runs, so malformed input is logged and
     * adds nothing; valid input adds each element's optString value to mInfoIDSet.
     */
    private fun registerVideoInfoIdSet(param: String) {
        try {
            val jsonArray = JSONArray(param) // 将String解析为 JSONArray

            for (i in 0 until jsonArray.length()) {
                mInfoIDSet.add(jsonArray.optString(i) as String)
            }
        } catch (e: Exception) {
            e.localizedMessage?.also { Log.e("JSON 解析失败:", it) }
        }
    }

    /**
     * Whatever the method, known or not, the player is created first, then the name is compared
     * against each command constant in turn; the constants differ, so at most one handler runs. A
     * Throwable from a handler, such as JSONObject rejecting malformed params, is caught and
     * logged with the raw params, but only when it has a message. If the throw comes before the
     * handler replies, the callback never fires for that call.
     */
    override fun call(method: String, params: String?, callback: ((Any) -> Unit)?): Any? {
        TMELog.i(TAG, "TMESKRVideoView call method: $method, params:$params")
        val context: Context = context

        //创建视频播放器
        createPlayer(context)

        try {
            if (method == EVENT_PLAYER_INIT) {
                handlePlayerInitEvent(params, callback)
            }
            if (method == EVENT_PLAYER_START) {
                handlePlayerStartEvent(params, callback)
            }
            if (method == EVENT_PAUSE) {
                handlePlayerPauseEvent(params, callback)
            }
            if (method == EVENT_RESUME) {
                handlePlayerResumeEvent(params, callback)
            }
            if (method == EVENT_STOP) {
                handlePlayerStopEvent(params, callback)
            }
            if (method == EVENT_RELEASE) {
                handlePlayerReleaseEvent(params, callback)
            }
            if (method == EVENT_SEEKTO) {
                handleSeekToEvent(params, callback)
            }
            if (method == EVENT_SET_AUDIO_VOLUME) {
                handleAudioVolumeEvent(params, callback)
            }
            if (method == EVENT_GET_AUDIO_VOLUME_INFO) {
                handleGetAudioVolumeInfo(params, callback)
            }
            if (method == EVENT_GET_BRIGHTNESS_INFO) {
                handleGetBrightnessInfo(params, callback)
            }
            if (method == EVENT_SET_BRIGHTNESS_INFO) {
                handleSetBrightnessInfo(params, callback)
            }
            if (method == EVENT_SET_PLAY_SPEED_RATIO) {
                handlePlaySpeedRatioEvent(params, callback)
            }
            if (method == EVENT_SEEK_FOR_LIVE) {
                handleSeekForLiveEvent(params, callback)
            }
            if (method == EVENT_SWITCH_DEFINITION) {
                handleSwitchDefinitionEvent(params, callback)
            }
        } catch (e: Throwable) {
            e.localizedMessage?.also { Log.e("JSON 解析失败:", params.toString()) }
        }
        // The return value comes from the interface default even for handled methods; replies
        // travel only through the callback.
        return super.call(method, params, callback)
    }

    /**
     * Reads playType, plus definition (default "shd") and scale (default 0). The "dian_bo" and
     * "zhi_bo" types need a non-empty vid; "url" needs a non-empty url and reads format, which
     * defaults to 203. Each accepted path stops and resets the current player, applies the scale,
     * rebinds the view, opens the new source, replies success and restarts the progress timer.
     */
    private fun handlePlayerInitEvent(params: String?, callback: ((Any) -> Unit)?) {
        if (params.isNullOrEmpty()) {
            callback?.invoke(buildCallResultData(EVENT_PLAYER_INIT, CODE_PARAM_ERROR, "params not string"))
            return
        }

        val jsonObject = JSONObject(params)

        val playType = jsonObject.optString("playType", "")
        val definition = jsonObject.optString("definition", "shd")
        val scaleState = jsonObject.optInt("scale", 0)

        // For example {"playType":"dian_bo","vid":"abc"} builds a video info for abc, requests
        // definition shd, uses scale 0, opens it and calls start() right after.
        if ("dian_bo" == playType) {
            val vid = jsonObject.optString("vid", "")

            if (TextUtils.isEmpty(vid)) {
                TMELog.e(TAG, "handlePlayerInitEvent failed, vid empty, param:$params")
                callback?.invoke(buildCallResultData(EVENT_PLAYER_INIT, CODE_PARAM_ERROR, "vid empty"))
                return
            }

            mExpectPlayerState = ExpectPlayerState.STATE_INIT

            val playerVideoInfo = SuperPlayerFactory.createVideoInfoForTVideo(vid)
            playerVideoInfo.setRequestDefinition(definition)

            // Stop and reset come first so the player is idle before the new source is opened; the
            // view is bound again before opening.
            mVideoPlayer?.stop()
            mVideoPlayer?.reset()
            mVideoPlayer?.setXYaxis(scaleState)
            mVideoPlayer?.updatePlayerVideoView(mVideoView)

            mVideoPlayer?.openMediaPlayer(context, playerVideoInfo, 0)
            mVideoPlayer?.start()

            callback?.invoke(buildCallResultData(EVENT_PLAYER_INIT, CODE_SUC, "suc"))
            startProgressUpdate()
        } else if ("zhi_bo" == playType) {
            val vid = jsonObject.optString("vid", "")

            if (TextUtils.isEmpty(vid)) {
                TMELog.e(TAG, "handlePlayerInitEvent failed, vid empty, param:$params")
                callback?.invoke(buildCallResultData(EVENT_PLAYER_INIT, CODE_PARAM_ERROR, "vid empty"))
                return
            }

            mExpectPlayerState = ExpectPlayerState.STATE_INIT

            // This differs from the dian_bo branch only in the extra second argument passed when
            // the video info is created.
            val playerVideoInfo = SuperPlayerFactory.createVideoInfoForTVideo(vid, "")
            playerVideoInfo.setRequestDefinition(definition)

            mVideoPlayer?.stop()
            mVideoPlayer?.reset()
            mVideoPlayer?.setXYaxis(scaleState)
            mVideoPlayer?.updatePlayerVideoView(mVideoView)

            mVideoPlayer?.openMediaPlayer(context, playerVideoInfo, 0)
            mVideoPlayer?.start()

            callback?.invoke(buildCallResultData(EVENT_PLAYER_INIT, CODE_SUC, "suc"))
            startProgressUpdate()
        } else if ("url" == playType) {
            val videoUrl = jsonObject.optString("url", "")

            if (TextUtils.isEmpty(videoUrl)) {
                TMELog.i(TAG, "handlePlayerInitEvent failed, videoUrl is empty , param:$params")
                callback?.invoke(buildCallResultData(EVENT_PLAYER_INIT, CODE_PARAM_ERROR, "url null"))
                return
            }

            val format = jsonObject.optInt("format", 203) // 设定视频格式

            mExpectPlayerState = ExpectPlayerState.STATE_INIT

            mVideoPlayer?.stop()
            mVideoPlayer?.reset()
            mVideoPlayer?.setXYaxis(scaleState)
            mVideoPlayer?.updatePlayerVideoView(mVideoView)

            // Unlike the two vid branches, this branch does not call start() after opening.
            val playerVideoInfo = SuperPlayerFactory.createVideoInfoForUrl(videoUrl, format, "")
            mVideoPlayer?.openMediaPlayer(context, playerVideoInfo, 0)

            callback?.invoke(buildCallResultData(EVENT_PLAYER_INIT, CODE_SUC, "suc"))
            startProgressUpdate()
        } else {
            TMELog.e(TAG, "handlePlayerInitEvent failed:$params")
            callback?.invoke(buildCallResultData(EVENT_PLAYER_INIT, CODE_PARAM_ERROR, "param unhandled"))
        }
    }

    /**
     * Needs a created player but no params; it restarts the progress timer, so polling resumes
     * after a stop.
     */
    private fun handlePlayerStartEvent(params: String?, callback: ((Any) -> Unit)?) {
        if (mVideoPlayer == null) {
            TMELog.i(TAG, "handlePlayerStartEvent failed, mVideoPlayer null, param:$params")
            callback?.invoke(buildCallResultData(EVENT_PLAYER_START, CODE_STATE_ERROR, "player null"))
            return
        }

        mExpectPlayerState = ExpectPlayerState.STATE_PLAY

        mVideoPlayer?.start()
        callback?.invoke(buildCallResultData(EVENT_PLAYER_START, CODE_SUC, "suc"))
        startProgressUpdate()

        TMELog.i(TAG, "handlePlayerStartEvent success")
    }

    /**
     * Pauses without stopping the progress timer, so progress events keep being sent while paused.
     */
    private fun handlePlayerPauseEvent(params: String?, callback: ((Any) -> Unit)?) {
        if (mVideoPlayer == null) {
            callback?.invoke(buildCallResultData(EVENT_PAUSE, CODE_STATE_ERROR, "player null"))
            return
        }

        mExpectPlayerState = ExpectPlayerState.STATE_PAUSE

        mVideoPlayer?.pause()
        callback?.invoke(buildCallResultData(EVENT_PAUSE, CODE_SUC, "suc"))
    }

    /**
     * Only a pausing player is started again; otherwise the reply is CODE_STATE_ERROR "not
     * pausing". In both cases the progress timer is restarted.
     */
    private fun handlePlayerResumeEvent(params: String?, callback: ((Any) -> Unit)?) {
        if (mVideoPlayer == null) {
            callback?.invoke(buildCallResultData(EVENT_RESUME, CODE_STATE_ERROR, "player null"))
            return
        }

        if (mVideoPlayer?.isPausing == true) {
            mVideoPlayer?.start()
            mExpectPlayerState = ExpectPlayerState.STATE_RESUME

            callback?.invoke(buildCallResultData(EVENT_RESUME, CODE_SUC, "suc"))
        } else {
            callback?.invoke(buildCallResultData(EVENT_RESUME, CODE_STATE_ERROR, "not pausing"))
        }
        startProgressUpdate()
    }

    /**
     * Stops and resets the player but keeps the instance, so playerCreated stays true and later
     * calls do not recreate it; progress polling ends here.
     */
    private fun handlePlayerStopEvent(params: String?, callback: ((Any) -> Unit)?) {

        if (mVideoPlayer == null) {
            callback?.invoke(buildCallResultData(EVENT_STOP, CODE_STATE_ERROR, "player null"))
            return
        }

        if (mVideoPlayer != null) {
            mExpectPlayerState = ExpectPlayerState.STATE_STOP

            mVideoPlayer?.stop()
            mVideoPlayer?.reset()
            callback?.invoke(buildCallResultData(EVENT_STOP, CODE_SUC, "suc"))
        }
        stopProgressUpdate()
    }

    /**
     * Full teardown: the player is released and dropped, its view is removed from this layout and
     * the system helpers are cleared, so the next call() of any method runs createPlayer again and
     * adds a new view. The success reply is sent before the fields are cleared.
     */
    private fun handlePlayerReleaseEvent(params: String?, callback: ((Any) -> Unit)?) {
        if (mVideoPlayer == null) {
            callback?.invoke(buildCallResultData(EVENT_RELEASE, CODE_STATE_ERROR, "player null"))
            return
        }

        mExpectPlayerState = ExpectPlayerState.STATE_RELEASE

        mVideoPlayer?.stop()
        mVideoPlayer?.reset()
        mVideoPlayer?.release()

        callback?.invoke(buildCallResultData(EVENT_RELEASE, CODE_SUC, "suc"))
        mVideoPlayer = null
        playerCreated = false

        // removeView is attempted only while the view is still a child of this layout.
        if (mVideoViewCasted != null && indexOfChild(mVideoViewCasted!!) != -1) {
            removeView(mVideoViewCasted!!)
        }
        mVideoViewCasted = null

        // 释放系统相关资源
        mAudioManager = null
        mBrightnessHelper = null

        stopProgressUpdate()
    }

    /**
     * positionMS defaults to 1000 when absent and is passed to seekTo as given, with no range
     * check in this code.
     */
    private fun handleSeekToEvent(params: String?, callback: ((Any) -> Unit)?) {
        if (mVideoPlayer == null) {
            callback?.invoke(buildCallResultData(EVENT_SEEKTO, CODE_STATE_ERROR, "player null"))
            return
        }

        if (params.isNullOrEmpty()) {
            callback?.invoke(buildCallResultData(EVENT_SEEKTO, CODE_PARAM_ERROR, "params not string"))
            return
        }

        val jsonObject = JSONObject(params)
        val ms = jsonObject.optInt("positionMS", 1000)

        mVideoPlayer?.also {
            it.seekTo(ms)
            callback?.invoke(buildCallResultData(EVENT_SEEKTO, CODE_SUC, "suc"))
        }
    }

    /**
     * volume is read as a double with default 1.0: zero or below mutes the player output and any
     * higher value unmutes it. The same number, truncated to Int, becomes the STREAM_MUSIC index,
     * e.g. 7.9 sets index 7; flags 0 asks for no system volume UI.
     */
    private fun handleAudioVolumeEvent(params: String?, callback: ((Any) -> Unit)?) {
        if (mVideoPlayer == null) {
            callback?.invoke(buildCallResultData(EVENT_SET_AUDIO_VOLUME, CODE_STATE_ERROR, "player null"))
            return
        }

        if (params.isNullOrEmpty()) {
            callback?.invoke(buildCallResultData(EVENT_SET_AUDIO_VOLUME, CODE_PARAM_ERROR, "params not string"))
            return
        }

        val jsonObject = JSONObject(params)
        val volume = jsonObject.optDouble("volume", 1.0)

        mVideoPlayer?.also {
            if (volume <= 0) {
                it.setOutputMute(true)
            } else {
                it.setOutputMute(false)
            }
            mAudioManager?.setStreamVolume(
                AudioManager.STREAM_MUSIC, volume.toInt(), 0)
            callback?.invoke(buildCallResultData(EVENT_SET_AUDIO_VOLUME, CODE_SUC, "suc"))
        }
    }

    /**
     * Runs with or without a player. Instead of result and msg, the reply carries an "extra"
     * object with the current STREAM_MUSIC index and the cached maxVolume.
     */
    private fun handleGetAudioVolumeInfo(params: String?, callback: ((Any) -> Unit)?) {
        val jsonObject = JSONObject()
        jsonObject.put("currentVolume", mAudioManager?.getStreamVolume(AudioManager.STREAM_MUSIC))
        jsonObject.put("maxVolume", maxVolume)

        val rspJson = JSONObject()
        rspJson.put("module", MODULE_PLAYER)
        rspJson.put("method", EVENT_GET_AUDIO_VOLUME_INFO)
        rspJson.put("extra", jsonObject)

        callback?.invoke(rspJson.toString())
    }

    /**
     * A window brightness of -1 means the window follows the system setting, as does having no
     * captured window params. In that case the helper's value is scaled to 0..1 by its maximum,
     * e.g. 128 of 255 gives about 0.502. Without a helper both values fall back to 255, giving
     * 1.0. maxBrightness is always reported as 1.0.
     */
    private fun handleGetBrightnessInfo(params: String?, callback: ((Any) -> Unit)?) {
        var brightness = mWindowLayoutParams?.screenBrightness ?: -1f
        if (brightness == -1f) {
            // 获取亮度的方法
            val maxBrightness = mBrightnessHelper?.getMaxBrightness() ?: 255
            brightness = (mBrightnessHelper?.getBrightness() ?: maxBrightness).toFloat() / maxBrightness
        }

        val jsonObject = JSONObject()
        jsonObject.put("currentBrightness", brightness)
        jsonObject.put("maxBrightness", 1.0f)

        val rspJson = JSONObject()
        rspJson.put("module", MODULE_PLAYER)
        rspJson.put("method", EVENT_GET_BRIGHTNESS_INFO)
        rspJson.put("extra", jsonObject)

        callback?.invoke(rspJson.toString())
    }

    /**
     * brightness defaults to 1.0 and becomes the window's override value, which LayoutParams reads
     * as 0..1, or as following the system when negative. The attributes are then assigned back to
     * the live activity's window, because changing the LayoutParams object alone does not apply
     * it. With no captured window params nothing changes and no callback is sent.
     */
    private fun handleSetBrightnessInfo(params: String?, callback: ((Any) -> Unit)?) {
        if (params.isNullOrEmpty()) {
            callback?.invoke(buildCallResultData(EVENT_SET_BRIGHTNESS_INFO, CODE_PARAM_ERROR, "params not string"))
            return
        }

        val jsonObject = JSONObject(params)
        val brightness = jsonObject.optDouble("brightness", 1.0)
        mWindowLayoutParams?.apply {
            screenBrightness = brightness.toFloat()

            LivePlayerEvent.getLiveActivity()?.window?.apply {
                attributes = mWindowLayoutParams
            }

            callback?.invoke(buildCallResultData(EVENT_SET_BRIGHTNESS_INFO, CODE_SUC, "suc"))
        }
    }

    /**
     * ratio defaults to 1.0 and is passed to the player as a float without bounds checks.
     */
    private fun handlePlaySpeedRatioEvent(params: String?, callback: ((Any) -> Unit)?) {
        if (mVideoPlayer == null) {
            callback?.invoke(buildCallResultData(EVENT_SET_PLAY_SPEED_RATIO, CODE_STATE_ERROR, "player null"))
            return
        }
        if (params.isNullOrEmpty()) {
            callback?.invoke(buildCallResultData(EVENT_SET_PLAY_SPEED_RATIO, CODE_PARAM_ERROR, "params not string"))
            return
        }

        val jsonObject = JSONObject(params)
        val ratio = jsonObject.optDouble("ratio", 1.0)

        mVideoPlayer?.also {
            it.setPlaySpeedRatio(ratio.toFloat())
            callback?.invoke(buildCallResultData(EVENT_SET_PLAY_SPEED_RATIO, CODE_SUC, "suc"))
        }
    }

    /**
     * Reads durationMS (default 1000), rejects zero or negative values with CODE_PARAM_ERROR, and
     * passes the rest to seekForLive as a Long.
     */
    private fun handleSeekForLiveEvent(params: String?, callback: ((Any) -> Unit)?) {
        if (mVideoPlayer == null) {
            callback?.invoke(buildCallResultData(EVENT_SEEK_FOR_LIVE, CODE_STATE_ERROR, "player null"))
            return
        }
        if (params.isNullOrEmpty()) {
            callback?.invoke(buildCallResultData(EVENT_SEEK_FOR_LIVE, CODE_PARAM_ERROR, "params not string"))
            return
        }

        val jsonObject = JSONObject(params)
        val targetTimeElapsedRealtimeMS = jsonObject.optInt("durationMS", 1000)

        if (targetTimeElapsedRealtimeMS <= 0) {
            callback?.invoke(buildCallResultData(EVENT_SEEK_FOR_LIVE, CODE_PARAM_ERROR, "params not string"))
            return
        }

        mVideoPlayer?.also {
            it.seekForLive(targetTimeElapsedRealtimeMS.toLong())
            callback?.invoke(buildCallResultData(EVENT_SEEK_FOR_LIVE, CODE_SUC, "suc"))
        }
    }

    /**
     * An absent or empty definition is rejected with CODE_PARAM_ERROR before the player is
     * touched; otherwise it is passed to switchDefinition with a second argument of 0.
     */
    private fun handleSwitchDefinitionEvent(params: String?, callback: ((Any) -> Unit)?) {
        if (mVideoPlayer == null) {
            callback?.invoke(buildCallResultData(EVENT_SWITCH_DEFINITION, CODE_STATE_ERROR, "player null"))
            return
        }
        if (params.isNullOrEmpty()) {
            callback?.invoke(buildCallResultData(EVENT_SWITCH_DEFINITION, CODE_PARAM_ERROR, "params not string"))
            return
        }

        val jsonObject = JSONObject(params)
        val definition = jsonObject.optString("definition", "")

        if (TextUtils.isEmpty(definition)) {
            callback?.invoke(buildCallResultData(EVENT_SWITCH_DEFINITION, CODE_PARAM_ERROR, "params not string"))
            return
        }

        mVideoPlayer?.also {
            it.switchDefinition(definition, 0)
            callback?.invoke(buildCallResultData(EVENT_SWITCH_DEFINITION, CODE_SUC, "suc"))
        }
    }

    /**
     * Builds the common reply, e.g. ("seekTo", 0, "suc") gives
     * {"module":"player","method":"seekTo","result":0,"msg":"suc"}; the two getter handlers build
     * their own "extra" shape instead.
     */
    fun buildCallResultData(method: String, result: Int, msg: String): String {
        val jsonObject = JSONObject()
        jsonObject.put("module", MODULE_PLAYER)
        jsonObject.put("method", method)
        jsonObject.put("result", result)
        jsonObject.put("msg", msg)
        return jsonObject.toString()
    }

    /**
     * After a successful run the flag makes later calls return at once. If a step before the flag
     * is set throws, the error is logged, playerCreated stays false and the next call() tries
     * again.
     */
    fun createPlayer(context: Context) {
        if (playerCreated) {
            TMELog.d(TAG, "videoPlayer already created")
            return
        }

        try {
            mVideoView = SuperPlayerFactory.createPlayerVideoView(context, false)
            mVideoPlayer = SuperPlayerFactory.createMediaPlayer(
                context,
                1,
                mVideoView
            )

            // The factory's view serves both as the player's render target and as a child of this
            // layout; the cast requires that object to be an Android View.
            mVideoViewCasted = mVideoView as View
            mVideoViewCasted!!.visibility = VISIBLE

            // Listeners are attached before any command opens media, so events from the first
            // initPlayer reach eventListener.
            initListeners()

            playerCreated = true

            // The video view fills this layout, so it follows whatever size the render side gives
            // this view.
            this.addView(mVideoViewCasted, FrameLayout.LayoutParams((ViewGroup.LayoutParams.MATCH_PARENT), (ViewGroup.LayoutParams.MATCH_PARENT)))

            mAudioManager = context.getSystemService(Context.AUDIO_SERVICE) as AudioManager
            maxVolume = mAudioManager!!.getStreamMaxVolume(AudioManager.STREAM_MUSIC)

            // This is null when LivePlayerEvent has no live activity; setSystemBrightness then
            // does nothing and getSystemBrightness falls back to the helper.
            mWindowLayoutParams = LivePlayerEvent.getLiveActivity()?.window?.attributes
            mBrightnessHelper = BrightnessHelper(context)

            TMELog.d(TAG, "videoPlayer created")
        } catch (e: Throwable) {
            TMELog.e(TAG, e)
        }
    }

    /**
     * Registers five listeners, for net info, prepared, completion, error and info, each turning
     * the player callback into a JSON event for eventListener.
     */
    private fun initListeners() {
        mVideoPlayer?.apply {

            setOnTVideoNetInfoUpdateListener(object : ISuperPlayer.OnTVideoNetInfoListener {
                override fun onTVideoNetInfoUpdate(iSuperPlayer: ISuperPlayer?, tVideoNetInfo: TVideoNetInfo) {
                    // Updates without definitions are skipped, so listeners never receive an empty
                    // list.
                    if (tVideoNetInfo.getDefinitionList() == null || tVideoNetInfo.getDefinitionList().size <= 0) {
                        TMELog.i(TAG, "onTVideoNetInfoUpdate ... tVideoNetInfo empty")
                        return
                    }

                    TMELog.i(TAG, "onTVideoNetInfoUpdate ... tVideoNetInfo.size:" + tVideoNetInfo.getDefinitionList().size)

                    // Each entry copies defn, defnName and defnRate; "current" holds the same
                    // three fields for the active definition, or stays an empty object when there
                    // is none.
                    val list = JSONArray()
                    tVideoNetInfo.getDefinitionList().forEach { info ->
                        val infoJson = JSONObject()
                        infoJson.put("defn", info.getDefn())
                        infoJson.put("defnName", info.getDefnName())
                        infoJson.put("defnRate", info.getDefnRate())

                        list.put(infoJson)
                    }

                    val jsonObject = JSONObject()
                    jsonObject.put("module", MODULE_PLAYER)
                    jsonObject.put("event", EVENT_DEFINITION_LIST_UPDATE)
                    jsonObject.put("list", list)

                    val infoJson = JSONObject()
                    tVideoNetInfo.getCurrentDefinition()?.also {
                        infoJson.put("defn", it.getDefn())
                        infoJson.put("defnName", it.getDefnName())
                        infoJson.put("defnRate", it.getDefnRate())
                    }

                    jsonObject.put("current", infoJson)
                    eventListener?.invoke(jsonObject.toString())
                }
            })
        }

        mVideoPlayer?.apply {

            setOnVideoPreparedListener(object : ISuperPlayer.OnVideoPreparedListener {
                override fun onVideoPrepared(iSuperPlayer: ISuperPlayer?) {
                    TMELog.i(TAG, "onVideoPrepared")
                    val jsonObject = JSONObject()
                    jsonObject.put("module", MODULE_PLAYER)
                    jsonObject.put("event", EVENT_PLAYER_PREPARED)

                    eventListener?.invoke(jsonObject.toString())
                }
            })
        }

        mVideoPlayer?.apply {

            setOnCompletionListener(object : ISuperPlayer.OnCompletionListener { // 播放结束
                override fun onCompletion(iSuperPlayer: ISuperPlayer) {
                    TMELog.i(TAG, "completionListener")
                    val jsonObject = JSONObject()
                    jsonObject.put("module", MODULE_PLAYER)
                    jsonObject.put("event", EVENT_VIDEO_COMPLETE)

                    eventListener?.invoke(jsonObject.toString())
                }
            })
        }

        mVideoPlayer?.apply {

            setOnErrorListener(object : ISuperPlayer.OnErrorListener {
                // Only the what code is forwarded, as "code"; model, extra and detailInfo appear
                // only in the log.
                override fun onError(iSuperPlayer: ISuperPlayer?, model: Int, what: Int, extra: Int, detailInfo: String?): Boolean {
                    TMELog.e("TVKPlayerManager", "setOnErrorListener onError...model:$model, what:$what, extra:$extra, detailInfo:$detailInfo")
                    val jsonObject = JSONObject()
                    jsonObject.put("module", MODULE_PLAYER)
                    jsonObject.put("event", EVENT_PLAYER_ERROR)
                    jsonObject.put("code", what)

                    eventListener?.invoke(jsonObject.toString())
                    return false
                }
            })
        }

        mVideoPlayer?.apply {

            setOnInfoListener(object : ISuperPlayer.OnInfoListener {
                override fun onInfo(iSuperPlayer: ISuperPlayer?, infoId: Int, longArg1: Long, longArg2: Long, objArg: Any?): Boolean {
                    // Only ids registered through videoInfoIDSet are forwarded, so an empty set
                    // forwards nothing.
                    if (mInfoIDSet.contains(infoId.toString())) {
                        val jsonObject = JSONObject()
                        jsonObject.put("module", MODULE_PLAYER)
                        jsonObject.put("event", EVENT_VIDEO_INFO_CHANGED)
                        jsonObject.put("infoID", infoId)

                        eventListener?.invoke(jsonObject.toString())
                    }
                    return false
                }
            })
        }
    }

    /**
     * The timer passes getBufferPercent() as availablePositionMS, so that field carries the buffer
     * percent value, not a position in milliseconds.
     */
    fun notifyPlayProgress(progressMs: Long, duration: Long, availablePositionMS: Int) {
        val jsonObject = JSONObject()
        jsonObject.put("module", MODULE_PLAYER)
        jsonObject.put("event", EVENT_PROGRESS_UPDATE)
        jsonObject.put("currentPositionMS", progressMs)
        jsonObject.put("durationMS", duration)
        jsonObject.put("availablePositionMS", availablePositionMS)

        eventListener?.invoke(jsonObject.toString())
    }

    /**
     * Any existing timer is cancelled first, so repeated calls never leave two pollers running. A
     * new Timer is created each time because a cancelled java.util.Timer cannot be rescheduled.
     * The first tick runs at once (delay 0) and then every progressUpdateIntervalMS, on the
     * Timer's own background thread, so progress events reach eventListener from that thread.
     */
    fun startProgressUpdate() {
        stopProgressUpdate()

        timer = Timer()
        mTimerTask = object : TimerTask() {
            override fun run() {
                mVideoPlayer?.also {
                    val progressMs = it.getCurrentPositionMs()
                    val duration = it.getDurationMs()
                    notifyPlayProgress(progressMs, duration, it.getBufferPercent())
                }
            }
        }
        timer?.schedule(mTimerTask, 0, progressUpdateIntervalMS)
    }

    /**
     * Does nothing when no timer exists; cancel lets a task that is already running finish but
     * schedules no further ticks.
     */
    fun stopProgressUpdate() {
        timer?.cancel()
        timer = null

        mTimerTask = null
    }
}
