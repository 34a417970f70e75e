package com.vasd.pandora.srp;

import android.content.Intent;
import android.util.Log;

/** Stand-in for the screen-record assistant SDK (a device service, not rebuilt): calls are logged. */
public class ScreenRecordAssistant {
    public static void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        Log.i("ScreenRecordAssistant", "onRequestPermissionsResult " + requestCode);
    }

    public static void onActivityResult(int requestCode, int resultCode, Intent data) {
        Log.i("ScreenRecordAssistant", "onActivityResult " + requestCode);
    }
}
