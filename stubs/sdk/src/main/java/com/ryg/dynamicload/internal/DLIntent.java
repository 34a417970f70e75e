// Stand-in for the dynamic-load library's intent to a plugin Activity (outside code, not rebuilt).
package com.ryg.dynamicload.internal;

import android.content.Intent;

public class DLIntent extends Intent {
    final String pluginPackage;
    final String pluginClass;

    public DLIntent(String pluginPackage, String pluginClass) {
        this.pluginPackage = pluginPackage;
        this.pluginClass = pluginClass;
    }
}
