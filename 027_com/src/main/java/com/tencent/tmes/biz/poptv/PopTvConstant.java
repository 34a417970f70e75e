package com.tencent.tmes.biz.poptv;

import android.os.Build;
import android.text.TextUtils;

/** The popup TV's settings: the devices (models) on which its exit animation is left out. */
public class PopTvConstant {
    private static String sExitBlackList = "";

    /** The config's android_pop_exit_black_list: device models, e.g. "SM-A1,MI 8". */
    public static void initPopExitBlackList(String blackList) {
        sExitBlackList = blackList == null ? "" : blackList;
    }

    /** False on a listed device model: the popup then closes without the animation. */
    public static boolean isExitAnimReady() {
        return TextUtils.isEmpty(Build.MODEL) || !isListedModel(Build.MODEL);
    }

    private static boolean isListedModel(String model) {
        for (String item : sExitBlackList.split(",")) {
            if (model.equals(item.trim())) {
                return true;
            }
        }
        return false;
    }
}
