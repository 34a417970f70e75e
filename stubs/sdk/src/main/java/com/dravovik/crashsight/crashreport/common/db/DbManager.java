// Stand-in for the crash-report SDK's settings store (outside code, not rebuilt).
package com.dravovik.crashsight.crashreport.common.db;

import java.util.HashMap;
import java.util.Map;

/** Holds the saved preferences in memory. */
public class DbManager {
    private static final DbManager instance = new DbManager();
    private final Map<String, byte[]> prefs = new HashMap<>();

    public static DbManager getInstance() {
        return instance;
    }

    public synchronized boolean savePref(int type, String key, byte[] value, Object listener, boolean now) {
        prefs.put(type + "/" + key, value);
        return true;
    }
}
