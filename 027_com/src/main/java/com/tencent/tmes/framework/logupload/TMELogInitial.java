/*
 * Derives log directories under the app's external cache and configures TMELog output. initLogger
 * hands <external cache>/tmeLivesdk/plugin/log to TMELog's file appender, and LogUploadManager
 * reads the same directory through getPluginLogPath; archives go to <external
 * cache>/tmeLivesdk/logZip. Both path helpers return an empty string when the external cache
 * directory is unavailable.
 */
package com.tencent.tmes.framework.logupload;

import android.content.Context;
import android.text.TextUtils;

import com.tencent.tme.biz.network.Configs;
import com.tencent.tme.log.TMELog;

import java.io.File;

public class TMELogInitial {
    private static final String sdkLogFormat = "tmeLivesdk/%s/log";
    private static final String SDK_LOG_ZIP = "tmeLivesdk/logZip";
    public static final String LOG_TAG_PLUGIN = "plugin";



    public static void initLogger(final Context context, boolean logSwitch,
                                  boolean threadWriteLogOff) {
        if (context == null) {
            return;
        }
        try {
            String logPath = getPluginLogPath(context);
            TMELog.d("TMELog", "logSwitch is :" + logSwitch + " ---threadWriteLogOff is :" + threadWriteLogOff);
            // File logging and its thread setting are applied only when a path exists; debug
            // output follows logSwitch either way.
            if (!TextUtils.isEmpty(logPath)) {
                TMELog.enableFileAppender(logSwitch, logPath);
                TMELog.setThreadWriteOff(threadWriteLogOff);
            }
            TMELog.enableDebug(logSwitch);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public static String getPluginLogPath(Context context) {
        return getLogPath(context, LOG_TAG_PLUGIN);
    }

    /**
     * An empty name falls back to plugin; that name gives <root>/tmeLivesdk/plugin/log.
     */
    private static String getLogPath(Context context, String logZipName) {
        if (TextUtils.isEmpty(logZipName)) {
            logZipName = LOG_TAG_PLUGIN;
        }

        // getExternalCacheDir returns null when shared storage is unavailable, which is why it is
        // checked before use.
        if (context != null && context.getExternalCacheDir() != null) {
            String rootPath = context.getExternalCacheDir().getAbsolutePath();
            String logPath = String.format(sdkLogFormat, logZipName);
            return rootPath + File.separatorChar + logPath;
        } else {
            return "";
        }
    }

    public static String getLogZipPath(Context context) {
        if (context != null && context.getExternalCacheDir() != null) {
            String rootPath = context.getExternalCacheDir().getAbsolutePath();
            // The format string has no placeholders, so this yields the constant unchanged.
            String logPath = String.format(SDK_LOG_ZIP);
            return rootPath + File.separatorChar + logPath;
        } else {
            return "";
        }
    }

    /**
     * printWhiteLog and printDebugLog emit only when their Configs flag is set and drop the
     * message otherwise.
     */
    public static void printWhiteLog(String tag, String logStr) {
        if (Configs.isWhite) {
            TMELog.d(tag, logStr);
        }
    }

    public static void printDebugLog(String tag, String logStr) {
        if (Configs.isDebug) {
            TMELog.d(tag, logStr);
        }

    }

}
