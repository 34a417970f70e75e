// Stand-in for the dynamic-load library's plugin loader (outside code, not rebuilt).
package com.ryg.dynamicload.internal;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;

import com.ryg.dynamicload.DLProxyActivity;
import com.ryg.utils.DLUtils;

import java.util.HashMap;
import java.util.Map;

/**
 * Reads the plugin APK's manifest and opens its Activities in the host's proxy Activity. Plugin
 * code in an APK cannot run on this host, so the proxy stands in for the plugin's screens.
 */
public class DLPluginManager {
    private static DLPluginManager instance;
    private final Context context;
    private final Map<String, DLPluginPackage> packages = new HashMap<>();
    private DLPluginPackage last;

    private DLPluginManager(Context context) {
        this.context = context.getApplicationContext();
    }

    public static synchronized DLPluginManager getInstance(Context context) {
        if (instance == null) {
            instance = new DLPluginManager(context);
        }
        return instance;
    }

    /** Null when the file is no APK. */
    public synchronized DLPluginPackage loadApk(String apkPath, int version) {
        PackageInfo info = DLUtils.getPackageInfo(context, apkPath);
        if (info == null) {
            return null;
        }
        String first = info.activities != null && info.activities.length > 0 ? info.activities[0].name : null;
        last = new DLPluginPackage(info.packageName, first);
        packages.put(info.packageName, last);
        return last;
    }

    /** 0 when started; 1 when the plugin is not loaded. */
    public int startPluginActivity(Context context, DLIntent intent) {
        if (!packages.containsKey(intent.pluginPackage)) {
            return 1;
        }
        Intent proxy = new Intent(intent).setClass(context, DLProxyActivity.class);
        proxy.putExtra(DLProxyActivity.EXTRA_PACKAGE, intent.pluginPackage);
        proxy.putExtra(DLProxyActivity.EXTRA_CLASS, intent.pluginClass);
        context.startActivity(proxy);
        return 0;
    }

    /** Opens the last loaded plugin's popup player with the given account JSON. */
    public int playWindowPlayer(Context context, String popInfo) {
        if (last == null) {
            return 1;
        }
        DLIntent intent = new DLIntent(last.packageName, last.packageName + ".live.LivePopActivity");
        intent.putExtra("pop_info", popInfo);
        return startPluginActivity(context, intent);
    }
}
