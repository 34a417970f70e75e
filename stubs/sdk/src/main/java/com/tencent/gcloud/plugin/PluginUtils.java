package com.tencent.gcloud.plugin;

import android.util.Log;

import java.util.LinkedHashSet;
import java.util.Set;

/**
 * Stand-in for the game SDK's plugin loader (outside code). The engine's native plugins do not
 * exist here, so a library is only recorded as loaded.
 */
public class PluginUtils {
    private static final Set<String> loaded = new LinkedHashSet<>();

    public static void loadLibrary(String name) {
        loaded.add(name);
        Log.i("PluginUtils", "loadLibrary " + name + " (no native code in this build)");
    }

    public static Set<String> loadedLibraries() {
        return loaded;
    }
}
