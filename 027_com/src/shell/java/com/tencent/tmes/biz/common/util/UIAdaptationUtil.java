// Shell until the room issue lands: screen-cutout adaptation, only what the game bean calls.
package com.tencent.tmes.biz.common.util;

public class UIAdaptationUtil {
    public static void initCameraHoleList(String list) {
    }
}
