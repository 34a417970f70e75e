package com.tencent.wx.gamelive.util;

import android.os.Build;

public class DeviceInfo {
    /** Maker and model, e.g. "Google Pixel 7". */
    public static String getDeviceModel() {
        return Build.MANUFACTURER + " " + Build.MODEL;
    }
}
