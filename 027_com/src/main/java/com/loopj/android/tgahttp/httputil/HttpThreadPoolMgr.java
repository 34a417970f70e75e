/*
 * Keeps a lazily created, process-wide pool of three threads for the URL proxies. getInstance is
 * synchronized, so concurrent first calls still create exactly one instance. Tasks beyond three
 * wait in the pool's queue.
 */
package com.loopj.android.tgahttp.httputil;

import android.util.Log;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public class HttpThreadPoolMgr {
    private ExecutorService mHttpExecutorService;
    private static HttpThreadPoolMgr mHttpThreadPoolMgr;
    private static final String TAG = "HttpThreadPoolMgr";

    public static synchronized HttpThreadPoolMgr getInstance() {
        if (mHttpThreadPoolMgr == null) {
            mHttpThreadPoolMgr = new HttpThreadPoolMgr();
        }
        return mHttpThreadPoolMgr;
    }

    public HttpThreadPoolMgr() {
        init();
    }

    private void init() {
        if (mHttpExecutorService == null || mHttpExecutorService.isShutdown()) {
            Log.e(TAG, "HttpThreadPoolMgr init");
            mHttpExecutorService = Executors.newFixedThreadPool(3);
        }
    }

    public void executeRunnable(final Runnable r) {
        try {
            // A null task, or a pool that has been shut down, means the task is quietly dropped,
            // and rejections are only logged; callers get no signal that the request never ran.
            if (r != null && mHttpExecutorService != null && !mHttpExecutorService.isShutdown())
                mHttpExecutorService.execute(r);
        } catch (Exception e) {
            Log.e(TAG, "executeRunnable error : " + e.getMessage());
        }
    }
}
