/*
 * Watches how many file descriptors the process has open and posts an exception report through
 * CrashReport when the count passes a limit. start builds one shared instance and runs it on a
 * named background thread. That thread samples the count from NativeBridge each interval and keeps
 * the latest 30 samples for the report. stop and reconfigure act on that instance through volatile
 * fields the thread rereads every loop, while isOverLimit does a one-off check without the thread.
 * collectFdInfo reads /proc for the open-files limit and the fd directory, and builds a text
 * summary grouped by target path.
 */
package com.dravovik.crashsight.fd;

import com.dravovik.crashsight.crashreport.CrashReport;
import com.dravovik.crashsight.crashreport.common.utils.ELog;
import com.dravovik.crashsight.crashreport.crash.jni.NativeBridge;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileReader;
import java.util.HashMap;
import java.util.LinkedList;
import java.util.Map;
import java.util.Queue;

public final class FdMonitor implements Runnable {


    private volatile int intervalMs;
    private volatile int fdLimit;
    private volatile int dumpType;
    private final NativeBridge nativeBridge;
    /**
     * Touched only by the monitor thread; it holds up to 30 samples, oldest first.
     */
    private final Queue<Integer> recentCounts;
    private volatile boolean stopped;
    /**
     * Null until start succeeds; neither stop nor the thread's exit clears it, so any later start
     * returns early.
     */
    public static volatile FdMonitor instance;

    private FdMonitor(int intervalMs, int limit, int dumpType) {
        this.intervalMs = intervalMs;
        this.fdLimit = limit;
        // Only 1 and 3 are kept and anything else becomes 0, the same rule reconfigure applies.
        if(dumpType == 1 || dumpType == 3){
            this.dumpType = dumpType;
        }
        else
        {
            this.dumpType = 0;
        }

        this.nativeBridge = NativeBridge.getInstance();
        this.recentCounts = new LinkedList<>();
        this.stopped = false;
    }

    /**
     * check if fd over limit
     *
     * @param limit          the max limit
     * @param dumpType         dump type passed with the report
     * @param annotatedJavaStacktrace whether to post an exception report when over limit
     * @return true if over limit
     */
    public static synchronized boolean isOverLimit(int limit, int dumpType, boolean annotatedJavaStacktrace) {
        NativeBridge nativeBridge = NativeBridge.getInstance();
        // A non-positive limit disables the check.
        if (limit <= 0 || nativeBridge == null) {
            return false;
        }

        int nowCount = nativeBridge.getFdCount();

        if (nowCount > limit) {
            if (annotatedJavaStacktrace) {
                // The report is posted only when the flag is set; the true result is returned
                // either way, e.g. limit 1000 and count 1001.
                CrashReport.postException(12, "Number of FDs over limit: " + limit, "FD counts: " + nowCount, "FD over limit report", null, dumpType, null);
            }
            return true;
        }

        return false;
    }

    /**
     * Start monitoring fds
     *
     * @param interval  check interval(ms)
     * @param limit     the max limit
     * @param dumpType    dump type passed with the report
     */
    public static synchronized void start(int interval, int limit, int dumpType) {
        if (instance != null) {
            return;
        }
        // A rejected call leaves instance null, so a later valid start can still begin monitoring.
        if (interval <= 0 || limit <= 0) {
            return;
        }

        ELog.warn("Starting to monitor the number of FDs");
        instance = new FdMonitor(interval, limit, dumpType);
        Thread monitorThread = new Thread(instance);
        monitorThread.setName("CrashSight_FdRoutine");
        monitorThread.start();
    }

    /**
     * Stop monitoring fds
     */
    public static void stop() {
        if (instance != null) {
            // The thread sees this only after its current sleep, and it checks the limit before
            // this flag, so one more sample can still post a report.
            instance.stopped = true;
        }
    }

    /**
     * Reset the params of FD monitor
     *
     * @param newInterval Non-positive value means this param will not be changed
     * @param newLimit Non-positive value means this param will not be changed
     * @param newDumpType -1 leaves the dump type unchanged; values other than 1 or 3 reset it to 0
     */
    public static void reconfigure(int newInterval, int newLimit, int newDumpType) {
        // This is not synchronized; the volatile fields let the thread pick up new values on its
        // next pass, and a new interval applies from the next sleep.
        if (instance != null) {
            if (newInterval > 0) {
                instance.intervalMs = newInterval;
                ELog.warn("Reset FD monitor interval:" + newInterval);
            }
            if (newLimit > 0) {
                instance.fdLimit = newLimit;
                ELog.warn("Reset FD monitor limit:" + newLimit);
            }
            if (newDumpType == 1 || newDumpType == 3) {
                instance.dumpType = newDumpType;
                ELog.warn("Reset FD monitor dumpType:" + newDumpType);
            }
            else if(newDumpType != -1)
            {
                instance.dumpType = 0;
                ELog.warn("Reset FD monitor dumpType:" + 0);
            }
        }
    }

    @Override
    public final void run() {
        while (true) {
            int count = nativeBridge.getFdCount();

            recentCounts.add(count);
            // Caps the window at 30, so the 31st sample evicts the first.
            if (recentCounts.size() > 30) {
                recentCounts.poll();
            }

            if (count > fdLimit) {
                CrashReport.postException(12, "Number of FDs over limit: " + fdLimit, "Recent " + recentCounts.size() + " FD counts: " + recentCounts, "FD over limit report", null, dumpType, null);
                // The thread ends after the first report, and because instance stays set,
                // monitoring cannot be restarted.
                return;
            }

            if (stopped) {
                return;
            }

            try {
                // An interrupt is logged and the flag restored, but the loop keeps going; only
                // stopped or an over-limit sample ends it.
                Thread.sleep(intervalMs);
            } catch (Throwable throwable) {
                ELog.error(throwable);
                Thread.currentThread().interrupt();
            }
        }
    }

    public static String collectFdInfo() {
        int pid = android.os.Process.myPid();
        if (pid <= 1) {
            return "";
        }
        String basePath = "/proc/" + pid;

        File limitFile = new File(basePath + "/limits");
        // -1 means the limits file could not be read or had no "Max open files" line, and the
        // method then returns an empty string.
        int maxFDCount = parseMaxOpenFiles(limitFile);
        if (maxFDCount == -1) {
            return "";
        }
        File fdTargetDir = new File(basePath + "/fd");
        File[] listFiles = fdTargetDir.listFiles();
        if(listFiles == null){
            return "";
        }
        Map<String, Integer> infoMap = countFdsByPath(listFiles);
        // The current count is the raw directory size, so it can exceed the map's total when some
        // entries failed to resolve.
        return buildReport(maxFDCount, listFiles.length, infoMap);
    }

    private static int parseMaxOpenFiles(File file) {
        BufferedReader br = null;
        try {
            br = new BufferedReader(new FileReader(file));
            String line;
            int maxVal = -1;
            while ((line = br.readLine()) != null) {
                if (line.contains("Max open files")) {
                    // Splitting on single spaces yields empty tokens between aligned columns,
                    // which fail the digit match. The soft and hard limits both match, so the
                    // larger wins, e.g. 1024 and 4096 give 4096; a value like "unlimited" is
                    // skipped.
                    String[] split = line.split(" ");
                    for (String part : split) {
                        if (part.matches("\\d+")) {
                            int num = Integer.parseInt(part);
                            if(num > maxVal){
                                maxVal = num;
                            }
                        }
                    }
                    // Returns at the first matching line, even if no number was found there.
                    return maxVal;
                }
            }
        } catch (Throwable t) {
            ELog.error(t);
        } finally {
            try {
                if(br != null) {
                    br.close();
                }
            } catch (Throwable t) {
                ELog.error(t);
            }
        }
        return -1;
    }

    private static Map<String, Integer> countFdsByPath(File[] items) {
        Map<String, Integer> infoMap = new HashMap<>();
        for (File fd : items) {
            try {
                // Resolving each fd link to its target lets several descriptors on the same file
                // share one key; an entry that fails is logged and left out of the map.
                String path = fd.getCanonicalPath();
                int count = 0;
                if (infoMap.containsKey(path)) {
                    count = infoMap.get(path);
                }
                infoMap.put(path, ++count);
            } catch (Throwable t) {
                ELog.error(t);
            }
        }
        return infoMap;
    }

    private static String buildReport(int maxFDCount, int usedFDCount, Map<String, Integer> infoMap) {
        StringBuilder sb = new StringBuilder();
        sb.append("FD infos:\nmax_FDs:").append(maxFDCount).append("\n");
        sb.append("current_FDs:").append(usedFDCount).append("\n");
        // E.g. max 4096 and used 120 give 3976; the per-path lines follow HashMap order, which is
        // not fixed.
        sb.append("available_FDs:").append(maxFDCount - usedFDCount).append("\n");
        for (Map.Entry<String, Integer> entry : infoMap.entrySet()) {
            sb.append(entry.getKey()).append("::").append(entry.getValue()).append("\n");
        }
        return sb.toString();
    }

}
