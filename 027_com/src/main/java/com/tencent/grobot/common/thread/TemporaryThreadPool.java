/*
 * Runs background work on one process-wide scheduled pool of seven threads. The threads are named
 * "pool-temporary-thread-" plus a counter that starts at 1. Callers obtain the pool through get()
 * and then use start to run a Runnable at once or startDelayed to run it after a delay in
 * milliseconds. getExecutor exposes the underlying executor for any other scheduling.
 */
package com.tencent.grobot.common.thread;

import androidx.annotation.NonNull;

import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.ThreadFactory;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicInteger;

public class TemporaryThreadPool {

    /**
     * Created lazily by get() and never replaced afterwards.
     */
    private static TemporaryThreadPool _instance;
    private ScheduledExecutorService executor;
    final static int MAX_RUNNING_THREAD = 7;
    /**
     * Shared by every thread the factory creates, so thread names run 1, 2, 3 and do not repeat.
     */
    private final AtomicInteger threadNumber = new AtomicInteger(1);

    public static synchronized TemporaryThreadPool get() {
        if (_instance == null) {

            synchronized (TemporaryThreadPool.class) {
                if (_instance == null) {
                    _instance = new TemporaryThreadPool();
                }
            }

        }
        return _instance;
    }

    private TemporaryThreadPool() {

        try {
            executor = Executors.newScheduledThreadPool(MAX_RUNNING_THREAD, new ThreadFactory() {
                public Thread newThread(@NonNull Runnable r) {
                    return new Thread(r, "pool-temporary-thread-" + threadNumber.getAndIncrement());
                }
            });
        } catch (Throwable e) {
            // If creating the pool throws, the error is only printed and executor stays null.
            e.printStackTrace();
        }
    }

    public void start(Runnable runnable) {
        try {
            executor.submit(runnable);
        } catch (Throwable e) {
            e.printStackTrace();
        }
    }

    /**
     * Unlike start, exceptions thrown by schedule are not caught here and reach the caller.
     */
    public void startDelayed(Runnable runnable, long ms){
        executor.schedule(runnable,ms,TimeUnit.MILLISECONDS);
    }

    public ScheduledExecutorService getExecutor(){
        return executor;
    }
}
