package com.tencent.mars.xlog;

import java.io.File;
import java.io.FileWriter;
import java.io.IOException;
import java.io.Writer;

/**
 * Stand-in for the xlog native appender (outside code, not rebuilt): writes plain text lines to
 * {logDir}/{prefix}.xlog, and to Android's log when the console is open. No compression or
 * encryption.
 */
public class Xlog implements Log.LogImp {
    private static boolean consoleOpen;
    private static int level = Log.LEVEL_INFO;
    private static Writer file;

    public static void setConsoleLogOpen(boolean open) {
        consoleOpen = open;
    }

    public static void setLogLevel(int logLevel) {
        level = logLevel;
    }

    /**
     * In this stub mode, compress, cacheDir, cacheDays and pubKey are ignored: every line goes
     * straight into one appended file in logDir, with no cache folder.
     */
    public static synchronized void appenderOpen(int mode, int compress, String cacheDir, String logDir,
                                                 String prefix, int cacheDays, String pubKey) {
        try {
            new File(logDir).mkdirs();
            if (file != null) {
                file.close();
            }
            file = new FileWriter(new File(logDir, prefix + ".xlog"), true);
        } catch (IOException e) {
            file = null;
        }
    }

    @Override
    public synchronized void log(int logLevel, String tag, String msg) {
        if (logLevel < level) {
            return;
        }
        if (consoleOpen) {
            android.util.Log.println(android.util.Log.VERBOSE + logLevel, tag, msg);
        }
        try {
            if (file != null) {
                file.write("[" + logLevel + "][" + tag + "] " + msg + "\n");
            }
        } catch (IOException ignored) {
        }
    }

    @Override
    public synchronized void appenderFlush(boolean isSync) {
        try {
            if (file != null) {
                file.flush();
            }
        } catch (IOException ignored) {
        }
    }

    @Override
    public synchronized void appenderClose() {
        try {
            if (file != null) {
                file.close();
            }
        } catch (IOException ignored) {
        }
        file = null;
    }
}
