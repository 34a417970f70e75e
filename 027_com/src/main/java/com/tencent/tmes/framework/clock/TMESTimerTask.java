/*
 * Runs one process-wide one-second tick and fans it out to registered TimerHandler objects, which
 * count ticks and fire their own callbacks. getInstance hands out the shared instance; start
 * schedules the tick, stop cancels it and then tells each handler to finish, and release cancels
 * it and drops every handler. Handlers live in a copy-on-write list, so adding or removing one
 * while the timer thread iterates doesn't break the loop.
 */
package com.tencent.tmes.framework.clock;

import java.util.List;
import java.util.Timer;
import java.util.TimerTask;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 *
 * 功能描述: 定时器，添加handler实现定时任务
 */
public class TMESTimerTask {
    private static volatile TMESTimerTask sInstance = null;

    private static final int INTERVAL = 1000;

    private Timer mTimer;
    private TimeCountTask mTimeCountTask;

    private final List<TimerHandler> mTimerHandlers = new CopyOnWriteArrayList<>();

    public static TMESTimerTask getInstance() {
        if (sInstance == null) {
            synchronized (TMESTimerTask.class) {
                if (sInstance == null) {
                    sInstance = new TMESTimerTask();
                }
            }
        }

        return sInstance;
    }

    /**
     * A cancelled java.util.Timer can't schedule again, which is why reset nulls both fields and a
     * start after stop or release builds a fresh Timer. The first tick comes after 1000 ms, so a
     * handler with interval 5 fires about every five seconds.
     */
    public void start() {
        if (mTimer == null)
            mTimer = new Timer();

        if (mTimeCountTask == null) {
            mTimeCountTask = new TimeCountTask();
            mTimer.schedule(mTimeCountTask, INTERVAL, INTERVAL);
        }
    }

    /**
     * Ticks are cancelled first so handlers report their counts once no further ticks are
     * scheduled.
     */
    public void stop() {
        reset();

        finish();
    }

    public void release() {
        reset();

        mTimerHandlers.clear();
    }

    private void reset() {
        if (mTimer != null) {
            mTimer.purge();
            mTimer.cancel();
            mTimer = null;
        }
        if (mTimeCountTask != null) {
            mTimeCountTask.cancel();
            mTimeCountTask = null;
        }
    }

    public void addTimerHandler(TimerHandler timerHandler) {
        mTimerHandlers.add(timerHandler);
    }

    public void removeTimerHandler(TimerHandler timerHandler) {
        mTimerHandlers.remove(timerHandler);
    }

    private void track() {
        for(TimerHandler timerHandler : mTimerHandlers) {
            timerHandler.track();
        }
    }

    private class TimeCountTask extends TimerTask {
        public void run() {
            track();
        }
    }

    private void finish() {
        for(TimerHandler timerHandler : mTimerHandlers) {
            timerHandler.finish();
        }
    }
}
