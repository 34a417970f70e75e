package com.tencent.tmes.task;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/** Runs each task added on a small shared pool, at once and side by side with the others. */
public class ConcurrentTaskExecutor {
    private static final ExecutorService POOL = Executors.newFixedThreadPool(3);

    public void addTask(final Task task) {
        POOL.execute(task::execute);
    }
}
