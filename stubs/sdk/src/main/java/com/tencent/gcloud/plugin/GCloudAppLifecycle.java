package com.tencent.gcloud.plugin;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;

import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for the game SDK's app-lifecycle dispatcher (outside code). Observers are named by class;
 * the SDKs behind those names are not part of this build, so each call is only logged with the
 * observers that were asked for, and kept in order.
 */
public class GCloudAppLifecycle {
    private static final String TAG = "GCloudAppLifecycle";
    public static final GCloudAppLifecycle Instance = new GCloudAppLifecycle();

    private final List<String> observers = new ArrayList<>();
    public final List<String> events = new ArrayList<>();

    public void addObserverByName(String className) {
        observers.add(className);
    }

    private void dispatch(String event) {
        events.add(event);
        Log.i(TAG, event + " -> " + observers);
    }

    public void onCreate(Activity activity, Bundle savedInstanceState) { dispatch("onCreate"); }
    public void onStart() { dispatch("onStart"); }
    public void onRestart() { dispatch("onRestart"); }
    public void onResume() { dispatch("onResume"); }
    public void onPause() { dispatch("onPause"); }
    public void onStop() { dispatch("onStop"); }
    public void onDestroy() { dispatch("onDestroy"); }
    public void onNewIntent(Intent intent) { dispatch("onNewIntent"); }
    public void onActivityResult(int requestCode, int resultCode, Intent data) { dispatch("onActivityResult " + requestCode); }
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        dispatch("onRequestPermissionsResult " + requestCode);
    }
}
