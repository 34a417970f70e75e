// Shell until the room panels issue lands: the gift banner's data source.
package com.tencent.tmes.biz.hengfu;

import org.json.JSONObject;

public class HengfuDataUitl {
    private static final HengfuDataUitl INSTANCE = new HengfuDataUitl();

    public static HengfuDataUitl getInstance() {
        return INSTANCE;
    }

    public HengfuShowingData receiveGift(java.util.List<?> gifts) {
        return null;
    }

    public static void showHengfuView(JSONObject pageData) {
    }
}
