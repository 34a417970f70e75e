// Stand-in for the dynamic-load library's loaded plugin (outside code, not rebuilt).
package com.ryg.dynamicload.internal;

public class DLPluginPackage {
    public final String packageName;
    public final String defaultActivity;

    DLPluginPackage(String packageName, String defaultActivity) {
        this.packageName = packageName;
        this.defaultActivity = defaultActivity;
    }
}
