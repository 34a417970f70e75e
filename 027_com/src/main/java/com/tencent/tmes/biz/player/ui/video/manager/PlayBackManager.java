/*
 * Keeps a playback clock for a live stream that can also be watched back, and maps it to a
 * progress-bar range and a time label. A one-second scheduled task posts to the main thread,
 * samples the player state and, while playing, advances mTimerOffset (extends the live edge past
 * the server tick), timerOffsetOnPlayBack (seconds since the last seek) and, outside live mode,
 * the total watch time, then notifies the listener. setTVideoNetInfo must supply the server tick,
 * the playback start and the window length before the range and label methods return anything but
 * zeros or an empty string. seekByProgress turns a bar fraction into an absolute second, seeks the
 * player and restarts the since-seek counter.
 */
package com.tencent.tmes.biz.player.ui.video.manager;

import android.os.Handler;
import android.os.Looper;

import com.tencent.superplayer.api.ISuperPlayer;
import com.tencent.superplayer.api.TVideoNetInfo;
import com.tencent.tme.log.TMELog;
import com.tencent.tmes.biz.player.PlayView;
import com.tencent.tmes.biz.player.event.PlayViewEvent;
import com.tencent.tmes.biz.room.Globals;
import com.tencent.tmes.report.ReportManager;
import com.tencent.tmes.uitl.TimeUtils;

import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.ScheduledFuture;
import java.util.concurrent.TimeUnit;

import org.jetbrains.annotations.NotNull;

public class PlayBackManager {

    public interface PlayBackTimerListener {
        void onTick();
    }

    private final String TAG = "LivePlayBack";

    private static final int STATE_IDLE = 0;
    /**
     * Compared with the player's getCurrentPlayerState value to decide whether the clock advances.
     */
    private static final int STATE_PLAYING = 5;
    private static final int STATE_PAUSED = 6;
    private final int PERIOD = 1;
    private ScheduledExecutorService mScheduledExecutorService = null;
    private  ScheduledFuture mScheduledFuture = null;
    private TVideoNetInfo mTVideoNetInfo;
    /**
     * Seconds of playing counted since this instance was created; it is never reset, so it extends
     * the server tick for the whole lifetime.
     */
    private int mTimerOffset = 0;
    private int timerOffsetOnPlayBack = 0;
    private PlayBackTimerListener mPlayBackTimerListener;
    private long playbackActionTimeMillis = System.currentTimeMillis();
    private int totalPlayBackWatchingTime = 0;
    private boolean isLiving = true;
    /**
     * Seconds from the start of the draggable range to the position chosen by the last seek.
     */
    private int playbackSecondOffset = 0;
    private boolean isPlaying = false;
    private boolean isTimerRunning = false;
    private Handler  mHandler;

    public String liveId = "";

    public ISuperPlayer superPlayer = null;
    /**
     * Local epoch seconds at which the net info arrived, used to age the server tick in the time
     * label.
     */
    private int localTimeOnUpdate = 0;
    public boolean isBuffering = false;

    /**
     * When no play view exists superPlayer stays null, isPlaying keeps its false value and the
     * counters never advance.
     */
    public static synchronized PlayBackManager createInstance() {
        PlayBackManager playBackManager = new PlayBackManager();
        PlayView playView = PlayViewEvent.Companion.getPlayView();
        if (playView != null) {
            playBackManager.superPlayer = playView.mTVKPlayerManager.mVideoPlayer;
        }

        return playBackManager;
    }

    public PlayBackManager() {

    }

    public void startTimer() {
        // Restarting cancels first, and since cancelTimer shuts down and nulls the executor, each
        // start builds a fresh single-thread pool.
        if(isTimerRunning) cancelTimer();
        if (mScheduledExecutorService == null){
            mScheduledExecutorService = Executors.newScheduledThreadPool(1);
        }
        if (mHandler == null){
            mHandler = new Handler(Looper.getMainLooper());
        }
        // The first tick fires one second after start, then every PERIOD seconds.
        mScheduledFuture = mScheduledExecutorService.scheduleAtFixedRate(mTask , 1, PERIOD, TimeUnit.SECONDS);
        isTimerRunning = true;
    }

    public void cancelTimer() {
        if (mScheduledFuture != null && !mScheduledFuture.isCancelled()){
            mScheduledFuture.cancel(true);
        }

        if (mScheduledExecutorService != null){
            if (!mScheduledExecutorService.isShutdown()){
                // The executor is nulled only after shutdown so a later startTimer can create a
                // new one.
                mScheduledExecutorService.shutdownNow();
                mScheduledExecutorService = null;
            }
        }
        mScheduledFuture = null;
        isTimerRunning = false;
    }

    public long getTimerOffset(){
        return mTimerOffset;
    }

    public void setTVideoNetInfo(TVideoNetInfo tVideoNetInfo) {
        mTVideoNetInfo = tVideoNetInfo;
        localTimeOnUpdate = (int) (System.currentTimeMillis() / 1000);
    }

    public TVideoNetInfo getTVideoNetInfo(){
        return mTVideoNetInfo;
    }

    public void setPlayBackTimerListener(PlayBackTimerListener listener){
        mPlayBackTimerListener = listener;
    }

    public String getPlayBackTimeStr(){
        if (mTVideoNetInfo != null){
            TVideoNetInfo.PlayBackInfo playBackInfo = mTVideoNetInfo.getPlayBackInfo();
            if (playBackInfo != null){
                getTimeDragScope(playBackInfo);
                long playBackStart = mTVideoNetInfo.getPlayBackInfo().mPlayBackStart;
                long playBackTime = mTVideoNetInfo.getPlayBackInfo().mPlayBackTime;
                // Position inside the window: server tick minus playback start, plus local seconds
                // since setTVideoNetInfo.
                int timeCurNow = (int) (mTVideoNetInfo.getPlayBackInfo().mSvrTick - playBackStart)
                        + ((int) (System.currentTimeMillis() / 1000) - localTimeOnUpdate);
                boolean isUptodate = timeCurNow <= playBackTime;
                // E.g. start 6400, tick 10000, length 3600, 20 s since update gives 3620 > 3600;
                // live shows "01:00:00", while playback with offset 1800 and 30 s since seek shows
                // "30:30".
                if (isUptodate){
                    if (!isLiving){
                        timeCurNow = playbackSecondOffset + timerOffsetOnPlayBack; // playback
                    }
                } else {
                    if (isLiving){
                        timeCurNow = (int) playBackTime; // live
                    } else {
                        timeCurNow = playbackSecondOffset + timerOffsetOnPlayBack;
                    }
                }

                return seconds2TimeFormat(timeCurNow);
            }
        }

        return "";
    }

    public long[] getProgressBarScope(){
        if (mTVideoNetInfo != null){
            TVideoNetInfo.PlayBackInfo playBackInfo = mTVideoNetInfo.getPlayBackInfo();
            if (playBackInfo != null){
                // The live edge is the server tick advanced by played seconds; e.g. start 1000,
                // length 3600, now 5000 exceeds 4600, so the bar slides to [1400, 5000].
                long now = playBackInfo.mSvrTick + mTimerOffset;
                long llTime = playBackInfo.mPlayBackStart + playBackInfo.mPlayBackTime;
                long start =  now <= llTime? playBackInfo.mPlayBackStart : now - playBackInfo.mPlayBackTime;
                TMELog.d(TAG, "getProgressBarScope now=" + now + " llTime:" + llTime + " mPlayBackStart:" + playBackInfo.mPlayBackStart + " progressStartTime:" + start);
                return new long[]{start, now};
            }
        }
        return new long[]{0, 0};
    }

    /**
     * percent is a bar fraction; with range [1400, 5000] and 0.5 the offset is 1800 and the seek
     * goes to second 3200.
     */
    public int seekByProgress(float percent){
        long[] scope = getProgressBarScope();
        long dragLength = scope[1] - scope[0];
        playbackSecondOffset = (int)(dragLength * percent);
        int positionSecond = (int)(playbackSecondOffset + scope[0]);
        // Resetting here makes the label show the seek offset plus seconds played since this seek.
        timerOffsetOnPlayBack = 0;
        PlayViewEvent.Companion.getPlayView().mTVKPlayerManager.seek(positionSecond);
        TMELog.d(TAG, "SeekTo, time=" + positionSecond + " " + TimeUtils.formatUnitTimeStamp(positionSecond));
        // Seconds between the live edge and the sought position, reported as the watch-back lag.
        long seconds = scope[1] - positionSecond;

        ReportManager.getInstance().commonReportFun("LiveRecWatch", false,
                new String[] {Globals.getGameBeanSafe().openid,
                        Globals.getGameBeanSafe().partition, "1", String.valueOf(seconds)});

        TMELog.d(TAG, "seekByProgress, start=" + TimeUtils.formatUnitTimeStamp(scope[0]) + " now=" + TimeUtils.formatUnitTimeStamp(scope[1])  + " dragLength=" + dragLength + "s" + " percent=" + percent + " positionSecond=" + TimeUtils.formatUnitTimeStamp(positionSecond) + "@" + positionSecond);
        return positionSecond;
    }

    /**
     * Length of the draggable span: elapsed seconds since playback start while inside the window,
     * else the full window length; e.g. start 1000, length 3600, now 2000 gives 1000.
     */
    public long getTimeDragScope(@NotNull TVideoNetInfo.PlayBackInfo playBackInfo){
        long now = playBackInfo.mSvrTick + mTimerOffset;
        long llTime = playBackInfo.mPlayBackStart + playBackInfo.mPlayBackTime;
        long end = now <= llTime ? now - playBackInfo.mPlayBackStart : playBackInfo.mPlayBackTime;
        return end;
    }

    // Formats seconds as mm:ss, or hh:mm:ss from one hour up
    public  @NotNull  String seconds2TimeFormat(long seconds) {
        long h = seconds >= 3600 ? seconds / 3600 : 0;
        long m = (seconds-h*3600)/60;
        long s = seconds % 60;
        boolean lt1h = false;
        String hStr = "";
        String mStr = (m > 9 ? String.valueOf(m) : "0" + m);
        String sStr = (s > 9 ? String.valueOf(s) : "0" + s);
        if (seconds >= 3600){
            lt1h = true;
            hStr = h > 9 ? String.valueOf(h) : "0" + h;
        }
        StringBuilder timeBuilder = new StringBuilder();
        timeBuilder.append("");
        if (lt1h){
            timeBuilder.append(hStr).append(":");
        }
        timeBuilder.append(mStr).append(":").append(sStr);

        return timeBuilder.toString();
    }

    public boolean isLiving() {
        return isLiving;
    }

    public void setLiving(boolean living) {
        // Returning to live clears the accumulated watch-back time, so it counts one playback
        // session at a time.
        isLiving = living;
        if (isLiving){
            totalPlayBackWatchingTime = 0;
        }
    }

    public int getTotalPlayBackWatchingTime() {
        return totalPlayBackWatchingTime;
    }


    public long getPlaybackActionTimeMillis() {
        return playbackActionTimeMillis;
    }

    public void setPlaybackActionTimeMillis(long playbackActionTimeMillis) {
        this.playbackActionTimeMillis = playbackActionTimeMillis;
    }

    /**
     * Runs on the executor thread and only posts its body to the main looper, so player queries,
     * counter updates and the listener all run on the main thread.
     */
    private Runnable mTask = new Runnable() {
        @Override
        public void run() {
            mHandler.post(new Runnable() {
                @Override
                public void run() {
                    if (superPlayer != null){
                        int playerState = superPlayer.getCurrentPlayerState();
                        // When superPlayer is null the previous isPlaying value is kept.
                        isPlaying = playerState == STATE_PLAYING;
                    }

                    if (isPlaying){
                        mTimerOffset = mTimerOffset + 1;
                        timerOffsetOnPlayBack = timerOffsetOnPlayBack + 1;
                        if (!isLiving) totalPlayBackWatchingTime = totalPlayBackWatchingTime + 1;
                    }
                    // Listener exceptions are caught and printed so they do not escape onto the
                    // main thread.
                    try {
                        if (mPlayBackTimerListener != null){
                            mPlayBackTimerListener.onTick();
                        }
                    } catch (Exception e){
                        e.printStackTrace();
                    }
                }
            });
        }
    };


}
