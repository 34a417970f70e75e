/*
 * Reads the device's ANDROID_ID and caches it in machineCode.
 */
package com.tencent.tga.livesdk.uitl;

import android.content.Context;
import android.provider.Settings;

public class VersionUtil {
    /** The device's id, sent with the update request. */
    public static String machineCode = "";

    public static String getMachineCode(Context context) {
        String id = Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);
        // A null id becomes "", so machineCode is not null after this call.
        machineCode = id == null ? "" : id;
        return machineCode;
    }
}
