/*
 * Holds the record for one download: its source URL, target path, expected md5, state, priority,
 * byte progress and timestamps. The constructor gives each task a sequential taskId from a counter
 * shared across all instances. Callers register listeners with addCallback, and notifyCallbacks
 * later delivers a code and message to each of them on the main thread. The toString, str4Repo and
 * getSampleStr methods build log strings at different levels of detail.
 */
package com.tencent.tmes.framework.download;

import android.os.Handler;
import android.os.Looper;

import java.util.ArrayList;
import java.util.List;

public class DownloadTask {
    /**
     * Class-wide counter behind taskId, which the constructor reads and writes only while holding
     * the DownloadTask.class lock.
     */
    private static Integer _ID = 0;
    public int taskId = 0;
    public int downloadId = 0;
    public String originUrl;
    public String filePath;
    public String md5;
    public TGATaskState state;
    public String filename;
    public TGATaskPriority priority;
    public long totalBytes = 0L;
    public long currentBytes = 0L;
    public long createTimeMs = 0L;
    public long completeTimeMs = 0L;
    public boolean isHitLocal = false;
    /**
     * Listeners are kept in registration order, and notifyCallbacks posts them in that same order.
     */
    private final List<TMESDownloader.TMESDownloadCallback> callbacks = new ArrayList<>();

    public enum TGATaskState {
        Waiting,
        Pausing,
        Downloading,
        Completed,
        Canceled,
        Error
    }

    public enum TGATaskPriority {
        PRIORITY_HIGH,
        PRIORITY_NORMAL
    }

    @Override
    public boolean equals(Object o) {
        // Equality is plain object identity, so two tasks with identical fields are still unequal.
        return super.equals(o);
    }

    public DownloadTask() {
        // Lock on the class: _ID is reassigned on every increment, so it cannot serve as the lock
        synchronized (DownloadTask.class) {
            _ID++;
            // The increment happens before the assignment, so the first task created gets taskId
            // 1, the second gets 2, and so on.
            taskId = _ID;
        }
    }

    public void addCallback(TMESDownloader.TMESDownloadCallback callback) {
        callbacks.add(callback);
    }

    public void notifyCallbacks(
            final int code,
            final String msg
    ) {
        // Posting to the main looper means callbacks run on the UI thread whatever thread calls
        // this method, and each callback is a separate message.
        Handler handler = new Handler(Looper.getMainLooper());
        for (final TMESDownloader.TMESDownloadCallback reference : callbacks) {
            handler.post(new Runnable() {
                @Override
                public void run() {
                    // Each callback's exception is caught and printed, so one failing listener
                    // does not stop later ones from running.
                    try {
                        reference.onCallback(code, msg, DownloadTask.this);
                    } catch (Throwable e) {
                        e.printStackTrace();
                    }
                }
            });
        }
    }

    @Override
    public String toString() {
        return "TGADownloadTask{" +
                "taskId=" + taskId +
                ", downloadId=" + downloadId +
                ", originUrl='" + originUrl + '\'' +
                ", filePath='" + filePath + '\'' +
                ", state=" + state +
                ", filename='" + filename + '\'' +
                ", priority=" + priority +
                ", totalBytes=" + totalBytes +
                ", currentBytes=" + currentBytes +
                ", createTimeMs=" + createTimeMs +
                ", completeTimeMs=" + completeTimeMs +
                ", isHitLocal=" + isHitLocal +
                '}';
    }

    public String str4Repo() {
        // Progress is shown as current over total bytes, for example 512/1024.
        return "Task{" + "state=" + state + " progress="
                + currentBytes + "/" + totalBytes + " md5=" + md5
                + " HL=" + isHitLocal + '}';
    }

    public String getSampleStr() {
        // Includes the identity hashCode and the name of the calling thread, which helps tell
        // tasks and threads apart in logs.
        return "TGADownloadTask{" +
                "taskId=" + taskId +
                ", downloadId=" + downloadId +
                ", state=" + state +
                ", originUrl='" + originUrl + '\'' +
                ", hashCode='" + this.hashCode() +
                ", thread=" + "'" + Thread.currentThread().getName() + "}";
    }
}
