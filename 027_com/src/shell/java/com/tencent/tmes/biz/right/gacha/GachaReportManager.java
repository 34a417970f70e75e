// Shell until the room panels issue lands: gacha reports.
package com.tencent.tmes.biz.right.gacha;

public class GachaReportManager {
    public static void reportGachaEntranceDisplay(String openid, String partition) {
    }
}
