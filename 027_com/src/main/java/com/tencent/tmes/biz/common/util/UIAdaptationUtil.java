/*
 * Keeps the game's comma-separated list of camera-hole models and matches Build.MODEL against it.
 */
package com.tencent.tmes.biz.common.util;

import android.os.Build;
import android.text.TextUtils;

/** Screen-cutout adaptation: the game names the phone models with a camera hole. */
public class UIAdaptationUtil {
    private static String cameraHoleList = "";

    public static void initCameraHoleList(String list) {
        cameraHoleList = list == null ? "" : list;
    }

    public static boolean hasCameraHole() {
        // An empty list or an empty model name counts as no camera hole.
        if (TextUtils.isEmpty(cameraHoleList) || TextUtils.isEmpty(Build.MODEL)) {
            return false;
        }
        for (String model : cameraHoleList.split(",")) {
            // Entries are trimmed and compared ignoring case, so an entry " ABC" matches the model
            // "abc".
            if (model.trim().equalsIgnoreCase(Build.MODEL)) {
                return true;
            }
        }
        return false;
    }
}
