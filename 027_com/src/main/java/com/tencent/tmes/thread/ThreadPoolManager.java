/*
 * Hands each runnable to one process-wide cached pool. The pool reuses an idle thread or creates a
 * new one, so tasks start without waiting behind others.
 */
package com.tencent.tmes.thread;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/** The SDK's shared worker threads. */
public class ThreadPoolManager {
    private static final ThreadPoolManager INSTANCE = new ThreadPoolManager();
    private final ExecutorService pool = Executors.newCachedThreadPool();

    public static ThreadPoolManager getInstance() {
        return INSTANCE;
    }

    public void executeRunnable(Runnable task) {
        pool.execute(task);
    }
}
