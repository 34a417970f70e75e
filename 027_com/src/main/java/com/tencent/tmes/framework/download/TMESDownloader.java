package com.tencent.tmes.framework.download;

import android.content.Context;

import com.tencent.tme.log.TMELog;
import com.tencent.tmes.biz.room.Globals;
import com.tencent.tmes.uitl.MD5;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.List;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * Downloads resources into the cache folder, a file a URL; a file already there with the asked md5
 * (or any file, when no md5 is asked) is a hit. Callbacks run on the main thread.
 */
public class TMESDownloader implements IResourceLoader {
    private static final String TAG = "TMESDownloader";
    private static final TMESDownloader INSTANCE = new TMESDownloader();

    public interface TMESDownloadCallback {
        /** code 0: done (task.filePath); otherwise failed (msg). */
        void onCallback(int code, String msg, DownloadTask task);
    }

    private ExecutorService executor = Executors.newFixedThreadPool(2);
    private String cacheDir;

    public static TMESDownloader getInstance() {
        return INSTANCE;
    }

    @Override
    public void init(Context context, String cacheDir, int maxRunning) {
        this.cacheDir = cacheDir;
        executor = Executors.newFixedThreadPool(Math.max(1, maxRunning));
    }

    @Override
    public void loadResourceWithUrl(final String urlStr, final String md5, TMESDownloadCallback callback) {
        final DownloadTask task = new DownloadTask();
        task.originUrl = urlStr;
        task.md5 = md5;
        task.state = DownloadTask.TGATaskState.Waiting;
        task.createTimeMs = System.currentTimeMillis();
        task.addCallback(callback);
        executor.execute(new Runnable() {
            @Override
            public void run() {
                download(task);
            }
        });
    }

    @Override
    public void preloadResourceWithUrls(List<String> urlStrArray, String md5, TMESDownloadCallback callback) {
        for (String url : urlStrArray) {
            loadResourceWithUrl(url, md5, callback);
        }
    }

    private void download(DownloadTask task) {
        try {
            File dir = new File(cacheDir != null ? cacheDir : Globals.getContext().getCacheDir() + "/tmes/preload");
            dir.mkdirs();
            String url = task.originUrl;
            task.filename = url.substring(url.lastIndexOf('/') + 1).replaceAll("[?&=]", "_");
            File file = new File(dir, task.filename);
            task.isHitLocal = file.isFile() && (task.md5 == null || task.md5.equalsIgnoreCase(MD5.bufferToString(MD5.digest(file))));
            if (!task.isHitLocal) {
                task.state = DownloadTask.TGATaskState.Downloading;
                HttpURLConnection connection = (HttpURLConnection) new URL(url).openConnection();
                task.totalBytes = connection.getContentLengthLong();
                try (InputStream in = connection.getInputStream(); OutputStream out = new FileOutputStream(file)) {
                    byte[] buffer = new byte[8192];
                    for (int n; (n = in.read(buffer)) > 0; task.currentBytes += n) {
                        out.write(buffer, 0, n);
                    }
                }
                if (task.md5 != null && !task.md5.equalsIgnoreCase(MD5.bufferToString(MD5.digest(file)))) {
                    file.delete();
                    throw new IllegalStateException("md5 mismatch");
                }
            }
            task.filePath = file.getAbsolutePath();
            task.state = DownloadTask.TGATaskState.Completed;
            task.completeTimeMs = System.currentTimeMillis();
            task.notifyCallbacks(0, "");
        } catch (Exception e) {
            TMELog.e(TAG, "download failed " + task.originUrl + ": " + e);
            task.state = DownloadTask.TGATaskState.Error;
            task.notifyCallbacks(-1, String.valueOf(e.getMessage()));
        }
    }

    @Override
    public void pauseAll() {
    }

    @Override
    public void resumeAll() {
    }

    @Override
    public void cancelAll() {
    }

    @Override
    public void release() {
    }
}
