/*
 * Reports the device's total physical memory in KB. The value is cached in a static field and
 * persisted through `SPUtils`, so it is computed once per install. When neither cache has it, the
 * method starts a background read through `ThreadPoolManager` and returns 0 at once. Later calls
 * return the real value after that task stores it. `isFetchMemoryInfo` keeps a second task from
 * being queued while one is running.
 */
package com.tencent.tmes.uitl;

import android.app.ActivityManager;
import android.content.Context;

import com.tencent.tmes.thread.ThreadPoolManager;

/**
 * <p>
 * ClassName      MemoryUtils
 * <p>
 * Description   获取物理内存的工具类
 */

public class MemoryUtils {

    /**
     * True while a background read is queued or running; every exit path of that task resets it,
     * so a failed read can be retried on a later call.
     */
    private static volatile boolean isFetchMemoryInfo;
    private static final String TOTAL_PHYSICIAL_MEM_KB = "totalPhysicalMemoryKB";
    private static volatile long totalPhysicalMemoryKB = 0;

    /**
     * Checks, in order: the static value, a null context (returns 0), the saved preference, and an
     * in-flight fetch (returns 0). Only then does it start a fetch, also returning 0.
     */
    public static synchronized long getTotalPhysicalMemoryKB(final Context context){
        if (totalPhysicalMemoryKB != 0){
            return totalPhysicalMemoryKB;
        }
        if (context == null){
            return totalPhysicalMemoryKB;
        }
        long l = SPUtils.SPGetLong(context,TOTAL_PHYSICIAL_MEM_KB,0L);
        if (l != 0L){
            totalPhysicalMemoryKB = l;
            return totalPhysicalMemoryKB;
        }
        if (isFetchMemoryInfo){
            return totalPhysicalMemoryKB;
        }
        isFetchMemoryInfo = true;
        ThreadPoolManager.getInstance().executeRunnable(new Runnable() {
            @Override
            public void run() {
                try {
                    if (context == null){
                        isFetchMemoryInfo = false;
                        return;
                    }
                    ActivityManager am = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
                    if (am == null){
                        isFetchMemoryInfo = false;
                        return;
                    }
                    ActivityManager.MemoryInfo mi = new ActivityManager.MemoryInfo();
                    am.getMemoryInfo(mi);
                    // Bytes to KB: for example, 4,294,967,296 bytes / 1024 = 4,194,304 KB.
                    totalPhysicalMemoryKB = mi.totalMem / 1024;
                    // Persisting lets later process starts skip the system query.
                    SPUtils.SPSaveLong(context,TOTAL_PHYSICIAL_MEM_KB,totalPhysicalMemoryKB);
                    isFetchMemoryInfo = false;
                } catch (Exception e) {
                    e.printStackTrace();
                    isFetchMemoryInfo = false;
                }
            }
        });
        // This normally returns 0, because the task has not finished yet; callers must treat 0 as
        // "not known yet".
        return totalPhysicalMemoryKB;
    }
}
