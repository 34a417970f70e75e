package com.tencent.tmes.framework.clock;

/**
 * Counts one-second ticks from TMESTimerTask.
 */
public abstract class TimerHandler {
    private int interval;
    public int count = 0;

    public TimerHandler(int interval) {
        this.interval = interval;
    }

    public void setInterval(int interval) {
        this.interval = interval;
    }

    public void track() {
        count++;

        // Fires once the count reaches the interval. With interval 5, onInterval runs on the 5th tick and the
        // count restarts. An interval of 0 or less never fires.
        if (interval > 0 && count >= interval) {
            onInterval(interval);

            count = 0;
        }
    }

    public void finish() {
        // Receives the ticks counted since the last onInterval, not the interval.
        onFinish(count);
        count = 0;
    }

    public abstract void onInterval(int interval);
    public abstract void onFinish(int interval);
}
