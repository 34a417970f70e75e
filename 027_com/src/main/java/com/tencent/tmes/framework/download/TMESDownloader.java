/*
 * A process-wide singleton that files each URL under the hex MD5 of the URL in the cache folder
 * and streams it there on a fixed pool. loadResourceWithUrl builds a DownloadTask and answers at
 * once when the pool is missing or the file is already valid; otherwise it queues download.
 * download writes a per-thread .part file, checks its md5, renames it into place and reports
 * through finish. pauseAll, resumeAll and cancelAll steer waiting tasks through the paused flag
 * and the generation counter, both guarded by this object's monitor.
 */
package com.tencent.tmes.framework.download;

import android.content.Context;

import com.tencent.tme.log.TMELog;
import com.tencent.tmes.uitl.MD5;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.List;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * Downloads resources into the cache folder given to init, at most maxRunning at once. A file
 * already there (with the expected md5 when one is given) is answered at once as a local hit.
 * Callbacks run on the main thread with CODE_SUCCESS and the task, or an error code and message.
 */
public class TMESDownloader implements IResourceLoader {
    private static final String TAG = "TMESDownloader";
    public static final int CODE_SUCCESS = 0;
    public static final int CODE_ERROR = -1;
    public static final int CODE_CANCELED = -2;
    private static final TMESDownloader INSTANCE = new TMESDownloader();

    public interface TMESDownloadCallback {
        void onCallback(int code, String msg, DownloadTask task);
    }

    private File cacheDir;
    private ExecutorService pool;
    private boolean paused;
    /**
     * Bumped by cancelAll; a task whose captured value no longer matches it is canceled before it
     * starts.
     */
    private int generation;

    public static TMESDownloader getInstance() {
        return INSTANCE;
    }

    @Override
    public synchronized void init(Context context, String cacheDir, int maxRunning) {
        this.cacheDir = new File(cacheDir);
        this.cacheDir.mkdirs();
        // The pool is made once, so the maxRunning of a later init is ignored, while cacheDir is
        // still replaced.
        if (pool == null) {
            pool = Executors.newFixedThreadPool(maxRunning);
        }
    }

    @Override
    public synchronized void loadResourceWithUrl(String urlStr, String md5, TMESDownloadCallback callback) {
        DownloadTask task = new DownloadTask();
        task.originUrl = urlStr;
        task.md5 = md5;
        task.state = DownloadTask.TGATaskState.Waiting;
        task.priority = DownloadTask.TGATaskPriority.PRIORITY_NORMAL;
        task.createTimeMs = System.currentTimeMillis();
        task.addCallback(callback);
        if (pool == null) {
            // Without init the callback runs at once on the caller's thread with CODE_ERROR.
            finish(task, DownloadTask.TGATaskState.Error, CODE_ERROR, "downloader not initialised");
            return;
        }
        task.filename = MD5.getMd5HexStr(urlStr);
        task.filePath = new File(cacheDir, task.filename).getAbsolutePath();
        File file = new File(task.filePath);
        // With no md5 given, any existing file counts as a hit.
        if (file.isFile() && md5Matches(file, md5)) {
            task.isHitLocal = true;
            task.totalBytes = task.currentBytes = file.length();
            finish(task, DownloadTask.TGATaskState.Completed, CODE_SUCCESS, "hit local");
            return;
        }
        // Captures the generation so that a cancelAll between queueing and running is noticed,
        // e.g. queued at 0, canceled to 1, then reported CODE_CANCELED.
        final int started = generation;
        pool.execute(() -> download(task, started));
    }

    @Override
    public void preloadResourceWithUrls(List<String> urlStrArray, String md5, TMESDownloadCallback callback) {
        for (String url : urlStrArray) {
            loadResourceWithUrl(url, md5, callback);
        }
    }

    private void download(DownloadTask task, int started) {
        File file = new File(task.filePath);
        // The thread id in the temporary name keeps two workers fetching the same URL from writing
        // into one file.
        File part = new File(task.filePath + "." + Thread.currentThread().getId() + ".part");
        HttpURLConnection conn = null;
        try {
            synchronized (this) {
                // wait releases the monitor so pauseAll, resumeAll and cancelAll can run, and the
                // loop rechecks after each wake-up. Only tasks that have not begun streaming are
                // held; a download in progress keeps going.
                while (paused && started == generation) {
                    task.state = DownloadTask.TGATaskState.Pausing;
                    wait();
                }
                if (started != generation) {
                    finish(task, DownloadTask.TGATaskState.Canceled, CODE_CANCELED, "canceled");
                    return;
                }
                task.state = DownloadTask.TGATaskState.Downloading;
            }
            conn = (HttpURLConnection) new URL(task.originUrl).openConnection();
            if (conn.getResponseCode() != HttpURLConnection.HTTP_OK) {
                InputStream err = conn.getErrorStream();
                if (err != null) {
                    err.close();
                }
                throw new IOException("http " + conn.getResponseCode());
            }
            // getContentLengthLong gives -1 when the server sends no length.
            task.totalBytes = conn.getContentLengthLong();
            try (InputStream in = conn.getInputStream(); OutputStream out = new FileOutputStream(part)) {
                byte[] buffer = new byte[8192];
                for (int n; (n = in.read(buffer)) != -1; ) {
                    out.write(buffer, 0, n);
                    task.currentBytes += n;
                }
            }
            if (!md5Matches(part, task.md5)) {
                throw new IOException("md5 mismatch");
            }
            // The file takes its final name only after the md5 check, so an unchecked file does
            // not show up as a local hit.
            if (!part.renameTo(file)) {
                throw new IOException("cannot write " + file);
            }
            finish(task, DownloadTask.TGATaskState.Completed, CODE_SUCCESS, "success");
        } catch (Exception e) {
            // Every failure, md5 mismatch included, removes the .part file and reports CODE_ERROR
            // with the exception text.
            part.delete();
            TMELog.e(TAG, "download " + task.originUrl + ": " + e);
            finish(task, DownloadTask.TGATaskState.Error, CODE_ERROR, String.valueOf(e));
        } finally {
            if (conn != null) {
                conn.disconnect();
            }
        }
    }

    private static boolean md5Matches(File file, String md5) {
        try {
            // A null or empty md5 accepts any file; the comparison ignores case; an unreadable
            // file fails.
            return md5 == null || md5.isEmpty() || md5.equalsIgnoreCase(MD5.bufferToString(MD5.digest(file)));
        } catch (IOException e) {
            return false;
        }
    }

    private static void finish(DownloadTask task, DownloadTask.TGATaskState state, int code, String msg) {
        task.state = state;
        task.completeTimeMs = System.currentTimeMillis();
        task.notifyCallbacks(code, msg);
    }

    @Override
    public synchronized void pauseAll() {
        paused = true;
    }

    @Override
    public synchronized void resumeAll() {
        paused = false;
        notifyAll();
    }

    /** Tasks not yet downloading are answered CODE_CANCELED; running ones finish. */
    @Override
    public synchronized void cancelAll() {
        generation++;
        notifyAll();
    }

    @Override
    public synchronized void release() {
        cancelAll();
        if (pool != null) {
            // shutdown lets queued tasks run, and each then sees the new generation and reports
            // CODE_CANCELED; with pool null, later loads fail until init runs again.
            pool.shutdown();
            pool = null;
        }
    }
}
