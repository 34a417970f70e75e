/*
 * Keeps one application Context and one widget provider instance in static fields, and exposes
 * helpers for pinning and refreshing that provider, for the widget data directories, and for a
 * shared preferences file. initialize must run before setWidgetType, and setWidgetType must
 * succeed before requestPinWidget or sendUpdateBroadcast, because those two use mCurCtx and
 * mWidgetImpl directly. The provider is looked up through USSDKModules by a class name built from
 * protocol and type. The path helpers and the asset copy build per-type directories under one
 * widget root, and the typed getters and setters all share the preferences file named by
 * widgetCfgName.
 */
package com.tencent.ussdk.android.api.widget;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.appwidget.AppWidgetManager;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Build;
import android.widget.Toast;

import androidx.annotation.CheckResult;
import androidx.annotation.NonNull;

import com.tencent.ussdk.android.base.widget.USSDKModules;
import com.tencent.ussdk.android.base.widget.USSDKWidgetBase;
import com.tencent.ussdk.android.tools.T;
import com.tencent.ussdk.android.tools.log.IMLogger;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;

/**
 * 组件化调用部分实现
 *
 */
public class USSDKWidget {
    /**
     * Not read anywhere in this class except through getDefaultDataFileName.
     */
    private static String defaultDataFileName = "defaultWidgetData.txt";
    /**
     * Application context set by initialize; every method here that takes no Context parameter
     * relies on it.
     */
    private static Context mCurCtx;
    private static String widgetCfgName = "widget_cfg";
    /**
     * Provider chosen by setWidgetType; its runtime class is the target of the pin request and of
     * the update broadcast.
     */
    private static USSDKWidgetBase mWidgetImpl;
    /**
     * Type of the last successful setWidgetType; while it is empty, getDataFilePath returns an
     * empty string.
     */
    private static String mCurrType  = "";

    /**
     * 初始化
     * @param activity，根activity对象
     * @return 是否初始化成功
     */
    public static boolean initialize(@NonNull Activity activity) {
        T.setGlobalActivityUpToDate(activity);
        // Compared by reference, so the field is replaced and logged only when the application
        // context object changes; the result is false only if getApplicationContext returned null.
        if(mCurCtx != activity.getApplicationContext()) {
            mCurCtx = activity.getApplicationContext();
            IMLogger.d("initialize set mCurCtx =  " + mCurCtx);
        }
        return mCurCtx != null;
    }

    /**
     * 设置当前使用的小部件类型，对应WidgetProvider类名 com.tencent.ussdk.widget.[protocol].[type]WidgetProvider
     * 都按照此类规则命名
     *
     * @param protocol 通讯标准
     * @param type     小部件类型
     * @return 是否设置成功
     */

    @CheckResult
    public static boolean setWidgetType(@NonNull String protocol, @NonNull String type) {
        // The context check comes first, so before initialize the call fails even with valid
        // arguments.
        if (mCurCtx == null) {
            T.HelperLog.contextIsNull();
            return false;
        } else if (type.isEmpty() || protocol.isEmpty()) {
            T.HelperLog.widgetInfoIsNullOrEmpty();
            return false;
        }

        // Only the type is compared, so a repeat call with the same type and a different protocol
        // keeps the existing instance.
        if(!type.equals(mCurrType) || mWidgetImpl == null) {
            // Clearing first means a failed lookup leaves no instance and returns false, while
            // mCurrType still holds the previous type.
            mWidgetImpl = null;
            mWidgetImpl = getInstance(protocol, type);
            if (mWidgetImpl != null) {
                mCurrType = type;
                IMLogger.d("setWidgetType called, mCurrType: " + mCurrType);

            } else {
                IMLogger.e("get widget instance of " + type + " fail when setType()");
            }
        }
        return mWidgetImpl != null;

    }

    private static USSDKWidgetBase getInstance(String protocol, String type) {
        // For example, protocol "abc" and type "Clock" give
        // com.tencent.ussdk.widget.abc.ClockWidgetProvider.
        String className = String.format("com.tencent.ussdk.widget.%s.%sWidgetProvider", protocol, type);
        USSDKWidgetBase widget = USSDKModules.getInstance(mCurCtx).getNoneConstructorInstance(USSDKWidgetBase.class, className);
        if(widget == null) {
            T.HelperLog.channelSetFailed(type, className);
        }
        return widget;
    }

    /**
     * Pinning needs API 26 or higher and launcher support; in every other case the user gets a
     * toast instead.
     */
    public static void requestPinWidget() {
        if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            AppWidgetManager appWidgetManager = mCurCtx.getSystemService(AppWidgetManager.class);

            ComponentName myProvider = new ComponentName(mCurCtx, mWidgetImpl.getClass());
            if(appWidgetManager.isRequestPinAppWidgetSupported()) {
                // The result only tells whether the request was handed to the launcher, not
                // whether the user placed the widget.
                boolean result = appWidgetManager.requestPinAppWidget(myProvider, null, null);
                IMLogger.d("appWidgetManager.requestPinAppWidget finish, result: " + result);
            } else {
                Toast.makeText(mCurCtx, "当前启动器不支持固定小部件", Toast.LENGTH_SHORT).show();
            }
        } else {
            Toast.makeText(mCurCtx, "您的系统版本过低，请尝试长按桌面手动添加", Toast.LENGTH_LONG).show();
        }
    }

    public static void sendUpdateBroadcast() {
        // An explicit intent to the provider class carrying all of its current widget ids, so the
        // provider runs its update for every placed instance.
        Intent intent = new Intent(mCurCtx, mWidgetImpl.getClass());
        intent.setAction(AppWidgetManager.ACTION_APPWIDGET_UPDATE);
        int[] ids = AppWidgetManager.getInstance(mCurCtx).getAppWidgetIds(new ComponentName(mCurCtx, mWidgetImpl.getClass()));
        intent.putExtra(AppWidgetManager.EXTRA_APPWIDGET_IDS, ids);
        mCurCtx.sendBroadcast(intent);
    }

    /**
     * Returns the per-type directory with no trailing slash, e.g. root + "Clock"; the root comes
     * from getWidgetPath.
     */
    public static String getDataFilePath() {
        if (mCurrType.isEmpty()) {
            IMLogger.e("getDataFilePath failed, curr widget type is empty, please call setWidgetType first");
            return "";
        }
        return getWidgetPath(mCurCtx) + mCurrType;
    }

    /**
     * Same path as getDataFilePath, but built from a caller-supplied context and type, so it does
     * not need initialize or setWidgetType.
     */
    public static String getDataFilePathForProvider(Context context, String type) {
        String curDirPath =  getWidgetPath(context) + type;
        IMLogger.d("curr widget dir path: " + curDirPath);
        return curDirPath;
    }

    /**
     * Copies an asset to <widget root>/<type>/dsl.json, replacing any existing file; returns its
     * absolute path, or "" on any failure.
     */
    public static String copyDSLFileToInternalStorage(Context context, String type, String assetFileName) {
        InputStream inputStream = null;
        FileOutputStream outputStream = null;
        try {
            // 准备输出文件
            String curDirPath = getWidgetPath(context) + type;
            File destFileDir = new File(curDirPath);
            // If mkdirs fails, the method returns "" before any stream is opened, and the finally
            // block sees both streams still null.
            if(!destFileDir.exists()) {
                boolean result = destFileDir.mkdirs();
                if(!result) {
                    IMLogger.e("FileUtils", "Failed to create dir: " + destFileDir.getAbsolutePath());
                    return "";
                }
            }

            File outputFile = new File(curDirPath + "/dsl.json");
            // 从 assets 读取
            inputStream = context.getAssets().open(assetFileName);
            outputStream = new FileOutputStream(outputFile);

            byte[] buffer = new byte[4096];
            int length;
            // read returns -1 at end of stream, which ends the loop; each pass writes only the
            // bytes actually read.
            while ((length = inputStream.read(buffer)) > 0) {
                outputStream.write(buffer, 0, length);
            }
            outputStream.flush();

            IMLogger.i("DSL copied to internal storage: " + outputFile.getAbsolutePath());
            return outputFile.getAbsolutePath();

        } catch (IOException e) {
            IMLogger.e("Failed to copy DSL from assets: " + e.getMessage());
            return "";
        } finally {
            // Runs on success, on IOException and on the early return, so streams opened before a
            // failure are still closed.
            try {
                if (inputStream != null) inputStream.close();
                if (outputStream != null) outputStream.close();
            } catch (IOException ignored) {}
        }
    }

    public static String getDefaultDataFileName() {
        return defaultDataFileName;
    }

    /**
     * All getters read the same private file; a missing key yields "", 0, 0L, 0f or false.
     */
    public static String getSharedStringValue(Context context, String key) {
        SharedPreferences sp = context.getSharedPreferences(widgetCfgName, Activity.MODE_PRIVATE);
        return sp.getString(key, "");
    }

    public static int getSharedIntValue(Context context, String key) {
        SharedPreferences sp = context.getSharedPreferences(widgetCfgName, Activity.MODE_PRIVATE);
        return sp.getInt(key, 0);
    }

    public static long getSharedLongValue(Context context, String key) {
        SharedPreferences sp = context.getSharedPreferences(widgetCfgName, Activity.MODE_PRIVATE);
        return sp.getLong(key, 0);
    }

    public static float getSharedFloatValue(Context context, String key) {
        SharedPreferences sp = context.getSharedPreferences(widgetCfgName, Activity.MODE_PRIVATE);
        return sp.getFloat(key, 0);
    }

    public static boolean getSharedBooleanValue(Context context, String key) {
        SharedPreferences sp = context.getSharedPreferences(widgetCfgName, Activity.MODE_PRIVATE);
        return sp.getBoolean(key, false);
    }

    /**
     * commit writes synchronously and its boolean result is dropped; the annotation silences the
     * lint warning about using commit instead of apply.
     */
    @SuppressLint("ApplySharedPref")
    public static void setSharedValue(Context context, String key, String value) {
        SharedPreferences sp = context.getSharedPreferences(widgetCfgName, Activity.MODE_PRIVATE);
        SharedPreferences.Editor editor = sp.edit();
        editor.putString(key, value).commit();
    }

    @SuppressLint("ApplySharedPref")
    public static void setSharedValue(Context context, String key, int value) {
        SharedPreferences sp = context.getSharedPreferences(widgetCfgName, Activity.MODE_PRIVATE);
        SharedPreferences.Editor editor = sp.edit();
        editor.putInt(key, value).commit();
    }

    @SuppressLint("ApplySharedPref")
    public static void setSharedValue(Context context, String key, float value) {
        SharedPreferences sp = context.getSharedPreferences(widgetCfgName, Activity.MODE_PRIVATE);
        SharedPreferences.Editor editor = sp.edit();
        editor.putFloat(key, value).commit();
    }

    @SuppressLint("ApplySharedPref")
    public static void setSharedValue(Context context, String key, long value) {
        SharedPreferences sp = context.getSharedPreferences(widgetCfgName, Activity.MODE_PRIVATE);
        SharedPreferences.Editor editor = sp.edit();
        editor.putLong(key, value).commit();
    }

    @SuppressLint("ApplySharedPref")
    public static void setSharedValue(Context context, String key, boolean value) {
        SharedPreferences sp = context.getSharedPreferences(widgetCfgName, Activity.MODE_PRIVATE);
        SharedPreferences.Editor editor = sp.edit();
        editor.putBoolean(key, value).commit();
    }


    /**
     * The trailing slash lets callers append the type directly; internal storage is used when
     * getExternalFilesDir returns null, which happens when shared storage is unavailable.
     */
    private static String getWidgetPath(Context context) {
        String curDirPath;
        File extFilesDir = context.getExternalFilesDir(null);
        if (extFilesDir == null) {
            IMLogger.e("extFilesDir is null, try to use getFilesDir");
            curDirPath = context.getFilesDir() + "/ussdk/widget/";
        } else {
            curDirPath = extFilesDir + "/ussdk/widget/";
        }
        IMLogger.d("curr widget dir path: " + curDirPath);
        return curDirPath;
    }

}
