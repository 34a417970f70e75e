package com.gameletlite.core;

import android.app.Activity;
import android.util.Log;

/** Stand-in for the vendor's GLPlatform SDK (outside code): it keeps the current Activity. */
public class GLPlatform {
    private static Activity current;

    public static void initialize(Activity activity) {
        Log.i("GLPlatform", "initialize");
    }

    public static void setActivityCur(Activity activity) {
        current = activity;
    }
}
