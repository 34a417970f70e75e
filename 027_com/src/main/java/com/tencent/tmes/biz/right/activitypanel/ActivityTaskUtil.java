/*
 * Joins a JSONArray's elements into one string, one element per line.
 */
package com.tencent.tmes.biz.right.activitypanel;

import com.tencent.tme.log.TMELog;

import org.json.JSONArray;

public class ActivityTaskUtil {

    /**
     * 解析json数组转换为可阅读的字符串
     * @param jsonArray json数组
     * @return 可阅读的字符串（换行展示）
     */
    public static String desJsonArrayCover2String(JSONArray jsonArray){
        // A null array returns "". If reading an element fails, the text built so far is returned.
        String des = "";
        if(jsonArray != null){
            try {
                for (int i = 0; i < jsonArray.length(); i++) {
                    // A newline is added after every element except the last, so ["a","b"] gives
                    // "a\nb".
                    if (i != jsonArray.length() - 1) {
                        des += jsonArray.getString(i) + "\n";
                    }else  {
                        des += jsonArray.getString(i);
                    }
                }
            }catch (Exception e){
                TMELog.e("ActivityTaskUtil","json数组解析出错："+e.getMessage());
            }
        }
        return des;
    }
}
