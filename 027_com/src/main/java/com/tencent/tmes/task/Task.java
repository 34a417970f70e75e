/*
 * Template for a timed unit of work: execute wraps the subclass's run between hooks that record
 * the wall-clock start and end times and log the elapsed milliseconds.
 */
package com.tencent.tmes.task;

import com.tencent.tme.log.TMELog;

public abstract class Task {

    public static final String tag = "Task";

    private long startTime;
    private long endTime;

    protected abstract void run();

    /**
     * If run throws, onPostExecute is skipped, so no end time or duration is logged.
     */
    public void execute() {
        onPreExecute();
        run();
        onPostExecute();
    }

    protected void onPreExecute() {
        startTime = System.currentTimeMillis();
        TMELog.v(tag, "Task(" + this + "):start time = " + startTime);
    }

    protected void onPostExecute() {
        endTime = System.currentTimeMillis();
        TMELog.v(tag, "Task(" + this + "):end time = " + endTime +
                " , execute time = " + (endTime - startTime));
    }

}
