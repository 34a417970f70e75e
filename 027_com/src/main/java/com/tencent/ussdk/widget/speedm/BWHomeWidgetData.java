/*
 * A plain mutable holder for widget state: a nested BWHomeData with an Info map, a Long-valued
 * theft map, gold and level, plus UID, picture URL, name and refresh time.
 */
package com.tencent.ussdk.widget.speedm;

import java.math.BigInteger;
import java.util.HashMap;

public class BWHomeWidgetData {
    public BWHomeData BwHomeData;
    public BigInteger UID;
    public String PicUrl;
    public String Name;
    public long RefreshTime;

    public static class BWHomeData {
        public HashMap<String, Info> InfoMap = new HashMap<>();
        public HashMap<String, Long> TheftMap = new HashMap<>();
        public BigInteger Gold;
        public int Level;
    }

    public static class Info {
        public int Status;
        public BigInteger Times;
        public long EndTime;
    }
}
