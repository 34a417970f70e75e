// Shell until the room panels issue lands: the gacha data.
package com.tencent.tmes.biz.right.gacha.model;

import org.json.JSONObject;

public class GachaInfo {
    public static final Companion Companion = new Companion();

    public static final class Companion {
        public GachaInfo fromJson(JSONObject object) {
            return null;
        }
    }
}
